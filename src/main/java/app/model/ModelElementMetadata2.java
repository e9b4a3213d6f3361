/*
 * Keeps the metadata attached to a model element on top of ModelElement35: stereotypes, tagged
 * values, a quality score and reason, comment, voice and reference lists, documentation in rich
 * and plain form, transit endpoints, seven project-management values, author and date strings, and
 * a user id with a numeric counter. Generic callers reach each value by key through getProperty,
 * the get/set property methods and the collection overrides, which pass unknown keys to the
 * superclass. Setters store the new value, call commitChange, fireChange and registerChange, and
 * keep ChangeListener2 adapters hooked onto the referenced nodes. buildSaveStateInner writes
 * non-default values to XML, and loadChildren and loadExtras read them back under the same keys.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElementMetadata2
    extends ModelElement35 {

    /**
     * Each key plays three roles: the property name matched by the key-dispatch methods, the XML
     * entry name written by buildSaveStateInner and read by the load methods, and the name passed
     * to fireChange. Renaming one changes the saved format as well as the event name.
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
    /**
     * The stored strings use a capital ID, so saved entries and change events carry userID and
     * userIDLastNumericValue, not the field spellings.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Field initializers below, including the two DefaultsProvider lookups for pmAuthor and
     * pmCreateDateTime, run only after super(context) returns, so anything the superclass
     * constructor reaches in this class finds those fields null or zero.
     */
    public ModelElementMetadata2(ElementType context) {
        super(context);
    }

    /**
     * Null until it is requested, loaded or set. getStereotypes() creates an empty list on demand,
     * and buildSaveStateInner writes the entry only when this is non-null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener hooked onto each node of the current stereotype list through addReferencedBy. It is
     * fetched lazily through getReferenceProperty and reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesAdapter;
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }
    /**
     * Swaps the list in a fixed order: unhook the adapter from each node of the old list and
     * release the old list, hook the new list's nodes and attach the list to this element, then
     * notify. No same-value check is made, so passing the list already held unhooks and releases
     * it before hooking it again. With notifyChange false the swap is silent, which
     * getStereotypes(true) relies on to create the first list without firing an event.
     */
    public void setStereotypes(StereotypeList value, boolean notifyChange) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            // If the adapter was never created because the list was empty when installed, none of
            // its nodes were hooked and there is nothing to unhook.
            if (stereotypesAdapter != null) {
                ModelNode2[] nnList = oldValue.getElements();
                // getElements may return null; counting that as length zero lets the loop skip it.
                int nnListLength = nnList == null ? 0 : nnList.length;
                for (int i = 0; i < nnListLength; i++) {
                    nnList[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nnList = value.getElements();
            int nnListLength = nnList == null ? 0 : nnList.length;
            // The adapter is created only when there is a node to hook. Installing an empty list
            // keeps any existing adapter and creates none. Example: a first call with two nodes
            // creates the adapter once, then hooks both nodes to it.
            if (nnListLength > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(ModelElementMetadata2.stereotypesKey);
            }
            for (int i = 0; i < nnListLength; i++) {
                nnList[i].addReferencedBy(stereotypesAdapter);
            }
            // The stereotype list is attached with false, while comments, voices and references
            // are attached with true.
            value.attach(this, ModelElementMetadata2.stereotypesKey, false);
        }
        else {
            // Clearing the list drops the adapter, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            stereotypesAdapter = null;
        }
        // Notification runs after the rewiring, so listeners hear of the change once the new nodes
        // are hooked; the old list has already been released by then.
        if (notifyChange) {
            commitChange();
            fireChange(ModelElementMetadata2.stereotypesKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    protected StereotypeList getStereotypes(boolean create) {
        // Lazy creation goes through setStereotypes with notifyChange false, so a plain read never
        // fires a change. With create false the field is returned as it is, possibly null.
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call rather than caching one. The defaults passed here
     * mirror the field initializers and save rules: quality score -1 and userIdLastNumericValue 0
     * are the values buildSaveStateInner skips, and pmAuthor and pmCreateDateTime take the same
     * DefaultsProvider calls as the fields.
     */
    @Override
    public PropertyDescriptor getProperty(String keyIn) {
        if (ModelElementMetadata2.stereotypesKey.equals(keyIn)) {
            // Passing getStereotypes(true) means that describing the property installs an empty
            // stereotype list when none exists, after which the list passes the non-null check in
            // buildSaveStateInner and gets written.
            return new ProxyValueHolder(this,
                            ModelElementMetadata2.stereotypesKey, "Stereotypes", false,
                            new String[]{"Stereotype"},getStereotypes(true));
        } else if (ModelElementMetadata2.taggedValuesKey.equals(keyIn)) {
            return new TaggedValuesDescriptor(this, ModelElementMetadata2.taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (ModelElementMetadata2.qualityScoreKey.equals(keyIn)) {
            return new IntPropertyDescriptor(this, ModelElementMetadata2.qualityScoreKey, "Quality Score", true, -1);
        } else if (ModelElementMetadata2.qualityReasonKey.equals(keyIn)) {
            return new StringProperty(this, ModelElementMetadata2.qualityReasonKey, "Quality Reason", true, null);
        } else if (ModelElementMetadata2.commentsKey.equals(keyIn)) {
            // The comments, voices and references descriptors receive the factory last stored by
            // onChange for that key, which is null if onChange has not yet run for it.
            return new ElementCommand(this,
                            ModelElementMetadata2.commentsKey, "Comments", true,
                            new String[]{"Comment"}, commentsSource);
        } else if (ModelElementMetadata2.documentationKey.equals(keyIn)) {
            return new DocumentationProperty(this, ModelElementMetadata2.documentationKey, "Documentation", true, null);
        }
        else if (ModelElementMetadata2.voicesKey.equals(keyIn)) {
            return new ElementCommand(this,
                    ModelElementMetadata2.voicesKey, "Voices", true,
                    new String[]{"Voice"}, voicesSource);
        } else if (ModelElementMetadata2.referencesKey.equals(keyIn)) {
            return new ElementCommand(this,
                    ModelElementMetadata2.referencesKey, "References", true,
                    new String[]{"Reference"}, referencesSource);
        }
        else if (ModelElementMetadata2.transitFromKey.equals(keyIn)) {
            return new StringProperty(this, ModelElementMetadata2.transitFromKey, "Transit From", true, null);
        } else if (ModelElementMetadata2.transitToKey.equals(keyIn)) {
            return new StringProperty(this, ModelElementMetadata2.transitToKey, "Transit To", true, null);
        }
        else if (ModelElementMetadata2.pmStatusKey.equals(keyIn)) {
            // Each project-management value gets its own descriptor with a single type name; the
            // value itself is read and written through getElementProperty and setElementProperty.
            return new EnumPropertyDescriptor(this,
                    ModelElementMetadata2.pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        } else if (ModelElementMetadata2.pmDifficultyKey.equals(keyIn)) {
            return new EnumPropertyDescriptor(this,
                    ModelElementMetadata2.pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (ModelElementMetadata2.pmPriorityKey.equals(keyIn)) {
            return new EnumPropertyDescriptor(this,
                    ModelElementMetadata2.pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (ModelElementMetadata2.pmVersionKey.equals(keyIn)) {
            return new EnumPropertyDescriptor(this,
                    ModelElementMetadata2.pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        } else if (ModelElementMetadata2.pmIterationKey.equals(keyIn)) {
            return new EnumPropertyDescriptor(this,
                    ModelElementMetadata2.pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (ModelElementMetadata2.pmPhaseKey.equals(keyIn)) {
            return new EnumPropertyDescriptor(this,
                    ModelElementMetadata2.pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (ModelElementMetadata2.pmDisciplineKey.equals(keyIn)) {
            return new EnumPropertyDescriptor(this,
                    ModelElementMetadata2.pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (ModelElementMetadata2.pmAuthorKey.equals(keyIn)) {
            // The default is fetched from DefaultsProvider anew on each getProperty call, the same
            // call the pmAuthor field initializer makes.
            return new StringProperty(this,
                    ModelElementMetadata2.pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (ModelElementMetadata2.pmCreateDateTimeKey.equals(keyIn)) {
            return new StringProperty(this,
                    ModelElementMetadata2.pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (ModelElementMetadata2.pmLastModifiedKey.equals(keyIn)) {
            return new StringProperty(this,
                    ModelElementMetadata2.pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (ModelElementMetadata2.userIdKey.equals(keyIn)) {
            return new StringProperty(this, ModelElementMetadata2.userIdKey, "User ID", true, null);
        } else if (ModelElementMetadata2.userIdLastNumericValueKey.equals(keyIn)) {
            return new IntPropertyDescriptor(this, ModelElementMetadata2.userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        else {
            // Keys not listed above are resolved by ModelElement35, so a new key must be added
            // here and in the other dispatch methods before this class handles it.
            return super.getProperty(keyIn);
        }
    }

    /**
     * Returns one cached listener per collection key, creating it on first request and storing it
     * in the field the setters use. Because setStereotypes, setComments, setVoices and
     * setReferences fetch their adapter through this method, hooking and unhooking share one
     * instance per key until a setter resets the field to null.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String keyIn) {
        ChangeListener2 _result = null;
        if (ModelElementMetadata2.stereotypesKey.equals(keyIn)) {
            if (stereotypesAdapter == null) {
                // Stereotypes get a StereotypeListener; comments, voices and references each get
                // their own CollectionListener bound to their key.
                stereotypesAdapter = new StereotypeListener(this, ModelElementMetadata2.stereotypesKey);
            }
            _result = stereotypesAdapter;
        } else if (ModelElementMetadata2.commentsKey.equals(keyIn)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, ModelElementMetadata2.commentsKey);
            }
            _result = commentsAdapter;
        } else if (ModelElementMetadata2.voicesKey.equals(keyIn)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, ModelElementMetadata2.voicesKey);
            }
            _result = voicesAdapter;
        } else if (ModelElementMetadata2.referencesKey.equals(keyIn)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, ModelElementMetadata2.referencesKey);
            }
            _result = referencesAdapter;
        }
        else {
            // Other keys, including the tagged value and project-management keys, are answered by
            // the superclass.
            _result = super.getReferenceProperty(keyIn);
        }
        return _result;
    }

    /**
     * Calls the superclass first so its entries come before these, then writes each value only
     * when it differs from its field's initial state. Example: qualityScore -1 is omitted and 7 is
     * written; userIdLastNumericValue 0 is omitted and 3 is written. The last writeChild argument
     * matches the one used when reading: true entries are read back in loadChildren, false ones in
     * loadExtras.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException {
        XmlElement _e = super.buildSaveStateInner(context);
        if (stereotypes != null) {
            writeChild(_e, context, ModelElementMetadata2.stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(_e, context, ModelElementMetadata2.taggedValuesKey, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(_e, ModelElementMetadata2.qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(_e, ModelElementMetadata2.qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(_e, context, ModelElementMetadata2.commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(_e, ModelElementMetadata2.documentationKey, documentation);
        }
        // documentationPlain starts as the empty string, and only that exact value is skipped; a
        // null value passes this check and reaches writeString. The entry name is the literal
        // documentation_plain, not one of the key constants.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(_e, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(_e, context, ModelElementMetadata2.voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(_e, context, ModelElementMetadata2.referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(_e, ModelElementMetadata2.transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(_e, ModelElementMetadata2.transitToKey, transitTo);
        }
        // The seven project-management values are written as child elements with the false flag,
        // which is why loadExtras, not loadChildren, reads them back.
        if (pmStatus != null) {
            writeChild(_e, context, ModelElementMetadata2.pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(_e, context, ModelElementMetadata2.pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(_e, context, ModelElementMetadata2.pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(_e, context, ModelElementMetadata2.pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(_e, context, ModelElementMetadata2.pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(_e, context, ModelElementMetadata2.pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(_e, context, ModelElementMetadata2.pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are written with no null check, unlike the other strings; both
        // start from DefaultsProvider values when the element is constructed.
        writeString(_e, ModelElementMetadata2.pmAuthorKey, pmAuthor);
        writeString(_e, ModelElementMetadata2.pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(_e, ModelElementMetadata2.pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(_e, ModelElementMetadata2.userIdKey, userId);
        }
        // Zero is the unset counter value, so a counter of 0 leaves no entry and loading falls
        // back to the current field.
        if (userIdLastNumericValue != 0) {
            writeInt(_e, ModelElementMetadata2.userIdLastNumericValueKey, userIdLastNumericValue);
        }
        return _e;
    }

    /**
     * Reads the entries saved with the true flag, plus every plain string and int, after the
     * superclass has loaded its own. Most reads pass the current field as fallback; the comment,
     * voice and reference lists are rebuilt or cleared outright, and pmAuthor and pmCreateDateTime
     * use null as fallback instead of the current value.
     */
    @Override
    protected void loadChildren(XmlElement root,
                                ReadContext context,
                                ReadOptions options)
                                throws IOException,
                                ParseException {
        super.loadChildren(root, context, options);
        // Tagged values are replaced only when an entry was read; a null result leaves the current
        // list in place, unlike the three collection lists below.
        TaggedValueList _v = (TaggedValueList) readChild(root, context,
                ModelElementMetadata2.taggedValuesKey, this.taggedValues, true, options);
        if (_v != null) {
            setTaggedValues(_v);
        }
        setQualityScore(readInt(root,
                        ModelElementMetadata2.qualityScoreKey,
                        this.qualityScore));
        setQualityReason(readString(root,
                        ModelElementMetadata2.qualityReasonKey,
                        this.qualityReason));
        // items is reused in turn for comments, voices and references.
        ModelNode2[] items = null;
        items = readChildren(root, context,
                ModelElementMetadata2.commentsKey, (ModelNode2[]) null, true, options);
        // A null read clears the comments; otherwise a new empty CommentList is installed and then
        // filled. Because items are added after setComments runs, its per-node hooking and tracker
        // loop sees zero elements for them. Example: three comment entries give one setComments
        // call with an empty list followed by three add calls.
        if (items == null)
            setComments((CommentList)(null));
        else {
            int nItems = items.length;
            setComments(new CommentList());
            for (int i = 0; i < nItems; i++)
                comments.add(items[i]);
        }
        setDocumentation(readString(root,
                        ModelElementMetadata2.documentationKey,
                        documentation));
        // Both documentation forms are read separately; setDocumentation and setDocumentationPlain
        // each fire a documentation change when the value read differs.
        setDocumentationPlain(readString(root,
                "documentation_plain",
                documentationPlain));
        items = readChildren(root, context,
                ModelElementMetadata2.voicesKey, (ModelNode2[]) null, true, options);
        if (items == null)
            setVoices((VoiceList)(null));
        else {
            int nItems = items.length;
            // Voices follow the comment pattern: clear on null, else install an empty VoiceList
            // and add each item after it.
            setVoices(new VoiceList());
            for (int i = 0; i < nItems; i++)
                voices.add(items[i]);
        }
        items = readChildren(root, context,
                ModelElementMetadata2.referencesKey, (ModelNode2[]) null, true, options);
        if (items == null){
            setReferences((ReferenceList)(null));
        }
        else {
            int nItems = items.length;
            // References follow the same pattern; isLocalOnly later scans the items added here.
            setReferences(new ReferenceList());
            for (int i = 0; i < nItems; i++)
                references.add(items[i]);
        }
        setTransitFrom(readString(root,
                        ModelElementMetadata2.transitFromKey,
                        transitFrom));
        setTransitTo(readString(root,
                        ModelElementMetadata2.transitToKey,
                        transitTo));
        // Null is passed as the fallback here instead of pmAuthor, so whatever readString returns
        // for a missing entry replaces the constructor default; pmCreateDateTime below is read the
        // same way.
        setPmAuthor(readString(root,
                ModelElementMetadata2.pmAuthorKey,
                (String) null));
        setPmCreateDateTime(readString(root,
                ModelElementMetadata2.pmCreateDateTimeKey,
                (String) null));
        setPmLastModified(readString(root,
                ModelElementMetadata2.pmLastModifiedKey,
                pmLastModified));
        setUserId(readString(root,
                ModelElementMetadata2.userIdKey,
                userId));
        setUserIdLastNumericValue(readInt(root,
                        ModelElementMetadata2.userIdLastNumericValueKey,
                        userIdLastNumericValue));
    }

    /**
     * Reads the entries saved with the false flag: stereotypes and the seven project-management
     * values. Stereotypes are rebuilt or cleared like the comment list in loadChildren, while each
     * project-management value is replaced only when readChild returns non-null.
     */
    @Override
    protected void loadExtras(XmlElement root,
                              ReadContext context,
                              ReadOptions options)
                              throws
                              IOException,
                              ParseException {
        super.loadExtras(root, context, options);
        ModelNode2[] items = null;
        items = readChildren(root, context,
                ModelElementMetadata2.stereotypesKey, (ModelNode2[]) null, false, options);
        if (items == null)
            setStereotypes((StereotypeList)(null));
        else {
            int nItems = items.length;
            // The StereotypeListImpl is installed empty and filled through addItem afterwards, so
            // setStereotypes creates no adapter for these nodes when the list is installed.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < nItems; i++)
                stereotypes.addItem(items[i]);
        }
        // The local variable shadows the field; the field is passed explicitly as this.pmStatus to
        // readChild, and the local holds the result. The six reads below repeat this.
        PmStatus pmStatus = (PmStatus) readChild(root, context,
                ModelElementMetadata2.pmStatusKey, this.pmStatus, false, options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(root, context,
                ModelElementMetadata2.pmDifficultyKey, this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(root, context,
                ModelElementMetadata2.pmPriorityKey, this.pmPriority, false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(root, context,
                ModelElementMetadata2.pmVersionKey, this.pmVersion, false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(root, context,
                ModelElementMetadata2.pmIterationKey, this.pmIteration, false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(root, context,
                ModelElementMetadata2.pmPhaseKey, this.pmPhase, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(root, context,
                ModelElementMetadata2.pmDisciplineKey, this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Replaces whole collections by key and returns true when the key belongs to this class. For
     * comments, voices and references a null input clears the field; for stereotypes the input,
     * null or not, is wrapped in a new StereotypeListImpl, so this path never sets the stereotype
     * field to null. The ElementList3 casts throw ClassCastException for other ElementReference
     * types.
     */
    @Override
    public boolean setCollectionProperty(String keyIn,
                                         ElementReference elementsIn) {
        if (ModelElementMetadata2.stereotypesKey.equals(keyIn)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) elementsIn));
            return true;
        }
        if (ModelElementMetadata2.commentsKey.equals(keyIn)) {
            setComments(elementsIn == null ? null : new CommentList((ElementList3) elementsIn));
            return true;
        }
        if (ModelElementMetadata2.voicesKey.equals(keyIn)) {
            setVoices(elementsIn == null ? null : new VoiceList((ElementList3) elementsIn));
            return true;
        }
        if (ModelElementMetadata2.referencesKey.equals(keyIn)) {
            setReferences(elementsIn == null ? null : new ReferenceList((ElementList3) elementsIn));
            return true;
        }
        return super.setCollectionProperty(keyIn, elementsIn);
    }

    /**
     * Uses the no-argument getters, so asking for any of these four collections creates an empty
     * list when none is held.
     */
    @Override
    public ElementReference getCollectionProperty(String keyIn) {
        if (ModelElementMetadata2.stereotypesKey.equals(keyIn)) {
            return getStereotypes();
        }
        else if (ModelElementMetadata2.commentsKey.equals(keyIn)) {
            return getComments();
        }
        else if (ModelElementMetadata2.voicesKey.equals(keyIn)) {
            return getVoices();
        }
        else if (ModelElementMetadata2.referencesKey.equals(keyIn)) {
            return getReferences();
        }
        return super.getCollectionProperty(keyIn);
    }

    /**
     * Element-valued properties: the tagged value list and the seven project-management values,
     * each cast to its expected type before the setter, so a node of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setElementProperty(String keyIn, ModelNode2 nnIn) {
        if (ModelElementMetadata2.taggedValuesKey.equals(keyIn)) {
            setTaggedValues((TaggedValueList) nnIn);
            return true;
        }
        else if (ModelElementMetadata2.pmStatusKey.equals(keyIn)) {
            setPmStatus((PmStatus) nnIn);
            return true;
        }
        else if (ModelElementMetadata2.pmDifficultyKey.equals(keyIn)) {
            setPmDifficulty((PmDifficulty) nnIn);
            return true;
        }
        else if (ModelElementMetadata2.pmPriorityKey.equals(keyIn)) {
            setPmPriority((PmPriority) nnIn);
            return true;
        }
        else if (ModelElementMetadata2.pmVersionKey.equals(keyIn)) {
            setPmVersion((PmVersion) nnIn);
            return true;
        }
        else if (ModelElementMetadata2.pmIterationKey.equals(keyIn)) {
            setPmIteration((PmIteration) nnIn);
            return true;
        }
        else if (ModelElementMetadata2.pmPhaseKey.equals(keyIn)) {
            setPmPhase((PmPhase) nnIn);
            return true;
        }
        else if (ModelElementMetadata2.pmDisciplineKey.equals(keyIn)) {
            setPmDiscipline((PmDiscipline) nnIn);
            return true;
        }
        return super.setElementProperty(keyIn, nnIn);
    }

    /**
     * Unlike the collection getters, these return the stored reference directly, which may be
     * null.
     */
    @Override
    public ModelNode2 getElementProperty(String keyIn) {
        if (ModelElementMetadata2.taggedValuesKey.equals(keyIn)) {
            return getTaggedValues();
        }
        if (ModelElementMetadata2.pmStatusKey.equals(keyIn)) {
            return getPmStatus();
        }
        if (ModelElementMetadata2.pmDifficultyKey.equals(keyIn)) {
            return getPmDifficulty();
        }
        if (ModelElementMetadata2.pmPriorityKey.equals(keyIn)) {
            return getPmPriority();
        }
        if (ModelElementMetadata2.pmVersionKey.equals(keyIn)) {
            return getPmVersion();
        }
        if (ModelElementMetadata2.pmIterationKey.equals(keyIn)) {
            return getPmIteration();
        }
        if (ModelElementMetadata2.pmPhaseKey.equals(keyIn)) {
            return getPmPhase();
        }
        if (ModelElementMetadata2.pmDisciplineKey.equals(keyIn)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(keyIn);
    }

    /**
     * For tagged values, adding replaces the whole list exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String keyIn, ModelNode2 nnIn) {
        if (ModelElementMetadata2.taggedValuesKey.equals(keyIn)) {
            setTaggedValues((TaggedValueList) nnIn);
            return true;
        }
        return super.addElementProperty(keyIn, nnIn);
    }

    /**
     * Only tagged values are resolved here; every other key goes to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String keyIn) {
        if (ModelElementMetadata2.taggedValuesKey.equals(keyIn)) {
            return getTaggedValues();
        }
        return super.getElementRef(keyIn);
    }

    // True when a referenced, voiced or commented element, or the tagged values, is owned by a diagram.
    @Override
    protected boolean isLocalOnly() {
        // Each break leaves only its own loop, so after a match the remaining collections are
        // still scanned, though the result stays true. Items are cast to ModelElement35, so a list
        // member of another type throws ClassCastException.
        boolean _result = false;
        if (references != null) {
            Iterator i = references.iterator();
            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    _result = true;
                    break;
                }
            }
        }
        if (voices != null) {
            Iterator i = voices.iterator();
            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    _result = true;
                    break;
                }
            }
        }
        if (comments != null) {
            Iterator i = comments.iterator();
            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    _result = true;
                    break;
                }
            }
        }
        // Tagged values are checked as one node rather than item by item.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            _result = true;
        }
        // The superclass is consulted only when none of this class's members matched.
        if (!_result) {
            _result = super.isLocalOnly();
        }
        return _result;
    }

    /**
     * Handles the quality score and the user id counter, returning true for those keys whether or
     * not the value changed.
     */
    @Override
    public boolean setIntProperty(String keyIn, int valueIn) {
        if (ModelElementMetadata2.qualityScoreKey.equals(keyIn)) {
            setQualityScore(valueIn);
            return true;
        }
        else if (ModelElementMetadata2.userIdLastNumericValueKey.equals(keyIn)) {
            setUserIdLastNumericValue(valueIn);
            return true;
        }
        else {
            return super.setIntProperty(keyIn, valueIn);
        }
    }

    @Override
    public int getIntProperty(String keyIn) {
        // The second test is joined to the else, but since each match returns, unmatched keys
        // still reach the superclass.
        if (ModelElementMetadata2.qualityScoreKey.equals(keyIn)) return getQualityScore();
        if (ModelElementMetadata2.userIdLastNumericValueKey.equals(keyIn)) return getUserIdLastNumericValue();
        else return super.getIntProperty(keyIn);
    }

    @Override
    public String getPropertyValue(String keyIn) {
        // Int values come back as decimal text; a quality score of -1 becomes the string -1. The
        // documentation key below returns the plain form, not the rich one.
        if (ModelElementMetadata2.qualityScoreKey.equals(keyIn)) return String.valueOf(getQualityScore());
        if (ModelElementMetadata2.qualityReasonKey.equals(keyIn)) return getQualityReason();
        if (ModelElementMetadata2.documentationKey.equals(keyIn)) return getDocumentationPlain();
        if (ModelElementMetadata2.transitFromKey.equals(keyIn)) return getTransitFrom();
        if (ModelElementMetadata2.transitToKey.equals(keyIn)) return getTransitTo();
        if (ModelElementMetadata2.pmAuthorKey.equals(keyIn)) return getPmAuthor();
        if (ModelElementMetadata2.pmCreateDateTimeKey.equals(keyIn)) return getPmCreateDateTime();
        if (ModelElementMetadata2.pmLastModifiedKey.equals(keyIn)) return getPmLastModified();
        if (ModelElementMetadata2.userIdKey.equals(keyIn)) return getUserId();
        if (ModelElementMetadata2.userIdLastNumericValueKey.equals(keyIn)) return String.valueOf(getUserIdLastNumericValue());
        else return super.getPropertyValue(keyIn);
    }

    /**
     * The documentation key writes the plain form here, while setStringPropertyB writes the rich
     * form. Each handled key returns true after its setter, whether or not the value changed.
     */
    @Override
    public boolean setStringProperty(String keyIn, String valueIn) {
        if (ModelElementMetadata2.qualityReasonKey.equals(keyIn)) {
            setQualityReason(valueIn);
            return true;
        } else if (ModelElementMetadata2.documentationKey.equals(keyIn)) {
            setDocumentationPlain(valueIn);
            return true;
        } else if (ModelElementMetadata2.transitFromKey.equals(keyIn)) {
            setTransitFrom(valueIn);
            return true;
        } else if (ModelElementMetadata2.transitToKey.equals(keyIn)) {
            setTransitTo(valueIn);
            return true;
        } else if (ModelElementMetadata2.pmAuthorKey.equals(keyIn)) {
            setPmAuthor(valueIn);
            return true;
        } else if (ModelElementMetadata2.pmCreateDateTimeKey.equals(keyIn)) {
            setPmCreateDateTime(valueIn);
            return true;
        } else if (ModelElementMetadata2.pmLastModifiedKey.equals(keyIn)) {
            setPmLastModified(valueIn);
            return true;
        } else if (ModelElementMetadata2.userIdKey.equals(keyIn)) {
            setUserId(valueIn);
            return true;
        }
        else {
            return super.setStringProperty(keyIn, valueIn);
        }

    }

    /**
     * These branches replace the whole list, the same as setCollectionProperty, rather than
     * appending to it; stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String keyIn, ElementReference elementsIn) {
        if (ModelElementMetadata2.commentsKey.equals(keyIn)) {
            setComments(elementsIn == null ? null : new CommentList((ElementList3)elementsIn));
            return true;
        }
        if (ModelElementMetadata2.voicesKey.equals(keyIn)) {
            setVoices(elementsIn == null ? null : new VoiceList((ElementList3)elementsIn));
            return true;
        }
        if (ModelElementMetadata2.referencesKey.equals(keyIn)) {
            setReferences(elementsIn == null ? null : new ReferenceList((ElementList3)elementsIn));
            return true;
        }
        return super.addCollectionProperty(keyIn, elementsIn);
    }

    /**
     * Same lazy creation as getCollectionProperty, but stereotypes are left to the superclass.
     */
    @Override
    public ElementReference getListProperty(String keyIn) {
        if (ModelElementMetadata2.commentsKey.equals(keyIn)) {
            return getComments();
        }
        if (ModelElementMetadata2.voicesKey.equals(keyIn)) {
            return getVoices();
        }
        if (ModelElementMetadata2.referencesKey.equals(keyIn)) {
            return getReferences();
        }
        return super.getListProperty(keyIn);
    }

    /**
     * Factories received through onChange and handed to the comments, voices and references
     * descriptors in getProperty; null until onChange delivers one for the key.
     */
    private ElementFactory5 commentsSource;
    private ElementFactory5 voicesSource;
    private ElementFactory5 referencesSource;
    /**
     * Stores the factory for the three collection keys and forwards every other key to the
     * superclass; a later call for the same key overwrites the stored factory.
     */
    @Override
    public void onChange(String keyIn, ElementFactory5 list) {
        if (ModelElementMetadata2.commentsKey.equals(keyIn)) {
            commentsSource = list;
        }
        else if (ModelElementMetadata2.voicesKey.equals(keyIn)) {
            voicesSource = list;
        }
        else if (ModelElementMetadata2.referencesKey.equals(keyIn)) {
            referencesSource = list;
        }
        else {
            super.onChange(keyIn, list);
        }
    }
    /**
     * The B variant writes the rich documentation field, whereas setStringProperty writes the
     * plain one.
     */
    @Override
    public boolean setStringPropertyB(String keyIn, String valueIn) {
        if (ModelElementMetadata2.documentationKey.equals(keyIn)) {
            setDocumentation(valueIn);
            return true;
        }
        else {
            return super.setStringPropertyB(keyIn, valueIn);
        }
    }

    /**
     * flag is passed on as the resolve argument of getDocumentation, so false returns the stored
     * plain form when no rich form is set.
     */
    @Override
    public String getStringPropertyFlag(String keyIn, boolean flag) {
        if (ModelElementMetadata2.documentationKey.equals(keyIn)) {
            return getDocumentation(flag);
        }
        return super.getStringPropertyFlag(keyIn, flag);
    }

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * Notifies first and rewires afterwards: commit, fire and register run before the adapter
     * moves from the old list to the new one. The identity check means setting the same list again
     * does nothing. When the new list carries a change tracker, the list is tracked and the same
     * tracker is set on it again.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(ModelElementMetadata2.taggedValuesKey, (Object) oldValue, (Object) value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, ModelElementMetadata2.taggedValuesKey);
                }
                value.addReferencedBy(taggedValuesAdapter);
                ChangeTracker _ct = value.getChangeTracker();
                if (_ct != null) {
                    _ct.track(value, false);
                    value.setChangeTracker(_ct);
                }
            }
            else {
                // Clearing drops the adapter; the next non-null list gets a new
                // TaggedValueListener.
                taggedValuesAdapter = null;
            }
        }
    }
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * -1 is the unset value: it is the descriptor default and the value buildSaveStateInner skips.
     */
    private int qualityScore = -1;
    public void setQualityScore(int valueIn) {
        if (qualityScore != valueIn) {
            int oldValue = qualityScore;
            qualityScore = valueIn;
            commitChange();
            fireIntChange(ModelElementMetadata2.qualityScoreKey, oldValue, valueIn);
            registerChange();
        }
    }
    public int getQualityScore() {
        return qualityScore;
    }

    private String qualityReason = null;
    public void setQualityReason(String value) {
        // Skips identical references first, then equal content. Example: current null and new null
        // stop at the first test; current "a" and a separate equal "a" stop at equals; current
        // null and new "b" fire a change.
        if (qualityReason != value && (qualityReason == null  || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(ModelElementMetadata2.qualityReasonKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getQualityReason() {
        return qualityReason;
    }

    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    public void setComments(CommentList value) {
        setComments(value, true);
    }
    public CommentList getComments() {
        return getComments(true);
    }
    /**
     * Follows the unhook, release, hook, attach and notify order of setStereotypes, but also
     * re-registers each new node with its change tracker, and the list is attached with true. With
     * notifyChange false nothing is fired, which getComments(true) uses for lazy creation.
     */
    public void setComments(CommentList value, boolean notifyChange) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] nnList = oldValue.getElements();
                int nnListLength = nnList == null ? 0 : nnList.length;
                for (int i = 0; i < nnListLength; i++) {
                    nnList[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nnList = value.getElements();
            int nnListLength = nnList == null ? 0 : nnList.length;
            if (nnListLength > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(ModelElementMetadata2.commentsKey);
            }
            for (int i = 0; i < nnListLength; i++) {
                nnList[i].addReferencedBy(commentsAdapter);
                // Only nodes that already carry a change tracker are re-registered; nodes without
                // one are just hooked to the adapter.
                ChangeTracker _ct = nnList[i].getChangeTracker();
                if (_ct != null) {
                    // re-register with the tracker, restoring the node's subscriptions afterwards
                    Subscription[] subs =  null;
                    // If getModelViewArray throws, subs stays null and the finally block restores
                    // nothing; if track or setChangeTracker throws, the saved subscriptions are
                    // still put back before the exception leaves.
                    try {
                        subs = nnList[i].getModelViewArray();
                        _ct.track(nnList[i], false);
                        nnList[i].setChangeTracker(_ct);
                    }
                    finally {
                        if (subs != null) {
                            // Clearing before re-adding leaves the node with the subscriptions
                            // saved before tracking, rather than appending them to whatever it
                            // holds afterwards.
                            nnList[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nnList[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, ModelElementMetadata2.commentsKey, true);
        }
        else {
            commentsAdapter = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(ModelElementMetadata2.commentsKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    protected CommentList getComments(boolean create) {
        // Lazy creation is silent, as in getStereotypes.
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    private String documentation = null;
    /**
     * Sets the rich form. Besides the documentation change it fires an htmlDocumentation boolean
     * change from false to true, whatever the old and new values are.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(ModelElementMetadata2.documentationKey, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    public String getDocumentation() {
        return getDocumentation(true);
    }
    /**
     * Resolution order: the rich form when set; otherwise, with resolve true, the plain form
     * converted by TextUtils.toHtml; otherwise the plain form as stored. Example: rich null, plain
     * "x" and resolve false return "x".
     */
    public String getDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        else if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        }
        else {
            return documentationPlain;
        }
    }

    // plain-text form of the documentation
    private String documentationPlain = "";
    /**
     * Fires under documentationKey, the same key as setDocumentation, so listeners on that key
     * hear changes to either form, along with the same htmlDocumentation event.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null ||
                                            !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(ModelElementMetadata2.documentationKey,
                       (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    private VoiceList voices = null;private ChangeListener2 voicesAdapter;
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }
    public VoiceList getVoices() {
        return getVoices(true);
    }
    /**
     * Same sequence as setComments, applied to voices with their own adapter and tracker
     * re-registration.
     */
    public void setVoices(VoiceList value, boolean notifyChange) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] nnList = oldValue.getElements();
                int nnListLength = nnList == null ? 0 : nnList.length;
                for (int i = 0; i < nnListLength; i++) {
                    nnList[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nnList = value.getElements();
            int nnListLength = nnList == null ? 0 : nnList.length;
            if (nnListLength > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(ModelElementMetadata2.voicesKey);
            }
            for (int i = 0; i < nnListLength; i++) {
                nnList[i].addReferencedBy(voicesAdapter);
                // As in setComments, only nodes carrying a change tracker are re-registered, and
                // their subscriptions are restored in the finally block.
                ChangeTracker _ct = nnList[i].getChangeTracker();
                if (_ct != null) {
                    // re-register with the tracker, restoring the node's subscriptions afterwards
                    Subscription[] subs =  null;
                    try {
                        subs = nnList[i].getModelViewArray();
                        _ct.track(nnList[i], false);
                        nnList[i].setChangeTracker(_ct);
                    }
                    finally {
                        if (subs != null) {
                            nnList[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nnList[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, ModelElementMetadata2.voicesKey, true);
        }
        else {
            voicesAdapter = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(ModelElementMetadata2.voicesKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    protected VoiceList getVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    private ReferenceList references = null;private ChangeListener2 referencesAdapter;
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }
    public ReferenceList getReferences() {
        return getReferences(true);
    }
    /**
     * Same sequence as setComments, applied to references; isLocalOnly later scans these nodes for
     * diagram ownership.
     */
    public void setReferences(ReferenceList value, boolean notifyChange) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] nnList = oldValue.getElements();
                int nnListLength = nnList == null ? 0 : nnList.length;
                for (int i = 0; i < nnListLength; i++) {
                    nnList[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nnList = value.getElements();
            int nnListLength = nnList == null ? 0 : nnList.length;
            if (nnListLength > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(ModelElementMetadata2.referencesKey);
            }
            for (int i = 0; i < nnListLength; i++) {
                nnList[i].addReferencedBy(referencesAdapter);
                ChangeTracker _ct = nnList[i].getChangeTracker();
                if (_ct != null) {
                    // re-register with the tracker, restoring the node's subscriptions afterwards
                    Subscription[] subs =  null;
                    try {
                        subs = nnList[i].getModelViewArray();
                        _ct.track(nnList[i], false);
                        nnList[i].setChangeTracker(_ct);
                    }
                    finally {
                        if (subs != null) {
                            nnList[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nnList[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, ModelElementMetadata2.referencesKey, true);
        }
        else {
            referencesAdapter = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(ModelElementMetadata2.referencesKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    protected ReferenceList getReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    private String transitFrom = null;
    /**
     * Uses the null-safe guard shared by the string setters; the value is saved only when
     * non-null.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(ModelElementMetadata2.transitFromKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getTransitFrom() {
        return transitFrom;
    }

    private String transitTo = null;
    /**
     * Same guard and notification order as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(ModelElementMetadata2.transitToKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getTransitTo() {
        return transitTo;
    }

    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    /**
     * Notification precedes rewiring: the old value loses the PmListener and the new one gains it
     * after the change is fired. Setting null discards the adapter, and the next non-null value
     * gets a new one. The guard is identity only, so an equal but distinct object still fires a
     * change.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmStatusKey, (Object) oldValue, (Object) value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, ModelElementMetadata2.pmStatusKey);
                }
                value.addReferencedBy(pmStatusAdapter);
            }
            else {
                pmStatusAdapter = null;
            }
        }
    }
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    /**
     * Same identity guard, notify-then-rewire order and PmListener handling as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmDifficultyKey, (Object) oldValue, (Object) value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, ModelElementMetadata2.pmDifficultyKey);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            }
            else {
                pmDifficultyAdapter = null;
            }
        }
    }
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    /**
     * Same pattern as setPmStatus, keyed by pmPriorityKey.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmPriorityKey, (Object) oldValue, (Object) value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, ModelElementMetadata2.pmPriorityKey);
                }
                value.addReferencedBy(pmPriorityAdapter);
            }
            else {
                pmPriorityAdapter = null;
            }
        }
    }
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    /**
     * Same pattern as setPmStatus, keyed by pmVersionKey.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmVersionKey, (Object) oldValue, (Object) value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, ModelElementMetadata2.pmVersionKey);
                }
                value.addReferencedBy(pmVersionAdapter);
            }
            else {
                pmVersionAdapter = null;
            }
        }
    }
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    /**
     * Same pattern as setPmStatus, keyed by pmIterationKey.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmIterationKey, (Object) oldValue, (Object) value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, ModelElementMetadata2.pmIterationKey);
                }
                value.addReferencedBy(pmIterationAdapter);
            }
            else {
                pmIterationAdapter = null;
            }
        }
    }
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    /**
     * Same pattern as setPmStatus, keyed by pmPhaseKey.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmPhaseKey, (Object) oldValue, (Object) value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, ModelElementMetadata2.pmPhaseKey);
                }
                value.addReferencedBy(pmPhaseAdapter);
            }
            else {
                pmPhaseAdapter = null;
            }
        }
    }
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Same pattern as setPmStatus, keyed by pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmDisciplineKey, (Object) oldValue, (Object) value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, ModelElementMetadata2.pmDisciplineKey);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            }
            else {
                pmDisciplineAdapter = null;
            }
        }
    }
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Initialized from DefaultsProvider per instance, so each new element starts with the author
     * the provider reports at construction time; a load with no author entry replaces it with
     * readString's result for the null fallback.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmAuthorKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Captured once when the element is constructed and not refreshed by later changes; it is
     * written on every save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmCreateDateTimeKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    private String pmLastModified = null;
    /**
     * Unlike the neighbouring setters, this one calls commitChange and fireChange but not
     * registerChange.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(ModelElementMetadata2.pmLastModifiedKey, (Object) oldValue, (Object) value);
        }
    }
    public String getPmLastModified() {
        return pmLastModified;
    }

    private String userId = null;
    /**
     * After the change is fired and registered, ElementIdManager refreshes this element, so each
     * effective user id change reaches it, while an equal value skips both the event and the
     * refresh.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(ModelElementMetadata2.userIdKey, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    public String getUserId() {
        return userId;
    }

    /**
     * 0 is the unset value: the descriptor default and the value buildSaveStateInner skips.
     */
    private int userIdLastNumericValue = 0;
    public void setUserIdLastNumericValue(int valueIn) {
        if (userIdLastNumericValue != valueIn) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = valueIn;
            commitChange();
            fireIntChange(ModelElementMetadata2.userIdLastNumericValueKey, oldValue, valueIn);
            registerChange();
        }
    }
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
