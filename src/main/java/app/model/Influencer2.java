/*
 * Holds the state of a model element whose meta value is "Influencer": a category, stereotypes,
 * tagged values, a quality score and reason, documentation in HTML and plain forms, lists of
 * comments, voices and references, two transit strings, seven PM-typed values, author and date
 * strings, and a user ID with a numeric counter. Most setters act only on a real change, and then
 * call commitChange, fire an event carrying the old and new values, and call registerChange.
 * Setters for node-valued fields also move a back-reference listener from the old node to the new
 * one. The name-keyed methods map the string constants below to those setters and getters and hand
 * any other name to the superclass. buildSaveStateInner writes the values into an XmlElement, and
 * loadChildren and loadExtras read them back, split between owned values and values that point at
 * other elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Influencer2 extends ModelElement {
    /**
     * Each constant serves twice: as the property name matched by the name-keyed dispatch methods,
     * and as the XML entry name used by buildSaveStateInner, loadChildren and loadExtras. Renaming
     * one changes the saved format as well as the property key.
     */
    public static final String CATEGORY = "category";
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
     * The element type goes straight to the superclass. The meta value is then fixed to
     * "Influencer" for every instance built through this constructor.
     */
    public Influencer2(ElementType type) {
        super(type);
        setMetaValue("Influencer");
    }

    /**
     * The category lives in this field, and categoryListener is the back-reference listener
     * registered on whichever node is current; both are changed only through setCategory.
     */
    private ModelElement10 category = null;
    private ChangeListener2 categoryListener;
    /**
     * Change detection uses identity (!=), so passing a distinct but equal node still counts as a
     * change. The order is commit, fire, register, and only then is the listener moved. For
     * example, going from category A to category B calls A.removeReferencedBy(listener) and then
     * B.addReferencedBy on the same listener object. The listener is created once and reused.
     * Setting null discards it, so the next non-null category gets a fresh PmListener.
     */
    public void setCategory(ModelElement10 newCategory) {
        ModelElement10 oldCategory = null;
        if (category != newCategory) {
            oldCategory = category;
            category = newCategory;
            commitChange();
            fireChange(CATEGORY, oldCategory, newCategory);
            registerChange();
            if (oldCategory != null)
                oldCategory.removeReferencedBy(categoryListener);
            if (newCategory != null) {
                if (categoryListener == null)
                    categoryListener = new PmListener(this, CATEGORY);
                newCategory.addReferencedBy(categoryListener);
            } else
                categoryListener = null;
        }
    }

    public ModelElement10 getCategory() {
        return category;
    }

    /**
     * Builds a new descriptor on every call; nothing is cached. The String array names the element
     * kind the property accepts. The trailing argument of the scalar descriptors is the default
     * value, for example -1 for the quality score and 0 for the user-ID counter, matching the
     * initial values of those fields. Any unmatched name falls through to super.getProperty.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        PropertyDescriptor descriptor = null;
        if (CATEGORY.equals(name)) {
            String[] types = new String[] { "BMMInfluencerCategory" };
            descriptor = (new EnumPropertyDescriptor
                        (this, CATEGORY, "Category", true, types));
        } else if (STEREOTYPES.equals(name)) {
            String[] types = new String[] { "Stereotype" };
            // getStereotypesOrCreate(true) creates and attaches an empty stereotype list when none
            // exists, so asking for this descriptor changes the element's state. Because that
            // creation passes notify=false, no change event is fired for it.
            descriptor
                = (new ProxyValueHolder
                       (this, STEREOTYPES, "Stereotypes", false, types,
                        getStereotypesOrCreate(true)));
        } else if (TAGGED_VALUES.equals(name)) {
            String[] types = new String[] { "TaggedValueContainer" };
            descriptor = (new TaggedValuesDescriptor
                         (this, TAGGED_VALUES, "Tagged Values", true, types,
                          false));
        } else if (QUALITY_SCORE.equals(name))
            descriptor
                = (new IntPropertyDescriptor(this, QUALITY_SCORE,
                                             "Quality Score", true, -1));
        else if (QUALITY_REASON.equals(name))
            descriptor = new StringProperty(this, QUALITY_REASON, "Quality Reason",
                                       true, null);
        else if (COMMENTS.equals(name)) {
            String[] types = new String[] { "Comment" };
            // commentsRef is whatever factory onChange last stored for COMMENTS, and stays null
            // until such a call arrives. The voices and references branches below work the same
            // way with their own fields.
            descriptor = new ElementCommand(this, COMMENTS, "Comments",
                                       true, types, commentsRef);
        } else if (DOCUMENTATION.equals(name))
            descriptor = new DocumentationProperty(this, DOCUMENTATION,
                                              "Documentation", true, null);
        else if (VOICES.equals(name)) {
            String[] types = new String[] { "Voice" };
            descriptor = new ElementCommand(this, VOICES, "Voices",
                                       true, types, voicesRef);
        } else if (REFERENCES.equals(name)) {
            String[] types = new String[] { "Reference" };
            descriptor = new ElementCommand(this, REFERENCES, "References",
                                       true, types, referencesRef);
        } else if (TRANSIT_FROM.equals(name))
            descriptor = new StringProperty(this, TRANSIT_FROM, "Transit From",
                                       true, null);
        else if (TRANSIT_TO.equals(name))
            descriptor = new StringProperty(this, TRANSIT_TO, "Transit To",
                                       true, null);
        else if (PM_STATUS.equals(name)) {
            String[] types = new String[] { "PMStatus" };
            descriptor = (new EnumPropertyDescriptor
                         (this, PM_STATUS, "Pm Status", true, types));
        } else if (PM_DIFFICULTY.equals(name)) {
            String[] types = new String[] { "PMDifficulty" };
            descriptor = (new EnumPropertyDescriptor
                         (this, PM_DIFFICULTY, "Pm Difficulty", true, types));
        } else if (PM_PRIORITY.equals(name)) {
            String[] types = new String[] { "PMPriority" };
            descriptor = (new EnumPropertyDescriptor
                         (this, PM_PRIORITY, "Pm Priority", true, types));
        } else if (PM_VERSION.equals(name)) {
            String[] types = new String[] { "PMVersion" };
            descriptor = (new EnumPropertyDescriptor
                         (this, PM_VERSION, "Pm Version", true, types));
        } else if (PM_ITERATION.equals(name)) {
            String[] types = new String[] { "PMIteration" };
            descriptor = (new EnumPropertyDescriptor
                         (this, PM_ITERATION, "Pm Iteration", true, types));
        } else if (PM_PHASE.equals(name)) {
            String[] types = new String[] { "PMPhase" };
            descriptor = (new EnumPropertyDescriptor
                         (this, PM_PHASE, "Pm Phase", true, types));
        } else if (PM_DISCIPLINE.equals(name)) {
            String[] types = new String[] { "PMDiscipline" };
            descriptor = (new EnumPropertyDescriptor
                         (this, PM_DISCIPLINE, "Pm Discipline", true, types));
        } else if (PM_AUTHOR.equals(name))
            descriptor
                = new StringProperty(this, PM_AUTHOR, "Pm Author", true,
                                     DefaultsProvider.getInstance().getDefaultAuthor());
        else if (PM_CREATE_DATE_TIME.equals(name))
            descriptor = new StringProperty(this, PM_CREATE_DATE_TIME,
                                       "Pm Create Date Time", true,
                                       DefaultsProvider.getInstance().getCreateDateTime());
        else if (PM_LAST_MODIFIED.equals(name))
            descriptor = new StringProperty(this, PM_LAST_MODIFIED,
                                       "Pm Last Modified", true, null);
        else if (USER_ID.equals(name))
            descriptor = new StringProperty(this, USER_ID, "User ID", true, null);
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            descriptor = (new IntPropertyDescriptor
                         (this, USER_ID_LAST_NUMERIC_VALUE,
                          "User IDLast Numeric Value", true, 0));
        else
            descriptor = super.getProperty(name);
        return descriptor;
    }

    /**
     * Returns a listener that is created lazily and then cached per collection name, so repeated
     * calls return the same instance. The set*List methods depend on this, because they must
     * remove exactly the listener they added earlier. Stereotypes use a StereotypeListener;
     * comments, voices and references use a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        ChangeListener2 listener = null;
        if (STEREOTYPES.equals(name)) {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            listener = stereotypesListener;
        } else if (COMMENTS.equals(name)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, COMMENTS);
            listener = commentsListener;
        } else if (VOICES.equals(name)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, VOICES);
            listener = voicesListener;
        } else if (REFERENCES.equals(name)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, REFERENCES);
            listener = referencesListener;
        } else
            listener = super.getReferenceProperty(name);
        return listener;
    }

    /**
     * Appends this class's entries to the element built by the superclass. Most entries are
     * written only when they differ from their field's initial value (null, -1 or 0), so an absent
     * entry on load means "default". The last writeChild argument is true for owned content
     * (tagged values, comments, voices, references) and false for the category, stereotypes and PM
     * values. The same split decides which entries loadChildren reads and which loadExtras reads.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (category != null)
            writeChild(element, context, CATEGORY, category, false);
        if (stereotypes != null)
            writeChild(element, context, STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        // A score of -1 is the initial value, so it is left out. A score explicitly set to -1 is
        // saved the same way as one that was never set.
        if (qualityScore != -1)
            writeInt(element, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(element, QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(element, context, COMMENTS, comments, true);
        if (documentation != null)
            writeString(element, DOCUMENTATION, documentation);
        // The plain documentation uses the literal key "documentation_plain", not a constant, and
        // loadChildren reads it under the same key. The entry is skipped only when the value
        // equals the empty string the field starts with, so a null value still reaches
        // writeString.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(element, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(element, context, VOICES, voices, true);
        if (references != null)
            writeChild(element, context, REFERENCES, references, true);
        if (transitFrom != null)
            writeString(element, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(element, TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(element, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(element, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(element, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(element, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        // The author and creation time are written unconditionally. loadChildren reads both with a
        // null default, so an entry missing from the file resets them to null instead of keeping
        // the initializer's value.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        if (userID != null)
            writeString(element, USER_ID, userID);
        if (userIDLastNumericValue != 0)
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        return element;
    }

    /**
     * Each scalar read passes the current field value as the fallback, so a missing entry leaves
     * the field unchanged and its setter fires nothing. Collections are handled differently:
     * readChildren returning null clears the list. Otherwise a fresh list is attached first and
     * then filled through add.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
        throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // The same nodes variable is reused for the comments, voices and references reads; each
        // read overwrites it before it is used.
        ModelNode2[] nodes = null;
        TaggedValueList loadedTaggedValues
            = ((TaggedValueList)
               readChild(element, context, TAGGED_VALUES, taggedValues, true, options));
        if (loadedTaggedValues != null)
            setTaggedValues(loadedTaggedValues);
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        // The comment nodes are read with the owned flag true, the same flag buildSaveStateInner
        // used when writing them.
        nodes
            = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (nodes == null)
            setComments((CommentList) null);
        else {
            int commentCount = nodes.length;
            // setComments runs its per-node listener and tracker loop over the list's elements at
            // attach time, and that list is still empty here. So that loop handles no nodes in
            // this case; whatever the nodes need comes from CommentList.add.
            setComments(new CommentList());
            for (int i = 0; i < commentCount; i++)
                comments.add(nodes[i]);
        }
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element, "documentation_plain",
                                documentationPlain));
        nodes
            = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
        // count is declared once and shared by the voices and references blocks below.
        int count;
        if (nodes == null)
            setVoices((VoiceList) null);
        else {
            count = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voices.add(nodes[i]);
        }
        nodes
            = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (nodes == null)
            setReferences((ReferenceList) null);
        else {
            count = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                references.add(nodes[i]);
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // A null fallback here, rather than the current value, means a file without author or
        // creation time clears these fields.
        setPmAuthor(readString(element, PM_AUTHOR, null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(element, USER_ID, userID));
        setUserIDLastNumericValue
            (readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    /**
     * Second load pass, for values that refer to other elements: the category, the stereotypes and
     * the seven PM values, all read with the owned flag false. For the category and the PM values
     * a null result leaves the current value in place, because the setter is skipped. An absent
     * stereotypes entry, by contrast, clears the stereotype list.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
        throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelElement10 loadedCategory
            = (ModelElement10) readChild(element, context, CATEGORY, category, false, options);
        if (loadedCategory != null)
            setCategory(loadedCategory);
        ModelNode2[] nodes = null;
        nodes
            = readChildren(element, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (nodes == null)
            setStereotypes((StereotypeList) null);
        else {
            int count = nodes.length;
            // The rebuilt stereotype list is created with this element as owner and installed with
            // notification on. Nodes are then added through the list's own add.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
                stereotypes.add(nodes[i]);
        }
        PmStatus loadedStatus
            = (PmStatus) readChild(element, context, PM_STATUS, pmStatus, false, options);
        if (loadedStatus != null)
            setPmStatus(loadedStatus);
        PmDifficulty loadedDifficulty
            = ((PmDifficulty)
               readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options));
        if (loadedDifficulty != null)
            setPmDifficulty(loadedDifficulty);
        PmPriority loadedPriority
            = (PmPriority) readChild(element, context, PM_PRIORITY, pmPriority, false, options);
        if (loadedPriority != null)
            setPmPriority(loadedPriority);
        PmVersion loadedVersion
            = (PmVersion) readChild(element, context, PM_VERSION, pmVersion, false, options);
        if (loadedVersion != null)
            setPmVersion(loadedVersion);
        PmIteration loadedIteration
            = ((PmIteration)
               readChild(element, context, PM_ITERATION, pmIteration, false, options));
        if (loadedIteration != null)
            setPmIteration(loadedIteration);
        PmPhase loadedPhase
            = (PmPhase) readChild(element, context, PM_PHASE, pmPhase, false, options);
        if (loadedPhase != null)
            setPmPhase(loadedPhase);
        PmDiscipline loadedDiscipline
            = (PmDiscipline) readChild(element, context, PM_DISCIPLINE, pmDiscipline, false,
                               options);
        if (loadedDiscipline != null)
            setPmDiscipline(loadedDiscipline);
    }

    /**
     * Name-keyed setter for properties holding a single node. The node is cast to the property's
     * type, so a node of the wrong class raises ClassCastException. A null node clears the
     * property. Returns true when this class handled the name; otherwise it returns the
     * superclass's answer.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        boolean handled = false;
        if (CATEGORY.equals(name)) {
            setCategory((ModelElement10) node);
            handled = true;
        } else if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) node);
            handled = true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) node);
            handled = true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) node);
            handled = true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) node);
            handled = true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) node);
            handled = true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) node);
            handled = true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) node);
            handled = true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) node);
            handled = true;
        } else
            handled = super.setElementProperty(name, node);
        return handled;
    }

    /**
     * Counterpart of setElementProperty for the same nine names. It returns the raw field through
     * the plain getters, which may be null.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        ModelNode2 node = null;
        if (CATEGORY.equals(name))
            node = getCategory();
        else if (TAGGED_VALUES.equals(name))
            node = getTaggedValues();
        else if (PM_STATUS.equals(name))
            node = getPmStatus();
        else if (PM_DIFFICULTY.equals(name))
            node = getPmDifficulty();
        else if (PM_PRIORITY.equals(name))
            node = getPmPriority();
        else if (PM_VERSION.equals(name))
            node = getPmVersion();
        else if (PM_ITERATION.equals(name))
            node = getPmIteration();
        else if (PM_PHASE.equals(name))
            node = getPmPhase();
        else if (PM_DISCIPLINE.equals(name))
            node = getPmDiscipline();
        else
            node = super.getElementProperty(name);
        return node;
    }

    /**
     * Wraps the given reference in the list type that matches the name, then installs it with
     * notification. For comments, voices and references a null reference becomes a null list,
     * which clears the collection. The stereotypes branch always builds a StereotypeListImpl
     * around the reference.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        boolean handled = false;
        if (STEREOTYPES.equals(name)) {
            StereotypeListImpl stereotypeList = null;
            stereotypeList = new StereotypeListImpl(this, (ElementList3) reference);
            setStereotypes(stereotypeList);
            handled = true;
        } else if (COMMENTS.equals(name)) {
            CommentList commentList = null;
            if (reference != null)
                commentList = new CommentList((ElementList3) reference);
            setComments(commentList);
            handled = true;
        } else if (VOICES.equals(name)) {
            VoiceList voiceList = null;
            if (reference != null)
                voiceList = new VoiceList((ElementList3) reference);
            setVoices(voiceList);
            handled = true;
        } else if (REFERENCES.equals(name)) {
            ReferenceList referenceList = null;
            if (reference != null)
                referenceList = new ReferenceList((ElementList3) reference);
            setReferences(referenceList);
            handled = true;
        } else
            handled = super.setCollectionProperty(name, reference);
        return handled;
    }

    /**
     * Goes through the public getters, which create and attach an empty list when none exists. So
     * for these four names the result is not null, and the first call may change the element's
     * state without firing an event.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        ElementReference reference = null;
        if (STEREOTYPES.equals(name))
            reference = getStereotypes();
        else if (COMMENTS.equals(name))
            reference = getComments();
        else if (VOICES.equals(name))
            reference = getVoices();
        else if (REFERENCES.equals(name))
            reference = getReferences();
        else
            reference = super.getCollectionProperty(name);
        return reference;
    }

    /**
     * For tagged values, "add" replaces the whole list through setTaggedValues. The list's
     * contents are not merged.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 node) {
        boolean handled = false;
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) node);
            handled = true;
        } else
            handled = super.addElementProperty(name, node);
        return handled;
    }

    /**
     * Only tagged values are resolved here; all other names go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        ModelNode2 node = null;
        if (TAGGED_VALUES.equals(name))
            node = getTaggedValues();
        else
            node = super.getElementRef(name);
        return node;
    }

    /**
     * Reports true as soon as any reference, voice or comment item, or the tagged value list, is
     * owned by a diagram. The checks run in that order and stop at the first hit; otherwise the
     * superclass decides. It reads the fields directly rather than through the getters, so
     * checking never creates empty lists. Each item is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator referenceIterator = references.iterator();
            while (referenceIterator.hasNext()) {
                ModelElement35 reference = (ModelElement35) referenceIterator.next();
                if (reference.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator voiceIterator = voices.iterator();
            while (voiceIterator.hasNext()) {
                ModelElement35 voice = (ModelElement35) voiceIterator.next();
                if (voice.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator commentIterator = comments.iterator();
            while (commentIterator.hasNext()) {
                ModelElement35 comment = (ModelElement35) commentIterator.next();
                if (comment.isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Only the quality score and the user-ID counter are integer properties at this level; other
     * names are delegated and the superclass's result is returned.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        boolean handled = false;
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            handled = true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            handled = true;
        } else
            handled = super.setIntProperty(name, value);
        return handled;
    }

    /**
     * The local 0 is always overwritten by one of the branches, so it never reaches the caller.
     */
    @Override
    public int getIntProperty(String name) {
        int value = 0;
        if (QUALITY_SCORE.equals(name))
            value = getQualityScore();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            value = getUserIDLastNumericValue();
        else
            value = super.getIntProperty(name);
        return value;
    }

    /**
     * Gives the text form of a property. Integers go through String.valueOf, so an unset quality
     * score reads as "-1". DOCUMENTATION returns the plain form, not the HTML form that
     * getDocumentation produces.
     */
    @Override
    public String getPropertyValue(String name) {
        String value = null;
        if (QUALITY_SCORE.equals(name))
            value = String.valueOf(getQualityScore());
        else if (QUALITY_REASON.equals(name))
            value = getQualityReason();
        else if (DOCUMENTATION.equals(name))
            value = getDocumentationPlain();
        else if (TRANSIT_FROM.equals(name))
            value = getTransitFrom();
        else if (TRANSIT_TO.equals(name))
            value = getTransitTo();
        else if (PM_AUTHOR.equals(name))
            value = getPmAuthor();
        else if (PM_CREATE_DATE_TIME.equals(name))
            value = getPmCreateDateTime();
        else if (PM_LAST_MODIFIED.equals(name))
            value = getPmLastModified();
        else if (USER_ID.equals(name))
            value = getUserID();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            value
                = String.valueOf(getUserIDLastNumericValue());
        else
            value = super.getPropertyValue(name);
        return value;
    }

    /**
     * DOCUMENTATION here writes the plain form; setStringPropertyB writes the HTML form under the
     * same name. The creation time can be overwritten through this path like any other string.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        boolean handled = false;
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            handled = true;
        } else if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            handled = true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            handled = true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            handled = true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            handled = true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            handled = true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            handled = true;
        } else if (USER_ID.equals(name)) {
            setUserID(value);
            handled = true;
        } else
            handled = super.setStringProperty(name, value);
        return handled;
    }

    /**
     * Same wrapping as setCollectionProperty, but only for comments, voices and references, so a
     * STEREOTYPES name goes to the superclass here. The list is replaced, not appended to.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        boolean handled = false;
        if (COMMENTS.equals(name)) {
            CommentList commentList = null;
            if (reference != null)
                commentList = new CommentList((ElementList3) reference);
            setComments(commentList);
            handled = true;
        } else if (VOICES.equals(name)) {
            VoiceList voiceList = null;
            if (reference != null)
                voiceList = new VoiceList((ElementList3) reference);
            setVoices(voiceList);
            handled = true;
        } else if (REFERENCES.equals(name)) {
            ReferenceList referenceList = null;
            if (reference != null)
                referenceList = new ReferenceList((ElementList3) reference);
            setReferences(referenceList);
            handled = true;
        } else
            handled = super.addCollectionProperty(name, reference);
        return handled;
    }

    /**
     * Like getCollectionProperty without the stereotypes branch; the getters create empty lists on
     * demand.
     */
    @Override
    public ElementReference getListProperty(String name) {
        ElementReference reference = null;
        if (COMMENTS.equals(name))
            reference = getComments();
        else if (VOICES.equals(name))
            reference = getVoices();
        else if (REFERENCES.equals(name))
            reference = getReferences();
        else
            reference = super.getListProperty(name);
        return reference;
    }

    /**
     * Factories delivered through onChange and handed to the ElementCommand descriptors that
     * getProperty builds. Each field stays null until onChange supplies a factory for its name.
     */
    private ElementFactory5 commentsRef = null;
    private ElementFactory5 voicesRef = null;
    private ElementFactory5 referencesRef = null;
    /**
     * A later call for the same name replaces the earlier factory. Names other than the three
     * collections go to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if (COMMENTS.equals(name))
            commentsRef = factory;
        else if (VOICES.equals(name))
            voicesRef = factory;
        else if (REFERENCES.equals(name))
            referencesRef = factory;
        else
            super.onChange(name, factory);
    }

    /**
     * HTML counterpart of setStringProperty's DOCUMENTATION branch; it routes to setDocumentation.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        boolean handled = false;
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            handled = true;
        } else
            handled = super.setStringPropertyB(name, value);
        return handled;
    }

    /**
     * The flag is passed to getDocumentationOrDefault as its convert argument, so false gives the
     * raw plain text when no HTML form is stored.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        String value = null;
        if (DOCUMENTATION.equals(name))
            value = getDocumentationOrDefault(flag);
        else
            value = super.getStringPropertyFlag(name, flag);
        return value;
    }

    /**
     * Public form of the setter; it always notifies.
     */
    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    /**
     * Never returns null: a missing list is created, attached without an event, and returned.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * stereotypesListener is fetched through getReferenceProperty and is registered on each node
     * of the current list.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    /**
     * Swaps the field first, then detaches the old list and attaches the new one. For example,
     * replacing [a, b] with [c] removes the listener from a and b, releases the old list, adds the
     * listener to c and makes this element the owner of the new list. The listener is fetched only
     * when the new list has at least one node, so an empty list leaves it as it was. A null list
     * discards it. The event is fired only when notify is true.
     */
    public void setStereotypes(StereotypeList list, boolean notify) {
        StereotypeList oldList = stereotypes;
        stereotypes = list;
        if (oldList != null) {
            if (stereotypesListener != null) {
                ModelNode2[] oldNodes = oldList.getElements();
                int oldCount = (oldNodes == null ? 0 : oldNodes.length);
                for (int i = 0; i < oldCount; i++)
                    oldNodes[i].removeReferencedBy(stereotypesListener);
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] newNodes = list.getElements();
            int newCount = (newNodes == null ? 0 : newNodes.length);
            if (newCount > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < newCount; i++)
                newNodes[i].addReferencedBy(stereotypesListener);
            list.setOwner(this, STEREOTYPES, false);
        } else
            stereotypesListener = null;
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, oldList, list);
            registerChange();
        }
    }

    /**
     * With create false this can return null; with create true a missing list is created silently,
     * because notify is passed as false.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Uses an identity check and the same fire-then-move-listener order as setCategory. If the
     * incoming list already carries a change tracker, the tracker is asked to track it again and
     * is re-set on the list.
     */
    public void setTaggedValues(TaggedValueList newValues) {
        TaggedValueList oldValues = null;
        if (taggedValues != newValues) {
            oldValues = taggedValues;
            taggedValues = newValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldValues, newValues);
            registerChange();
            if (oldValues != null)
                oldValues.removeReferencedBy(taggedValuesListener);
            if (newValues != null) {
                if (taggedValuesListener == null)
                    taggedValuesListener
                        = new TaggedValueListener(this, TAGGED_VALUES);
                newValues.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = newValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValues, false);
                    newValues.setChangeTracker(tracker);
                }
            } else
                taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * taggedValuesListener is created lazily by setTaggedValues and dropped when the list is set
     * to null.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * Int change: nothing fires when the score is unchanged, and fireIntChange carries the old and
     * new values.
     */
    public void setQualityScore(int score) {
        if (qualityScore != score) {
            int oldScore = qualityScore;
            qualityScore = score;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldScore, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * -1 is the value that buildSaveStateInner skips and that getProperty reports as the default.
     */
    private int qualityScore = -1;
    /**
     * The != test first filters out the same reference, including both values being null. equals
     * then filters out distinct but equal strings. For example, "ok" replaced by a separate "ok"
     * string fires nothing, while null replaced by "ok" fires. The other string setters below
     * repeat this pattern.
     */
    public void setQualityReason(String reason) {
        if (qualityReason != reason
            && (qualityReason == null || !qualityReason.equals(reason))) {
            String oldReason = qualityReason;
            qualityReason = reason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldReason, (Object) reason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    private String qualityReason = null;
    /**
     * Public form of the setter; it always notifies.
     */
    public void setComments(CommentList list) {
        setComments(list, true);
    }

    /**
     * Never returns null; a missing list is created and attached without an event.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Follows the same swap and listener-move steps as setStereotypes. In addition, each new node
     * that already has a change tracker is tracked again, with its subscriptions preserved. The
     * list is then attached with attach rather than setOwner.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList oldList = comments;
        comments = list;
        if (oldList != null) {
            if (commentsListener != null) {
                ModelNode2[] oldNodes = oldList.getElements();
                int oldCount = (oldNodes == null ? 0 : oldNodes.length);
                for (int i = 0; i < oldCount; i++)
                    oldNodes[i].removeReferencedBy(commentsListener);
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] newNodes = list.getElements();
            int newCount = (newNodes == null ? 0 : newNodes.length);
            if (newCount > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS);
            for (int i = 0; i < newCount; i++) {
                newNodes[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = newNodes[i].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are saved and restored around re-registration
                    Subscription[] subscriptions = null;
                    // The subscriptions are captured before track runs. The finally block restores
                    // them even if track or setChangeTracker throws: it clears the views and
                    // re-adds each subscription in its original order. If getModelViewArray itself
                    // throws, subscriptions stays null and nothing is cleared.
                    try {
                        subscriptions = newNodes[i].getModelViewArray();
                        tracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length;
                                 j++)
                                newNodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            // Attaching happens after the per-node loop, so every node already has the listener
            // and its tracker when the list becomes owned by this element.
            list.attach(this, COMMENTS, true);
        } else
            commentsListener = null;
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldList, list);
            registerChange();
        }
    }

    /**
     * Same create-on-demand rule as getStereotypesOrCreate: the list is created silently when
     * create is true, and the result may be null when create is false.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Sets the HTML form. After the DOCUMENTATION event it always fires an "htmlDocumentation"
     * boolean change from false to true, whatever the new text is, including null.
     */
    public void setDocumentation(String text) {
        if (documentation != text
            && (documentation == null || !documentation.equals(text))) {
            String oldText = documentation;
            documentation = text;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldText, (Object) text);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Defaults to converting, so callers receive HTML even when only plain text is stored.
     */
    public String getDocumentation() {
        return getDocumentationOrDefault(true);
    }

    /**
     * The HTML field wins whenever it is non-null. Otherwise the plain text is returned, converted
     * through TextUtils.toHtml when convert is true. For example, with no HTML and plain text "x",
     * true gives toHtml("x") and false gives "x".
     */
    public String getDocumentationOrDefault(boolean convert) {
        if (documentation != null)
            return documentation;
        if (convert)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    private String documentation;
    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, and also the
     * "htmlDocumentation" change, so a listener cannot tell from the name which form changed.
     */
    public void setDocumentationPlain(String text) {
        if (documentationPlain != text
            && (documentationPlain == null
                || !documentationPlain.equals(text))) {
            String oldText = documentationPlain;
            documentationPlain = text;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldText, (Object) text);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Starts as an empty string rather than null; buildSaveStateInner skips the entry only while
     * it holds exactly this value.
     */
    private String documentationPlain = "";
    /**
     * Public form of the setter; it always notifies.
     */
    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /**
     * Never returns null; a missing list is created and attached without an event.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    /**
     * Same steps as setComments(list, notify): swap, move the listener, re-track nodes while
     * keeping their subscriptions, attach, and then optionally notify under VOICES.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldList = voices;
        voices = list;
        if (oldList != null) {
            if (voicesListener != null) {
                ModelNode2[] oldNodes = oldList.getElements();
                int oldCount = (oldNodes == null ? 0 : oldNodes.length);
                for (int i = 0; i < oldCount; i++)
                    oldNodes[i].removeReferencedBy(voicesListener);
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] newNodes = list.getElements();
            int newCount = (newNodes == null ? 0 : newNodes.length);
            if (newCount > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES);
            for (int i = 0; i < newCount; i++) {
                newNodes[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = newNodes[i].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are saved before re-tracking and restored in the finally
                    // block, exactly as in setComments.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = newNodes[i].getModelViewArray();
                        tracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length;
                                 j++)
                                newNodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            list.attach(this, VOICES, true);
        } else
            voicesListener = null;
        if (notify) {
            commitChange();
            fireChange(VOICES, oldList, list);
            registerChange();
        }
    }

    /**
     * The list is created silently when create is true and none exists; with create false the
     * result may be null.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Public form of the setter; it always notifies.
     */
    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * Never returns null; a missing list is created and attached without an event.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    /**
     * Same steps as setComments(list, notify), applied to the reference list and its own listener
     * and notifying under REFERENCES.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldList = references;
        references = list;
        if (oldList != null) {
            if (referencesListener != null) {
                ModelNode2[] oldNodes = oldList.getElements();
                int oldCount = (oldNodes == null ? 0 : oldNodes.length);
                for (int i = 0; i < oldCount; i++)
                    oldNodes[i].removeReferencedBy(referencesListener);
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] newNodes = list.getElements();
            int newCount = (newNodes == null ? 0 : newNodes.length);
            if (newCount > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES);
            for (int i = 0; i < newCount; i++) {
                newNodes[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = newNodes[i].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are captured before track and put back in the finally block,
                    // so a failure while re-tracking does not lose them.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = newNodes[i].getModelViewArray();
                        tracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length;
                                 j++)
                                newNodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            list.attach(this, REFERENCES, true);
        } else
            referencesListener = null;
        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldList, list);
            registerChange();
        }
    }

    /**
     * The list is created silently when create is true and none exists; with create false the
     * result may be null.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-safe equality test as setQualityReason; only a real change commits, fires and
     * registers.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value
            && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    private String transitFrom = null;
    /**
     * Same equality test and event order as setTransitFrom, under TRANSIT_TO.
     */
    public void setTransitTo(String value) {
        if (transitTo != value
            && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    private String transitTo = null;
    /**
     * Same pattern as setCategory. Each PM setter keeps its own PmListener, built with its own
     * property name, so a notification coming back from the referenced node identifies which
     * property points at it.
     */
    public void setPmStatus(PmStatus status) {
        PmStatus oldStatus = null;
        if (pmStatus != status) {
            oldStatus = pmStatus;
            pmStatus = status;
            commitChange();
            fireChange(PM_STATUS, oldStatus, status);
            registerChange();
            if (oldStatus != null)
                oldStatus.removeReferencedBy(pmStatusListener);
            if (status != null) {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, PM_STATUS);
                status.addReferencedBy(pmStatusListener);
            } else
                pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    /**
     * Identical in shape to setPmStatus, with its own listener keyed by PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        PmDifficulty oldDifficulty = null;
        if (pmDifficulty != difficulty) {
            oldDifficulty = pmDifficulty;
            pmDifficulty = difficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldDifficulty, difficulty);
            registerChange();
            if (oldDifficulty != null)
                oldDifficulty.removeReferencedBy(pmDifficultyListener);
            if (difficulty != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                difficulty.addReferencedBy(pmDifficultyListener);
            } else
                pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    /**
     * Identical in shape to setPmStatus, with its own listener keyed by PM_PRIORITY.
     */
    public void setPmPriority(PmPriority priority) {
        PmPriority oldPriority = null;
        if (pmPriority != priority) {
            oldPriority = pmPriority;
            pmPriority = priority;
            commitChange();
            fireChange(PM_PRIORITY, oldPriority, priority);
            registerChange();
            if (oldPriority != null)
                oldPriority.removeReferencedBy(pmPriorityListener);
            if (priority != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                priority.addReferencedBy(pmPriorityListener);
            } else
                pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    /**
     * Identical in shape to setPmStatus, with its own listener keyed by PM_VERSION.
     */
    public void setPmVersion(PmVersion version) {
        PmVersion oldVersion = null;
        if (pmVersion != version) {
            oldVersion = pmVersion;
            pmVersion = version;
            commitChange();
            fireChange(PM_VERSION, oldVersion, version);
            registerChange();
            if (oldVersion != null)
                oldVersion.removeReferencedBy(pmVersionListener);
            if (version != null) {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, PM_VERSION);
                version.addReferencedBy(pmVersionListener);
            } else
                pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    /**
     * Identical in shape to setPmStatus, with its own listener keyed by PM_ITERATION.
     */
    public void setPmIteration(PmIteration iteration) {
        PmIteration oldIteration = null;
        if (pmIteration != iteration) {
            oldIteration = pmIteration;
            pmIteration = iteration;
            commitChange();
            fireChange(PM_ITERATION, oldIteration, iteration);
            registerChange();
            if (oldIteration != null)
                oldIteration.removeReferencedBy(pmIterationListener);
            if (iteration != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                iteration.addReferencedBy(pmIterationListener);
            } else
                pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    /**
     * Identical in shape to setPmStatus, with its own listener keyed by PM_PHASE.
     */
    public void setPmPhase(PmPhase phase) {
        PmPhase oldPhase = null;
        if (pmPhase != phase) {
            oldPhase = pmPhase;
            pmPhase = phase;
            commitChange();
            fireChange(PM_PHASE, oldPhase, phase);
            registerChange();
            if (oldPhase != null)
                oldPhase.removeReferencedBy(pmPhaseListener);
            if (phase != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                phase.addReferencedBy(pmPhaseListener);
            } else
                pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    /**
     * Identical in shape to setPmStatus, with its own listener keyed by PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        PmDiscipline oldDiscipline = null;
        if (pmDiscipline != discipline) {
            oldDiscipline = pmDiscipline;
            pmDiscipline = discipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldDiscipline, discipline);
            registerChange();
            if (oldDiscipline != null)
                oldDiscipline.removeReferencedBy(pmDisciplineListener);
            if (discipline != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                discipline.addReferencedBy(pmDisciplineListener);
            } else
                pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    public void setPmAuthor(String author) {
        if (pmAuthor != author
            && (pmAuthor == null || !pmAuthor.equals(author))) {
            String oldAuthor = pmAuthor;
            pmAuthor = author;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldAuthor, (Object) author);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Evaluated once per instance at construction, from the DefaultsProvider singleton. Loading
     * can still replace it with null when the file has no author entry.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Same null-safe equality test as the other string setters, under PM_CREATE_DATE_TIME.
     */
    public void setPmCreateDateTime(String dateTime) {
        if (pmCreateDateTime != dateTime
            && (pmCreateDateTime == null
                || !pmCreateDateTime.equals(dateTime))) {
            String oldDateTime = pmCreateDateTime;
            pmCreateDateTime = dateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldDateTime, (Object) dateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Filled at construction from DefaultsProvider. As with the author, a load without this entry
     * sets it to null.
     */
    private String pmCreateDateTime
        = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Same null-safe equality test as the other string setters; it commits and fires under
     * PM_LAST_MODIFIED.
     */
    public void setPmLastModified(String lastModified) {
        if (pmLastModified != lastModified
            && (pmLastModified == null
                || !pmLastModified.equals(lastModified))) {
            String oldLastModified = pmLastModified;
            pmLastModified = lastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldLastModified, (Object) lastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    private String pmLastModified = null;
    /**
     * Same null-safe equality test as the other string setters. After the change event, the
     * element is passed to ElementIdManager.hasValidName.
     */
    public void setUserID(String id) {
        if (userID != id
            && (userID == null || !userID.equals(id))) {
            String oldId = userID;
            userID = id;
            commitChange();
            fireChange(USER_ID, (Object) oldId, (Object) id);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    private String userID = null;
    /**
     * Int change handled like setQualityScore, firing under USER_ID_LAST_NUMERIC_VALUE.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * 0 is both the descriptor default and the value buildSaveStateInner skips, so a counter of 0
     * is not written to the saved file.
     */
    private int userIDLastNumericValue = 0;
}
