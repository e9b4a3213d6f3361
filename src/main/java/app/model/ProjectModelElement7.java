/*
 * Holds a model element's annotation and project-management data on top of ModelElement35:
 * stereotypes, tagged values, a quality score and reason, comments, voices, references,
 * documentation in a rich and a plain form, transit strings, seven enum-like pm values, author,
 * dates and a user id. Generic callers reach every value through string keys: the get/set/add
 * dispatch methods compare the key and route to a typed getter or setter, and any unknown key goes
 * to the superclass. Each setter that sees a real change calls commitChange, then fires a change
 * event, then (in all but one) registerChange. List setters and element setters also move a
 * back-reference listener from the old value to the new one. buildSaveStateInner writes values
 * that differ from their defaults, and loadChildren and loadExtras read them back through the same
 * setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below handles only its own keys and returns the superclass result for any other
 * key, so a new property needs an entry in each dispatch method that applies to its kind.
 */
public class ProjectModelElement7 extends ModelElement35 implements v.ISysMLCopy {

    /**
     * Each key string is used both as the property id in the dispatch methods and as the child
     * name in saved XML, so renaming one changes the saved format.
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

    /**
     * Stays null until a getter, a setter or loading supplies a list; getStereotypes then creates
     * an empty list on demand.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener added to every stereotype in the current list; it is created lazily through
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypeObserver;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValueObserver;

    /**
     * -1 marks an unset score: it is the property default and buildSaveStateInner skips the value
     * while it is -1.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsLink;

    /**
     * Factory handed to the comments ElementCommand in getProperty; it stays null until onChange
     * delivers one for the comments key.
     */
    private ElementFactory5 commentsDescriptor;

    /**
     * Rich documentation text; while it is non-null it takes precedence over documentationPlain in
     * getDocumentationOrPlain.
     */
    private String documentation;

    /**
     * Plain documentation text, saved under the separate name documentation_plain; the
     * empty-string default is not written.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesLink;

    private ElementFactory5 voicesDescriptor;

    private ReferenceList references = null;

    private ChangeListener2 referencesLink;

    private ElementFactory5 referencesDescriptor;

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
     * Filled at construction from DefaultsProvider, and written on every save whatever its value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Filled at construction from DefaultsProvider, like pmAuthor, and also written on every save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the default and is not written on save; any other value is.
     */
    private int userIdLastNumericValue = 0;

    public ProjectModelElement7(ElementType c) {
        // The element type goes straight to ModelElement35; every field here starts from its own
        // initializer.
        super(c);
    }

    public void setStereotypes(StereotypeList value) {
        // Public form that records the replacement as a change: commit, event and registration.
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null: on first call it builds an empty list owned by this element, without
        // firing a change event.
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the stereotype list and keeps back-references consistent: the listener is removed from
     * each element of the old list, the old list is released, and the listener is added to each
     * element of the new list before the list is attached to this element. When create is false,
     * no commit, event or registration happens, which is how getOrCreateStereotypes creates the
     * list silently.
     */
    public void setStereotypes(StereotypeList value, boolean create) {
        StereotypeList old = stereotypes;
        stereotypes = value;
        // The old list's elements only hold the listener if one was ever created, so removal is
        // skipped when stereotypeObserver is null.
        if (old != null) {
            if (stereotypeObserver != null) {
                ModelNode2[] items = old.getElements();
                int len = items == null ? 0 : items.length;
                for (int i = 0; i < len; i++) {
                    ModelNode2 item = items[i];
                    item.removeReferencedBy(stereotypeObserver);
                }
            }
            // Released only after its elements have been unhooked, so the release runs on a list
            // that no longer points back here.
            old.release();
        }
        if (stereotypes != null) {
            ModelNode2[] items =
                    stereotypes.toArray();
            int len = items == null ? 0 : items.length;
            // The listener is built only when there is something to attach it to; an empty new
            // list leaves stereotypeObserver as it was and the loop below does nothing.
            if (len > 0 && stereotypeObserver == null) {
                stereotypeObserver = getReferenceProperty(stereotypesKey);
            }
            for (int i = 0; i < len; i++) {
                ModelNode2 item = items[i];
                item.addReferencedBy(stereotypeObserver);
            }
            // Stereotypes attach with false; comments, voices and references attach with true.
            stereotypes.attach(this, stereotypesKey, false);
        } else {
            // Dropping the listener with the list means the next non-empty list gets a fresh one
            // from getReferenceProperty.
            stereotypeObserver = null;
        }
        // The event carries both the old and the new list, and fires after the fields and
        // listeners are already updated.
        if (create) {
            commitChange();
            fireChange(stereotypesKey, old, stereotypes);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null; with create true a missing list
     * is built and set without an event.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (stereotypesKey.equals(name)) {
            return new ProxyValueHolder(this, stereotypesKey,
                    "Stereotypes", false, new String []{"Stereotype"}, getOrCreateStereotypes(true));
        }
        if (taggedValuesKey.equals(name)) {
            // Tagged values are a single element rather than a list, so they use their own
            // descriptor type instead of ElementCommand.
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values",
                    true, new String []{"TaggedValueContainer"}, false);
        }
        if (qualityScoreKey.equals(name)) {
            return new IntProperty(this, qualityScoreKey,
                    "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(name)) {
            return new StringProperty(this, qualityReasonKey,
                    "Quality Reason", true, null);
        }
        if (commentsKey.equals(name)) {
            // Passes the factory last stored by onChange for this key, which can be null if
            // onChange has not run for comments yet.
            return new ElementCommand(this, commentsKey,
                    "Comments", true, new String []{"Comment"}, commentsDescriptor);
        }
        if (documentationKey.equals(name)) {
            // The documentation descriptor covers both stored forms of the text; the string
            // accessors below choose between them.
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(name)) {
            return new ElementCommand(this, voicesKey, "Voices",
                    true, new String []{"Voice"}, voicesDescriptor);
        }
        if (referencesKey.equals(name)) {
            return new ElementCommand(this, referencesKey, "References",
                    true, new String []{"Reference"}, referencesDescriptor);
        }
        if (transitFromKey.equals(name)) {
            return new StringProperty(this, transitFromKey,
                    "Transit From", true, null);
        }
        if (transitToKey.equals(name)) {
            return new StringProperty(this, transitToKey,
                    "Transit To", true, null);
        }
        if (pmStatusKey.equals(name)) {
            // Each pm enum property names the element type it accepts through a one-entry string
            // array.
            return new EnumProperty(this, pmStatusKey,
                    "Pm Status", true, new String []{"PMStatus"});
        }
        if (pmDifficultyKey.equals(name)) {
            return new EnumProperty(this, pmDifficultyKey,
                    "Pm Difficulty", true, new String []{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(name)) {
            return new EnumProperty(this, pmPriorityKey,
                    "Pm Priority", true, new String []{"PMPriority"});
        }
        if (pmVersionKey.equals(name)) {
            return new EnumProperty(this, pmVersionKey,
                    "Pm Version", true, new String []{"PMVersion"});
        }
        if (pmIterationKey.equals(name)) {
            return new EnumProperty(this, pmIterationKey,
                    "Pm Iteration", true, new String []{"PMIteration"});
        }
        if (pmPhaseKey.equals(name)) {
            return new EnumProperty(this, pmPhaseKey,
                    "Pm Phase", true, new String []{"PMPhase"});
        }
        if (pmDisciplineKey.equals(name)) {
            return new EnumProperty(this, pmDisciplineKey,
                    "Pm Discipline", true, new String []{"PMDiscipline"});
        }
        if (pmAuthorKey.equals(name)) {
            // Reads DefaultsProvider again each time, so the default shown can differ from the
            // value captured when the field was initialized.
            return new StringProperty(this, pmAuthorKey,
                    "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(name)) {
            return new StringProperty(this, pmCreateDateTimeKey,
                    "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(name)) {
            return new StringProperty(this, pmLastModifiedKey,
                    "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(name)) {
            return new StringProperty(this, userIdKey,
                    "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(name)) {
            return new IntProperty(this, userIdLastNumericValueKey,
                    "User IDLast Numeric Value", true, 0);
        }
        // Keys not listed here, including ones defined by ModelElement35, are resolved by the
        // superclass.
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (stereotypesKey.equals(name)) {
            if (stereotypeObserver == null) {
                stereotypeObserver = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypeObserver;
        }
        if (commentsKey.equals(name)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, commentsKey);
            }
            return commentsLink;
        }
        if (voicesKey.equals(name)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, voicesKey);
            }
            return voicesLink;
        }
        if (referencesKey.equals(name)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, referencesKey);
            }
            return referencesLink;
        }
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement result = super.buildSaveStateInner(context);
        if (stereotypes != null) {
            // The final flag is false for stereotypes and the pm enums and true for tagged values,
            // comments, voices and references; the readers in loadChildren and loadExtras pass the
            // same split.
            writeChild(result, context, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(result, context, taggedValuesKey, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(result, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(result, context, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(result, documentationKey, documentation);
        }
        // Only the empty-string default is skipped; a null or non-empty plain text is written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, context, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(result, context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(result, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(result, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Because these two are always present in saved output, loadChildren reads them with a
        // null fallback instead of the current value.
        writeString(result, pmAuthorKey, pmAuthor);
        writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(result, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(result, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        return result;
    }

    @Override
    protected void loadChildren(XmlElement elem, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(elem, reader, options);
        // The tagged-value list is replaced only by a non-null read; a null result keeps the
        // existing list.
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(elem, reader, taggedValuesKey, taggedValues, true, options);
        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }
        setQualityScore(readInt(elem, qualityScoreKey, qualityScore));
        setQualityReason(readString(elem, qualityReasonKey, qualityReason));
        // Unlike tagged values, a null result here clears the comments list. Otherwise an empty
        // list is installed first and filled afterwards, so the per-item listener and tracking
        // loop in setComments runs on no items and each element enters through the list's own add.
        ModelNode2[] items = readChildren(elem, reader, commentsKey, (ModelNode2[]) null, true, options);
        if (items == null) {
            setComments((CommentList)null);
        } else {
            int len = items.length;
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                comments.add(items[i]);
            }

        }
        // Rich and plain documentation are read separately, each through its own setter, so each
        // can fire its own documentation event.
        setDocumentation(readString(elem, documentationKey, documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        items = readChildren(elem, reader, voicesKey, (ModelNode2[]) null, true, options);
        if (items == null) {
            setVoices((VoiceList)null);
        } else {
            int len = items.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
                voices.add(items[i]);
            }

        }
        items = readChildren(elem, reader, referencesKey, (ModelNode2[]) null, true, options);
        if (items == null) {
            setReferences((ReferenceList)null);
        } else {
            int len = items.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
                references.add(items[i]);
            }

        }
        setTransitFrom(readString(elem, transitFromKey, transitFrom));
        setTransitTo(readString(elem, transitToKey, transitTo));
        // The null fallback means a saved element that lacks the author ends with pmAuthor null
        // rather than keeping the constructor default.
        setPmAuthor(readString(elem, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));
        setUserId(readString(elem, userIdKey, userId));
        setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement elem, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, reader, options);
        ModelNode2[] items = readChildren(elem, reader, stereotypesKey, (ModelNode2[]) null, false, options);
        if (items == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int len = items.length;
            // The stereotype list is bound to this element at construction, unlike the comment,
            // voice and reference lists, which are built without an owner and attached inside
            // their setters.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
                stereotypes.add(items[i]);
            }

        }
        // Each pm value is replaced only by a non-null read; an absent entry leaves the current
        // value and its listener in place.
        PmStatus newPmStatus = (PmStatus) readChild(elem, reader, pmStatusKey, pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(elem, reader, pmDifficultyKey, pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(elem, reader, pmPriorityKey, pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(elem, reader, pmVersionKey, pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(elem, reader, pmIterationKey, pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(elem, reader, pmPhaseKey, pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(elem, reader, pmDisciplineKey, pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String propId, ElementReference val) {
        if (stereotypesKey.equals(propId)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)val));
        } else if (commentsKey.equals(propId)) {
            setComments(val == null ? null : new CommentList((ElementList3)val));
        } else if (voicesKey.equals(propId)) {
            setVoices(val == null ? null : new VoiceList((ElementList3)val));
        } else if (referencesKey.equals(propId)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3)val));
        } else {
            return super.setCollectionProperty(propId, val);
        }
        return true;
    }

    @Override
    public ElementReference getCollectionProperty(String propId) {
        if (stereotypesKey.equals(propId)) {
            return getStereotypes();
        }
        if (commentsKey.equals(propId)) {
            return getComments();
        }
        if (voicesKey.equals(propId)) {
            return getVoices();
        }
        if (referencesKey.equals(propId)) {
            return getReferences();
        }
        return super.getCollectionProperty(propId);
    }

    @Override
    public boolean setElementProperty(String propId, ModelNode2 val) {
        if (taggedValuesKey.equals(propId)) {
            setTaggedValues((TaggedValueList) val);
        } else if (pmStatusKey.equals(propId)) {
            setPmStatus((PmStatus) val);
        } else if (pmDifficultyKey.equals(propId)) {
            setPmDifficulty((PmDifficulty) val);
        } else if (pmPriorityKey.equals(propId)) {
            setPmPriority((PmPriority) val);
        } else if (pmVersionKey.equals(propId)) {
            setPmVersion((PmVersion) val);
        } else if (pmIterationKey.equals(propId)) {
            setPmIteration((PmIteration) val);
        } else if (pmPhaseKey.equals(propId)) {
            setPmPhase((PmPhase) val);
        } else if (pmDisciplineKey.equals(propId)) {
            setPmDiscipline((PmDiscipline) val);
        } else {
            return super.setElementProperty(propId, val);
        }
        return true;
    }

    @Override
    public ModelNode2 getElementProperty(String propId) {
        if (taggedValuesKey.equals(propId)) {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(propId)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(propId)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(propId)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(propId)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(propId)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(propId)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(propId)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propId);
    }

    @Override
    public boolean addElementProperty(String prop, ModelNode2 item) {
        if (taggedValuesKey.equals(prop)) {
            setTaggedValues((TaggedValueList) item);
            return true;
        }
        return super.addElementProperty(prop, item);
    }

    @Override
    public ModelNode2 getElementRef(String prop) {
        if (taggedValuesKey.equals(prop)) {
            return getTaggedValues();
        }
        return super.getElementRef(prop);
    }

    @Override
    protected boolean isLocalOnly() {
        boolean result = false;
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 wrapMe = (ModelElement35) iterator.next();
                result = wrapMe.isOwnedByDiagram();
                if (result) {
                    return result;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 wrapMe = (ModelElement35) iterator.next();
                result = wrapMe.isOwnedByDiagram();
                if (result) {
                    return result;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 wrapMe = (ModelElement35) iterator.next();
                result = wrapMe.isOwnedByDiagram();
                if (result) {
                    return result;
                }
            }
        }
        if(taggedValues != null) {
            result = taggedValues.isOwnedByDiagram();
            if(result ){
                return result;
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propId, int val) {
        if (qualityScoreKey.equals(propId)) {
            setQualityScore(val);
        } else if (userIdLastNumericValueKey.equals(propId)) {
            setUserIdLastNumericValue(val);
        } else {
            return super.setIntProperty(propId, val);
        }
        return true;
    }

    @Override
    public int getIntProperty(String propId) {
        if (qualityScoreKey.equals(propId)) {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(propId)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propId);
    }

    @Override
    public String getPropertyValue(String propId) {
        if (qualityScoreKey.equals(propId)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(propId)) {
            return getQualityReason();
        }
        if (documentationKey.equals(propId)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(propId)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(propId)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(propId)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(propId)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(propId)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(propId)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(propId)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(propId);
    }

    @Override
    public boolean setStringProperty(String propId, String val) {
        if (qualityReasonKey.equals(propId)) {
            setQualityReason(val);
        } else if (documentationKey.equals(propId)) {
            setDocumentationPlain(val);
        } else if (transitFromKey.equals(propId)) {
            setTransitFrom(val);
        } else if (transitToKey.equals(propId)) {
            setTransitTo(val);
        } else if (pmAuthorKey.equals(propId)) {
            setPmAuthor(val);
        } else if (pmCreateDateTimeKey.equals(propId)) {
            setPmCreateDateTime(val);
        } else if (pmLastModifiedKey.equals(propId)) {
            setPmLastModified(val);
        } else if (userIdKey.equals(propId)) {
            setUserId(val);
        } else {
            return super.setStringProperty(propId, val);
        }
        return true;
    }

    @Override
    public boolean addCollectionProperty(String prop, ElementReference item) {
        if (commentsKey.equals(prop)) {
            setComments(item == null ? null : new CommentList((ElementList3)item));
        } else if (voicesKey.equals(prop)) {
            setVoices(item == null ? null : new VoiceList((ElementList3)item));
        } else if (referencesKey.equals(prop)) {
            setReferences(item == null ? null : new ReferenceList((ElementList3)item));
        } else {
            return super.addCollectionProperty(prop, item);
        }
        return true;
    }

    @Override
    public ElementReference getListProperty(String prop) {
        if (commentsKey.equals(prop)) {
            return getComments();
        }
        if (voicesKey.equals(prop)) {
            return getVoices();
        }
        if (referencesKey.equals(prop)) {
            return getReferences();
        }
        return super.getListProperty(prop);
    }

    @Override
    public void onChange(String prop, ElementFactory5 list) {
        if (commentsKey.equals(prop)) {
            commentsDescriptor = list;
            return;
        }
        if (voicesKey.equals(prop)) {
            voicesDescriptor = list;
            return;
        }
        if (referencesKey.equals(prop)) {
            referencesDescriptor = list;
            return;
        }
        super.onChange(prop, list);
    }

    @Override
    public boolean setStringPropertyB(String propId, String val) {
        if (documentationKey.equals(propId)) {
            setDocumentation(val);
        } else {
            return super.setStringPropertyB(propId, val);
        }
        return true;
    }

    @Override
    public String getStringPropertyFlag(String propId, boolean html) {
        if (documentationKey.equals(propId)) {
            return getDocumentationOrPlain(html);
        }
        return super.getStringPropertyFlag(propId, html);
    }

    /**
     * Replaces the tagged-value list by identity: events fire first, then the listener moves from
     * the old list to the new one. One TaggedValueListener is created on the first non-null list
     * and dropped when the list is set to null.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList old = taggedValues;
            taggedValues = value;

            commitChange();
            fireChange(taggedValuesKey, (Object) old, (Object) value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(taggedValueObserver);
            }
            if (value != null) {
                if (taggedValueObserver == null) {
                    taggedValueObserver =
                            new TaggedValueListener(this, taggedValuesKey);
                }
                value.addReferencedBy(taggedValueObserver);

                // A list that already belongs to a repository is tracked there and given that
                // repository; a list without one is left untracked.
                ChangeTracker repos = value.getDirectRepository();
                if (repos != null) {
                    repos.track(value, false);
                    value.setRepository(repos);
                }
            } else {
                taggedValueObserver = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Fires an int change with both values; setting the current value again does nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;

            commitChange();
            fireIntChange(qualityScoreKey, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Treats two nulls or two equal strings as no change. Example: null to "x" and "x" to null
     * both fire, since the first test sees different references and equals on "x" with null is
     * false.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != (Object) (qualityReason) &&
                (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;

            commitChange();
            fireChange(qualityReasonKey, (Object) old, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        // Public form that records the change; see the two-argument overload.
        setComments(value, true);
    }

    public CommentList getComments() {
        // Never returns null: a missing list is created empty and installed without an event.
        return getOrCreateComments(true);
    }

    /**
     * Works like setStereotypes, with one addition: each new element that already has a repository
     * is tracked there and given that repository, and its model views are saved first and put back
     * afterwards. The list is attached with true, and create controls whether the replacement is
     * committed, fired and registered.
     */
    public void setComments(CommentList value, boolean create) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsLink != null) {
                ModelNode2[] items = old.getElements();
                int len = items == null ? 0 : items.length;
                for (int i = 0; i < len; i++) {
                    ModelNode2 item = items[i];
                    item.removeReferencedBy(commentsLink);
                }
            }
            old.release();
        }
        if (comments != null) {
            ModelNode2[] items =
                    comments.getElements();
            int len = items == null ? 0 : items.length;
            if (len > 0 && commentsLink == null) {
                commentsLink = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < len; i++) {
                ModelNode2 item = items[i];
                item.addReferencedBy(commentsLink);

                // Elements without their own repository are linked to this element's listener but
                // not tracked.
                ChangeTracker tracker =
                        item.getDirectRepository();
                if (tracker != null) {
                    Subscription[] records = null;
                    try {
                        // Backup records
                        records = item.getModelViewArray();
                        tracker.track(item, false);
                        item.setRepository(tracker);
                    } finally {
                        // Restore records
                        if (records != null) {
                            // The finally block puts the saved views back even if tracking throws,
                            // clearing first so each saved view appears once and in its saved
                            // order.
                            item.clearViewsNoCheck();
                            for (int j = 0; j < records.length; j++) {
                                item.addModelView(records[j]);
                            }
                        }
                    }
                }
            }
            comments.attach(this, commentsKey, true);
        } else {
            commentsLink = null;
        }
        if (create) {
            commitChange();
            fireChange(commentsKey, old, comments);
            registerChange();
        }
    }

    /**
     * Same contract as getOrCreateStereotypes: create false is a plain read, create true silently
     * fills a null list.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * A real change fires the documentation event, then a boolean htmlDocumentation event from
     * false to true.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != (Object) (documentation) &&
                (this.documentation == null || !this.documentation.equals(documentation))) {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(documentationKey, (Object) old, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Rich text when stored, otherwise the plain text converted by TextUtils.toHtml.
     */
    public String getDocumentationHtml() {
        return getDocumentationOrPlain(true);
    }

    /**
     * Example: documentation null, plain text "a", html false returns "a"; html true returns
     * TextUtils.toHtml("a"). Any non-null rich text is returned unchanged whatever html is.
     */
    public String getDocumentationOrPlain(boolean html) {
        if (documentation != null) {
            return documentation;
        }
        return html ?
                TextUtils.toHtml(documentationPlain) :
                documentationPlain;
    }

    /**
     * Fires under the same documentation key as setDocumentation, followed by the same
     * htmlDocumentation event, so listeners on that key see changes to either form.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != (Object) (documentationPlain) &&
                (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String old = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(documentationKey, (Object) old, (Object) documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        // Public form that records the change; see the two-argument overload.
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        // Never returns null; creates an empty voice list silently on first use.
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setComments, applied to the voice list and voicesLink.
     */
    public void setVoices(VoiceList value, boolean create) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesLink != null) {
                ModelNode2[] items = old.getElements();
                int len = items == null ? 0 : items.length;
                for (int i = 0; i < len; i++) {
                    ModelNode2 item = items[i];
                    item.removeReferencedBy(voicesLink);
                }
            }
            old.release();
        }
        if (voices != null) {
            ModelNode2[] items =
                    voices.getElements();
            int len = items == null ? 0 : items.length;
            if (len > 0 && voicesLink == null) {
                voicesLink = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < len; i++) {
                ModelNode2 item = items[i];
                item.addReferencedBy(voicesLink);

                ChangeTracker tracker =
                        item.getDirectRepository();
                if (tracker != null) {
                    Subscription[] records = null;
                    try {
                        // Backup records
                        records = item.getModelViewArray();
                        tracker.track(item, false);
                        item.setRepository(tracker);
                    } finally {
                        // Restore records
                        if (records != null) {
                            item.clearViewsNoCheck();
                            for (int j = 0; j < records.length; j++) {
                                item.addModelView(records[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, voicesKey, true);
        } else {
            voicesLink = null;
        }
        if (create) {
            commitChange();
            fireChange(voicesKey, old, voices);
            registerChange();
        }
    }

    /**
     * Same contract as getOrCreateComments for the voice list.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        // Public form that records the change; see the two-argument overload.
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        // Never returns null; creates an empty reference list silently on first use.
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setComments, applied to the reference list and referencesLink.
     */
    public void setReferences(ReferenceList value, boolean create) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesLink != null) {
                ModelNode2[] items = old.getElements();
                int len = items == null ? 0 : items.length;
                for (int i = 0; i < len; i++) {
                    ModelNode2 item = items[i];
                    item.removeReferencedBy(referencesLink);
                }
            }
            old.release();
        }
        if (references != null) {
            ModelNode2[] items =
                    references.getElements();
            int len = items == null ? 0 : items.length;
            if (len > 0 && referencesLink == null) {
                referencesLink = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < len; i++) {
                ModelNode2 item = items[i];
                item.addReferencedBy(referencesLink);

                ChangeTracker tracker =
                        item.getDirectRepository();
                if (tracker != null) {
                    Subscription[] records = null;
                    try {
                        // Backup records
                        records = item.getModelViewArray();
                        tracker.track(item, false);
                        item.setRepository(tracker);
                    } finally {
                        // Restore records
                        if (records != null) {
                            item.clearViewsNoCheck();
                            for (int j = 0; j < records.length; j++) {
                                item.addModelView(records[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, referencesKey, true);
        } else {
            referencesLink = null;
        }
        if (create) {
            commitChange();
            fireChange(referencesKey, old, references);
            registerChange();
        }
    }

    /**
     * Same contract as getOrCreateComments for the reference list.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-aware comparison as in setQualityReason; only a real change is committed and fired.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != (Object) (transitFrom) &&
                (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(transitFromKey, (Object) old, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same pattern as setTransitFrom for the other end.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != (Object) (transitTo) &&
                (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(transitToKey, (Object) old, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity. One PmListener is created on the first non-null value and kept until
     * the property is set to null. Events fire before the observer moves from the old value to the
     * new one.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;

            commitChange();
            fireChange(pmStatusKey, (Object) old, (Object) pmStatus);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmStatusLink);
            }
            if (pmStatus != null) {
                if (pmStatusLink == null) {
                    pmStatusLink =
                            new PmListener(this, pmStatusKey);
                }
                pmStatus.addReferencedBy(pmStatusLink);

            } else {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, using pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;

            commitChange();
            fireChange(pmDifficultyKey, (Object) old, (Object) pmDifficulty);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmDifficultyLink);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink =
                            new PmListener(this, pmDifficultyKey);
                }
                pmDifficulty.addReferencedBy(pmDifficultyLink);

            } else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, using pmPriorityLink.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;

            commitChange();
            fireChange(pmPriorityKey, (Object) old, (Object) pmPriority);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmPriorityLink);
            }
            if (pmPriority != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink =
                            new PmListener(this, pmPriorityKey);
                }
                pmPriority.addReferencedBy(pmPriorityLink);

            } else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, using pmVersionLink.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;

            commitChange();
            fireChange(pmVersionKey, (Object) old, (Object) pmVersion);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmVersionLink);
            }
            if (pmVersion != null) {
                if (pmVersionLink == null) {
                    pmVersionLink =
                            new PmListener(this, pmVersionKey);
                }
                pmVersion.addReferencedBy(pmVersionLink);

            } else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, using pmIterationLink.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;

            commitChange();
            fireChange(pmIterationKey, (Object) old, (Object) pmIteration);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmIterationLink);
            }
            if (pmIteration != null) {
                if (pmIterationLink == null) {
                    pmIterationLink =
                            new PmListener(this, pmIterationKey);
                }
                pmIteration.addReferencedBy(pmIterationLink);

            } else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, using pmPhaseLink.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;

            commitChange();
            fireChange(pmPhaseKey, (Object) old, (Object) pmPhase);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmPhaseLink);
            }
            if (pmPhase != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink =
                            new PmListener(this, pmPhaseKey);
                }
                pmPhase.addReferencedBy(pmPhaseLink);

            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, using pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;

            commitChange();
            fireChange(pmDisciplineKey, (Object) old, (Object) pmDiscipline);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmDisciplineLink);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink =
                            new PmListener(this, pmDisciplineKey);
                }
                pmDiscipline.addReferencedBy(pmDisciplineLink);

            } else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-aware comparison as in setQualityReason; a null author is allowed and is then written
     * as such on save.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != (Object) (pmAuthor) &&
                (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(pmAuthorKey, (Object) old, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same comparison and event steps as setPmAuthor.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != (Object) (pmCreateDateTime) &&
                (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) old, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Same null-aware comparison; a real change is committed and fired under pmLastModifiedKey.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != (Object) (pmLastModified) &&
                (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) old, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual commit, event and registration, asks ElementIdManager to refresh this
     * element, which happens only when the id really changes.
     */
    public void setUserId(String userId) {
        if (this.userId != (Object) (userId) &&
                (this.userId == null || !this.userId.equals(userId))) {
            String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(userIdKey, (Object) old, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Equal values are ignored; a change fires an int event carrying the old and new numbers.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, old, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }


}
