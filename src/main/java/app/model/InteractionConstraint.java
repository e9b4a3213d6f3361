/*
 * Holds the editable state of an interaction-constraint model element: stereotypes, tagged values,
 * comments, voices, references, documentation in HTML and plain form, seven project-management
 * classifiers, identity fields and three free strings named minint, maxint and constraint. Most
 * setters act only when the value really changes and then run commitChange, fireChange or
 * fireIntChange, and registerChange, in that order. Element-valued setters also register a
 * per-field ChangeListener2 on the new elements through addReferencedBy and remove it from the
 * replaced ones. Name-keyed accessors such as getProperty, setStringProperty and
 * getElementProperty map property-name strings onto these typed setters and getters, and fall
 * through to ModelElement35 for any other name. buildSaveStateInner writes most values only when
 * they differ from their initial state, and loadChildren and loadExtras read the same keys back
 * through the setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class InteractionConstraint
        extends ModelElement35 {
    /**
     * The key constants spell the same names that the methods below compare against as string
     * literals. userIdKey and userIdLastNumericValueKey use the "userID" spelling, which is also
     * the XML name used on save and load, not the field name.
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
    public static final String minintKey = "minint";
    public static final String maxintKey = "maxint";
    public static final String constraintKey = "constraint";
    /**
     * Each element-valued field starts null and is paired with a ChangeListener2. While the field
     * holds elements, that listener is registered on them; the setters create, reuse or clear it.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score. It is also the descriptor default in getProperty, and
     * buildSaveStateInner omits the attribute while the score is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * The factories for comments, voices and references are stored only by onChange and read only
     * by getProperty, which passes them to the ElementCommand descriptors. Each stays null until
     * onChange is called with the matching name.
     */
    private ElementFactory5 commentsFactory;
    /**
     * documentation holds the HTML form and documentationPlain the plain form.
     * getResolvedDocumentation returns documentation whenever it is non-null and falls back to
     * documentationPlain otherwise.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to save; a null
     * value, by contrast, is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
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
     * Author and creation time are fetched from DefaultsProvider once, when the instance is built,
     * so every new element starts with a stamp. Loading replaces both through setPmAuthor and
     * setPmCreateDateTime.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value here. It is the descriptor default, and buildSaveStateInner skips the
     * attribute while the field is 0.
     */
    private int userIdLastNumericValue = 0;
    private String minint = null;
    private String maxint = null;
    private String constraint = null;

    /**
     * Hands the element type to ModelElement35 and then records "InteractionConstraint" as the
     * meta value. The other fields keep their initializers.
     */
    public InteractionConstraint(ElementType type) {
        super(type);
        setMetaValue("InteractionConstraint");
    }


    /**
     * Notifying form: replaces the list and publishes the change. The listener handling is in the
     * two-argument overload.
     */
    public void setStereotypes(StereotypeList newStereotypes) {
        setStereotypes(newStereotypes, true);
    }


    /**
     * Never returns null. A missing list is first created empty through the silent setter, so a
     * plain read publishes no change.
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }


    /**
     * Replaces the stereotype list and keeps stereotypesListener registered only on the elements
     * of the current list. The field already holds the new list while the old one is unhooked and
     * detached. With notify false, commitChange, fireChange and registerChange are all skipped,
     * which lets getStereotypes(true) install an empty list silently. For example, replacing a
     * two-element list with a three-element one removes the listener from the two old elements and
     * adds the same listener to the three new ones.
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypes;

        this.stereotypes = newStereotypes;

        // Old elements lose the listener only if one was ever created. The old list is detached in
        // either case.
        if (oldStereotypes != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] stereotypeListener;
                stereotypeListener = oldStereotypes.getElements();
                int count = (stereotypeListener == null) ? 0 : stereotypeListener.length;
                for (int j = 0; j < count; j++) {
                    stereotypeListener[j].removeReferencedBy(this.stereotypesListener);
                }
            }
            oldStereotypes.detach();
        }

        if (newStereotypes != null) {
            ModelNode2[] stereoTypeListener = newStereotypes.getElements();
            int count = (stereoTypeListener == null) ? 0 : stereoTypeListener.length;
            // The listener is fetched lazily from getReferenceProperty, and only when the new list
            // has at least one element. An empty new list leaves a null listener null, and an
            // existing listener is kept even when the new list is empty.
            if (count > 0 && this.stereotypesListener == null)
                this.stereotypesListener = getReferenceProperty("stereotypes");
            for (int j = 0; j < count; j++) {
                stereoTypeListener[j].addReferencedBy(this.stereotypesListener);
            }
            // The stereotype list is attached with false as the third argument, whereas comments,
            // voices and references pass true.
            newStereotypes.attach(this, "stereotypes", false);
        } else {

            // A null list drops the listener, so the next non-empty list gets a fresh one from
            // getReferenceProperty.
            this.stereotypesListener = null;
        }
        // Publishing comes after all the rewiring, with the old and new list passed to fireChange.
        if (notify) {
            commitChange();

            fireChange("stereotypes", oldStereotypes, newStereotypes);

            registerChange();
        }
    }


    /**
     * The create flag matters only while the field is null. On a fresh element,
     * getStereotypes(false) returns null, while getStereotypes(true) installs a new
     * StereotypeListImpl owned by this element through the silent setter and returns it.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && this.stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return this.stereotypes;
    }


    /**
     * Builds a new descriptor object on every call for the matched name. Where a default argument
     * is given, it matches the field initializer: -1 for qualityScore, 0 for
     * userIDLastNumericValue and null for most strings. Names not matched here go to
     * ModelElement35.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        // Asking for the stereotypes descriptor goes through getStereotypes(true), so even a
        // lookup leaves a non-null, possibly empty list behind.
        if ("stereotypes".equals(name))
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));

        if ("taggedValues".equals(name))
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);

        if ("qualityScore".equals(name))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);

        if ("qualityReason".equals(name))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);

        // The factory passed here is whatever onChange last stored for comments, or null if
        // onChange was never called for that name.
        if ("comments".equals(name))
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsFactory);

        if ("documentation".equals(name))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);

        if ("voices".equals(name))
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesFactory);

        if ("references".equals(name))
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesFactory);

        if ("transitFrom".equals(name))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);

        if ("transitTo".equals(name))
            return new StringProperty(this, "transitTo", "Transit To", true, null);

        if ("pmStatus".equals(name))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});

        if ("pmDifficulty".equals(name))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});

        if ("pmPriority".equals(name))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});

        if ("pmVersion".equals(name))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});

        if ("pmIteration".equals(name))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});

        if ("pmPhase".equals(name))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});

        if ("pmDiscipline".equals(name))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});

        // The author and creation-time defaults are asked of DefaultsProvider on each call rather
        // than read from the fields set at construction.
        if ("pmAuthor".equals(name))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

        if ("pmCreateDateTime".equals(name))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

        if ("pmLastModified".equals(name))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);

        if ("userID".equals(name))
            return new StringProperty(this, "userID", "User ID", true, null);

        if ("userIDLastNumericValue".equals(name))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);

        if ("minint".equals(name))
            return new StringProperty(this, "minint", "Minint", true, null);

        if ("maxint".equals(name))
            return new StringProperty(this, "maxint", "Maxint", true, null);

        if ("constraint".equals(name))
            return new StringProperty(this, "constraint", "Constraint", true, null);

        return super.getProperty(name);
    }


    /**
     * Creates each collection listener on first request and caches it in its field, so all
     * elements of one list share a single listener instance until the setter clears it.
     * Stereotypes get a StereotypeListener, and the other three lists a CollectionListener. Tagged
     * values and the PM classifiers create their listeners in their own setters and are not served
     * here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("stereotypes".equals(name)) {
            if (this.stereotypesListener == null)

                this.stereotypesListener = new StereotypeListener(this, "stereotypes");
            return this.stereotypesListener;
        }
        if ("comments".equals(name)) {
            if (this.commentsListener == null)

                this.commentsListener = new CollectionListener(this, "comments");
            return this.commentsListener;
        }
        if ("voices".equals(name)) {
            if (this.voicesListener == null)

                this.voicesListener = new CollectionListener(this, "voices");
            return this.voicesListener;
        }
        if ("references".equals(name)) {
            if (this.referencesListener == null)

                this.referencesListener = new CollectionListener(this, "references");
            return this.referencesListener;
        }
        return super.getReferenceProperty(name);
    }


    /**
     * Extends the XML element built by ModelElement35 with this class's values, skipping each
     * optional value while it is still in its initial state: null, -1 for qualityScore or 0 for
     * userIDLastNumericValue. The boolean given to writeChild is false for stereotypes and the PM
     * classifiers and true for the others. loadExtras reads the false group and loadChildren the
     * true group, using the same split.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(context);
        if (this.stereotypes != null)
            writeChild(xmlElement, context, "stereotypes", this.stereotypes, false);
        if (this.taggedValues != null)
            writeChild(xmlElement, context, "taggedValues", this.taggedValues, true);
        if (this.qualityScore != -1)
            writeInt(xmlElement, "qualityScore", this.qualityScore);
        if (this.qualityReason != null)
            writeString(xmlElement, "qualityReason", this.qualityReason);
        if (this.comments != null)
            writeChild(xmlElement, context, "comments", this.comments, true);
        if (this.documentation != null)
            writeString(xmlElement, "documentation", this.documentation);
        // Skipped only for the exact empty string. For example, "" writes nothing, "abc" is
        // written, and null is still passed to writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(xmlElement, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null)
            writeChild(xmlElement, context, "voices", this.voices, true);
        if (this.references != null)
            writeChild(xmlElement, context, "references", this.references, true);
        if (this.transitFrom != null)

            writeString(xmlElement, "transitFrom", this.transitFrom);
        if (this.transitTo != null)

            writeString(xmlElement, "transitTo", this.transitTo);
        if (this.pmStatus != null)

            writeChild(xmlElement, context, "pmStatus", this.pmStatus, false);
        if (this.pmDifficulty != null)

            writeChild(xmlElement, context, "pmDifficulty", this.pmDifficulty, false);
        if (this.pmPriority != null)

            writeChild(xmlElement, context, "pmPriority", this.pmPriority, false);
        if (this.pmVersion != null)

            writeChild(xmlElement, context, "pmVersion", this.pmVersion, false);
        if (this.pmIteration != null)

            writeChild(xmlElement, context, "pmIteration", this.pmIteration, false);
        if (this.pmPhase != null)

            writeChild(xmlElement, context, "pmPhase", this.pmPhase, false);
        if (this.pmDiscipline != null)

            writeChild(xmlElement, context, "pmDiscipline", this.pmDiscipline, false);

        // Both are written with no guard, unlike the other string fields above and below, which
        // are each checked first.
        writeString(xmlElement, "pmAuthor", this.pmAuthor);

        writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null)

            writeString(xmlElement, "pmLastModified", this.pmLastModified);
        if (this.userId != null)

            writeString(xmlElement, "userID", this.userId);
        if (this.userIdLastNumericValue != 0)

            writeInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue);
        if (this.minint != null)

            writeString(xmlElement, "minint", this.minint);
        if (this.maxint != null)

            writeString(xmlElement, "maxint", this.maxint);
        if (this.constraint != null)

            writeString(xmlElement, "constraint", this.constraint);
        return xmlElement;
    }


    /**
     * Reads the values that were saved with the true flag, after ModelElement35 has loaded its
     * own. Each value is pushed through its public setter, so a loaded value that differs from the
     * current one goes through the usual commitChange, fireChange and registerChange sequence,
     * while an equal one changes nothing.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {

        super.loadChildren(element, reader, options);

        // The current tagged-value list is passed to readChild, and only a non-null result
        // replaces it. A missing child therefore leaves the field as it was, whereas a missing
        // comments, voices or references child below clears that list.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, reader, "taggedValues", this.taggedValues, true, options);

        if (taggedValueList != null) {

            setTaggedValues(taggedValueList);
        }
        // The current score is passed to readInt, and the result goes through setQualityScore,
        // which does nothing if the number is the same.
        int score = readInt(element, "qualityScore", this.qualityScore);

        setQualityScore(score);

        String string = readString(element, "qualityReason", this.qualityReason);

        setQualityReason(string);

        // For each of the three lists, a null result clears the list. Otherwise a new empty list
        // is installed first, so the setter sees zero elements and wires no per-element listener,
        // and the nodes are then appended through the list's own add. For example, three comment
        // nodes lead to setComments with an empty CommentList followed by three add calls.
        ModelNode2[] nodes = readChildren(element, reader, "comments", (ModelNode2[]) null, true, options);

        if (nodes == null) {
            setComments((CommentList) null);
        } else {

            int i = nodes.length;
            setComments(new CommentList());
            for (int index = 0; index < i; index++) {
                this.comments.add(nodes[index]);
            }
        }

        // documentation and documentation_plain are read separately through their own setters.
        // Each setter fires "documentation" and "htmlDocumentation" only if its own value changes.
        string = readString(element, "documentation", this.documentation);

        setDocumentation(string);

        string = readString(element, "documentation_plain", this.documentationPlain);

        setDocumentationPlain(string);

        nodes = readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);

        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {

            int i = nodes.length;
            setVoices(new VoiceList());
            for (int index = 0; index < i; index++) {
                this.voices.add(nodes[index]);
            }
        }

        nodes = readChildren(element, reader, "references", (ModelNode2[]) null, true, options);

        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {

            int i = nodes.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < i; index++) {
                this.references.add(nodes[index]);
            }
        }

        string = readString(element, "transitFrom", this.transitFrom);

        setTransitFrom(string);

        string = readString(element, "transitTo", this.transitTo);

        setTransitTo(string);

        // These two pass null to readString, where the other string reads pass the field's current
        // value, so the defaults set at construction are not offered to readString.
        string = readString(element, "pmAuthor", (String) null);

        setPmAuthor(string);

        string = readString(element, "pmCreateDateTime", (String) null);

        setPmCreateDateTime(string);

        string = readString(element, "pmLastModified", this.pmLastModified);

        setPmLastModified(string);

        string = readString(element, "userID", this.userId);

        setUserId(string);

        // Read the same way as qualityScore, with the current number passed to readInt.
        int j = readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);

        setUserIdLastNumericValue(j);

        string = readString(element, "minint", this.minint);

        setMinint(string);

        string = readString(element, "maxint", this.maxint);

        setMaxint(string);

        string = readString(element, "constraint", this.constraint);

        setConstraint(string);
    }


    /**
     * Reads the values that were saved with the false flag: the stereotype list and the seven PM
     * classifiers, after ModelElement35 has read its own extras. Stereotypes follow the list
     * pattern of loadChildren, using a StereotypeListImpl owned by this element. Each PM
     * classifier replaces the field only when readChild returns non-null, so a missing one keeps
     * its previous value.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {

        super.loadExtras(element, reader, options);

        ModelNode2[] nodes = readChildren(element, reader, "stereotypes", (ModelNode2[]) null, false, options);

        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {

            int j = nodes.length;
            // The list is installed empty through the notifying setter, so no listener is wired at
            // this point; the nodes are appended afterwards through the list's add.
            setStereotypes(new StereotypeListImpl(this));
            for (int index = 0; index < j; index++) {
                this.stereotypes.add(nodes[index]);
            }
        }

        // The current classifier is passed to readChild, and the cast requires the returned node
        // to be a PmStatus; the same holds for each classifier read below.
        PmStatus pmStatus = (PmStatus) readChild(element, reader, "pmStatus", this.pmStatus, false, options);

        if (pmStatus != null) {

            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);

        if (pmDifficulty != null) {

            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(element, reader, "pmPriority", this.pmPriority, false, options);

        if (pmPriority != null) {

            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(element, reader, "pmVersion", this.pmVersion, false, options);

        if (pmVersion != null) {

            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(element, reader, "pmIteration", this.pmIteration, false, options);

        if (pmIteration != null) {

            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(element, reader, "pmPhase", this.pmPhase, false, options);

        if (pmPhase != null) {

            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);

        if (pmDiscipline != null)

            setPmDiscipline(pmDiscipline);
    }


    /**
     * Replaces rather than merges. The incoming collection is cast to ElementList3, wrapped in a
     * new list of the matching type and passed to the notifying setter, and true reports that the
     * name was handled. Comments, voices and references turn a null collection into a null list,
     * while stereotypes always wrap the collection in a StereotypeListImpl.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference collection) {
        if ("stereotypes".equals(name)) {

            setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));

            return true;
        }
        if ("comments".equals(name)) {

            setComments((collection == null) ? null : new CommentList((ElementList3) collection));

            return true;
        }
        if ("voices".equals(name)) {

            setVoices((collection == null) ? null : new VoiceList((ElementList3) collection));

            return true;
        }
        if ("references".equals(name)) {

            setReferences((collection == null) ? null : new ReferenceList((ElementList3) collection));

            return true;
        }
        return super.setCollectionProperty(name, collection);
    }


    /**
     * Uses the creating getters, so for these four names the result is never null; a missing list
     * is created silently on the way.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("stereotypes".equals(name))

            return getStereotypes();
        if ("comments".equals(name))

            return getComments();
        if ("voices".equals(name))

            return getVoices();
        if ("references".equals(name))

            return getReferences();
        return super.getCollectionProperty(name);
    }


    /**
     * Casts the node to the type of the named field, so a node of another type throws
     * ClassCastException. A null node clears the field through the setter, which also drops that
     * field's listener.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        if ("taggedValues".equals(name)) {

            setTaggedValues((TaggedValueList) node);

            return true;
        }
        if ("pmStatus".equals(name)) {

            setPmStatus((PmStatus) node);

            return true;
        }
        if ("pmDifficulty".equals(name)) {

            setPmDifficulty((PmDifficulty) node);

            return true;
        }
        if ("pmPriority".equals(name)) {

            setPmPriority((PmPriority) node);

            return true;
        }
        if ("pmVersion".equals(name)) {

            setPmVersion((PmVersion) node);

            return true;
        }
        if ("pmIteration".equals(name)) {

            setPmIteration((PmIteration) node);

            return true;
        }
        if ("pmPhase".equals(name)) {

            setPmPhase((PmPhase) node);

            return true;
        }
        if ("pmDiscipline".equals(name)) {

            setPmDiscipline((PmDiscipline) node);

            return true;
        }
        return super.setElementProperty(name, node);
    }


    /**
     * Plain field reads with no lazy creation, so any of these can return null.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("taggedValues".equals(name))

            return getTaggedValues();
        if ("pmStatus".equals(name))

            return getPmStatus();
        if ("pmDifficulty".equals(name))

            return getPmDifficulty();
        if ("pmPriority".equals(name))

            return getPmPriority();
        if ("pmVersion".equals(name))

            return getPmVersion();
        if ("pmIteration".equals(name))

            return getPmIteration();
        if ("pmPhase".equals(name))

            return getPmPhase();
        if ("pmDiscipline".equals(name))

            return getPmDiscipline();
        return super.getElementProperty(name);
    }


    /**
     * For taggedValues, adding replaces the current list exactly as setElementProperty does. Other
     * names go to ModelElement35.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 node) {
        if ("taggedValues".equals(name)) {

            setTaggedValues((TaggedValueList) node);

            return true;
        }
        return super.addElementProperty(name, node);
    }


    /**
     * Returns the tagged-value list itself, possibly null, without creating one.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name))

            return getTaggedValues();
        return super.getElementRef(name);
    }


    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged-value list,
     * reports isOwnedByDiagram, checking in that order. Only when none does is the answer left to
     * ModelElement35. The fields are read directly, so no empty list is created on the way. Each
     * list element is cast to ModelElement35, and an element of another type would throw
     * ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {

            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (this.voices != null) {

            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (this.comments != null) {

            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (this.taggedValues != null &&

                this.taggedValues.isOwnedByDiagram())

            return true;
        return super.isLocalOnly();
    }


    /**
     * Values are stored without range checks. For example, setting qualityScore back to -1 makes
     * it unset again for saving, and any other number is kept as given.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {

            setQualityScore(value);

            return true;
        }
        if ("userIDLastNumericValue".equals(name)) {

            setUserIdLastNumericValue(value);

            return true;
        }
        return super.setIntProperty(name, value);
    }


    /**
     * Unmatched names go to ModelElement35; both handled ints come straight from their fields.
     */
    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name))

            return getQualityScore();
        if ("userIDLastNumericValue".equals(name))

            return getUserIdLastNumericValue();
        return super.getIntProperty(name);
    }


    /**
     * Gives string views of the scalar properties. The two ints are converted with String.valueOf,
     * so an unset score reads "-1" and an unset userIDLastNumericValue reads "0". "documentation"
     * returns the plain text, not the HTML held in documentation.
     */
    @Override
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name))

            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(name))

            return getQualityReason();
        if ("documentation".equals(name))

            return getDocumentationPlain();
        if ("transitFrom".equals(name))

            return getTransitFrom();
        if ("transitTo".equals(name))

            return getTransitTo();
        if ("pmAuthor".equals(name))

            return getPmAuthor();
        if ("pmCreateDateTime".equals(name))

            return getPmCreateDateTime();
        if ("pmLastModified".equals(name))

            return getPmLastModified();
        if ("userID".equals(name))

            return getUserId();
        if ("userIDLastNumericValue".equals(name))

            return String.valueOf(getUserIdLastNumericValue());
        if ("minint".equals(name))

            return getMinint();
        if ("maxint".equals(name))

            return getMaxint();
        if ("constraint".equals(name))

            return getConstraint();
        return super.getPropertyValue(name);
    }


    /**
     * "documentation" here writes documentationPlain; the HTML form is set only through
     * setStringPropertyB. Each handled name returns true even when the setter found the value
     * unchanged and did nothing.
     */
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
        if ("minint".equals(name)) {

            setMinint(value);

            return true;
        }
        if ("maxint".equals(name)) {

            setMaxint(value);

            return true;
        }
        if ("constraint".equals(name)) {

            setConstraint(value);

            return true;
        }
        return super.setStringProperty(name, value);
    }


    /**
     * Same replacement as setCollectionProperty, but for three names: stereotypes is not matched
     * here and falls through to ModelElement35.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference collection) {
        if ("comments".equals(name)) {

            setComments((collection == null) ? null : new CommentList((ElementList3) collection));

            return true;
        }
        if ("voices".equals(name)) {

            setVoices((collection == null) ? null : new VoiceList((ElementList3) collection));

            return true;
        }
        if ("references".equals(name)) {

            setReferences((collection == null) ? null : new ReferenceList((ElementList3) collection));

            return true;
        }
        return super.addCollectionProperty(name, collection);
    }


    /**
     * Same creating getters as getCollectionProperty, without stereotypes, so for these three
     * names the result is never null.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name))

            return getComments();
        if ("voices".equals(name))

            return getVoices();
        if ("references".equals(name))

            return getReferences();
        return super.getListProperty(name);
    }


    /**
     * Only records the factory; nothing is rebuilt. Descriptors already returned by getProperty
     * keep the factory they were built with, and later ones pick up the new one.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if ("comments".equals(name)) {

            this.commentsFactory = factory;
            return;
        }
        if ("voices".equals(name)) {

            this.voicesFactory = factory;
            return;
        }
        if ("references".equals(name)) {

            this.referencesFactory = factory;
            return;
        }
        super.onChange(name, factory);
    }


    /**
     * This variant writes the HTML documentation field, while setStringProperty writes the plain
     * one.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {

            setDocumentation(value);

            return true;
        }
        return super.setStringPropertyB(name, value);
    }


    /**
     * The convert flag is passed through unchanged; for other names ModelElement35 decides.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean convert) {
        if ("documentation".equals(name))

            return getResolvedDocumentation(convert);
        return super.getStringPropertyFlag(name, convert);
    }


    /**
     * Acts only when the reference actually changes; the test is identity, not equals. Unlike the
     * list setters, it publishes the change first and rewires the listener afterwards. The
     * listener is a TaggedValueListener created here on first need and dropped when the list
     * becomes null. If the new list carries a ChangeTracker, the list is tracked again with it and
     * the same tracker is set back on the list.
     */
    public void setTaggedValues(TaggedValueList newTaggedValues) {
        if (this.taggedValues != newTaggedValues) {

            TaggedValueList oldTaggedValue = this.taggedValues;

            this.taggedValues = newTaggedValues;

            commitChange();

            fireChange("taggedValues", oldTaggedValue, newTaggedValues);

            registerChange();

            if (oldTaggedValue != null) {

                oldTaggedValue.removeReferencedBy(this.taggedValuesListener);
            }
            if (newTaggedValues != null) {

                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }

                newTaggedValues.addReferencedBy(this.taggedValuesListener);

                ChangeTracker changeTracker = newTaggedValues.getChangeTracker();

                if (changeTracker != null) {

                    changeTracker.track(newTaggedValues, false);
                    newTaggedValues.setChangeTracker(changeTracker);
                }
            } else {


                this.taggedValuesListener = null;
            }
        }
    }


    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }


    /**
     * Does nothing when the number is equal, so reloading the same score publishes nothing. For
     * example, 5 to 5 is ignored, while 5 to 7 fires with old 5 and new 7.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {

            int tempInt = this.qualityScore;
            this.qualityScore = value;

            commitChange();

            fireIntChange("qualityScore", tempInt, value);

            registerChange();
        }
    }


    public int getQualityScore() {
        return this.qualityScore;
    }


    /**
     * The guard treats identical references and equal strings as unchanged and handles null on
     * both sides. null to null is stopped by the identity test, "a" to null passes because
     * "a".equals(null) is false, and null to "a" passes because the old value is null. Every
     * string setter below uses the same guard.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {

            String oldString = this.qualityReason;
            this.qualityReason = value;

            commitChange();

            fireChange("qualityReason", (Object) oldString, (Object) value);

            registerChange();
        }
    }


    public String getQualityReason() {
        return this.qualityReason;
    }


    /**
     * Notifying form; the listener and tracker handling is in the two-argument overload.
     */
    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }


    /**
     * Never returns null; a missing list is created empty without publishing a change.
     */
    public CommentList getComments() {
        return getComments(true);
    }


    /**
     * Follows the same listener rules as setStereotypes, with three differences: the old list is
     * released instead of detached, each new element that has a ChangeTracker is tracked again
     * with it, and the new list is attached with true. With notify false, publishing is skipped
     * again, which serves the lazy creation in getComments(true).
     */
    public void setComments(CommentList newComments, boolean notify) {
        CommentList commentList = this.comments;

        this.comments = newComments;

        if (commentList != null) {
            if (this.commentsListener != null) {

                ModelNode2[] commentListener = commentList.getElements();
                int count = (commentListener == null) ? 0 : commentListener.length;
                for (int j = 0; j < count; j++) {
                    commentListener[j].removeReferencedBy(this.commentsListener);
                }
            }
            commentList.release();
        }
        if (newComments != null) {

            ModelNode2[] commentListener = newComments.getElements();
            int count = (commentListener == null) ? 0 : commentListener.length;
            // As with stereotypes, the listener is obtained only for a non-empty list, and an
            // existing one survives an empty list.
            if (count > 0 && this.commentsListener == null) {

                this.commentsListener = getReferenceProperty("comments");
            }
            for (int j = 0; j < count; j++) {
                commentListener[j].addReferencedBy(this.commentsListener);


                ChangeTracker changeTracker = commentListener[j].getChangeTracker();
                if (changeTracker != null) {
                    // The element's model-view subscriptions are copied before the tracker call.
                    // Because the restore is in a finally block, the element ends with the same
                    // subscriptions even if track or setChangeTracker throws. If getModelViewArray
                    // gives null, nothing is cleared or re-added.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = commentListener[j].getModelViewArray();


                        changeTracker.track(commentListener[j], false);
                        commentListener[j].setChangeTracker(changeTracker);
                    } finally {
                        // restore the subscriptions held before the tracker update
                        if (subscriptions != null) {
                            commentListener[j].clearViewsNoCheck();
                            for (Subscription subscription : subscriptions)
                                commentListener[j].addModelView(subscription);
                        }
                    }
                }
            }
            newComments.attach(this, "comments", true);
        } else {

            // A null list drops the listener, so the next non-empty list gets a fresh
            // CollectionListener from getReferenceProperty.
            this.commentsListener = null;
        }
        if (notify) {
            commitChange();

            fireChange("comments", commentList, newComments);

            registerChange();
        }
    }


    /**
     * Same lazy, silent creation as getStereotypes(boolean), using a plain new CommentList.
     */
    protected CommentList getComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }


    /**
     * Besides the usual change on "documentation", fires htmlDocumentation going from false to
     * true, after registerChange, on each effective change, including a change to null.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {

            String oldValue = this.documentation;
            this.documentation = value;

            commitChange();

            fireChange("documentation", (Object) oldValue, (Object) value);

            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }


    /**
     * Defaults to converting plain text when no HTML documentation is set.
     */
    public String getResolvedDocumentation() {
        return getResolvedDocumentation(true);
    }


    /**
     * Example: with documentation null and plain text "a & b", convert true returns
     * TextUtils.toHtml("a & b") and convert false returns "a & b". Once documentation is non-null,
     * it is returned whatever convert says and the plain text is not consulted.
     */
    public String getResolvedDocumentation(boolean convert) {
        if (this.documentation != null)
            return this.documentation;
        if (convert)
            return TextUtils.toHtml(this.documentationPlain);
        return this.documentationPlain;
    }


    /**
     * Fires under the same property name, "documentation", as the HTML setter, carrying the old
     * and new plain strings, and it also fires htmlDocumentation from false to true.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {

            String oldValue = this.documentationPlain;
            this.documentationPlain = value;

            commitChange();

            fireChange("documentation", (Object) oldValue, (Object) value);

            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }


    public String getDocumentationPlain() {
        return this.documentationPlain;
    }


    /**
     * Notifying form for the voice list.
     */
    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }


    /**
     * Never returns null; creates an empty VoiceList silently if needed.
     */
    public VoiceList getVoices() {
        return getVoices(true);
    }


    /**
     * Mirrors setComments for the voice list: the old list is released, each new element with a
     * ChangeTracker is tracked again while its subscriptions are kept, the new list is attached
     * with true, and notify false suppresses publishing.
     */
    public void setVoices(VoiceList newVoices, boolean notify) {
        VoiceList voiceList = this.voices;

        this.voices = newVoices;

        if (voiceList != null) {
            if (this.voicesListener != null) {

                ModelNode2[] voiceListener = voiceList.getElements();
                int count = (voiceListener == null) ? 0 : voiceListener.length;
                for (int j = 0; j < count; j++) {
                    voiceListener[j].removeReferencedBy(this.voicesListener);
                }
            }
            voiceList.release();
        }
        if (newVoices != null) {

            ModelNode2[] voiceListener = newVoices.getElements();
            int count = (voiceListener == null) ? 0 : voiceListener.length;
            // The listener is created only for a non-empty list; an empty list keeps whatever
            // listener already exists.
            if (count > 0 && this.voicesListener == null) {

                this.voicesListener = getReferenceProperty("voices");
            }
            for (int j = 0; j < count; j++) {
                voiceListener[j].addReferencedBy(this.voicesListener);


                ChangeTracker changeTracker = voiceListener[j].getChangeTracker();
                // Subscriptions are saved before and restored after the tracker update; if
                // getModelViewArray gives null, nothing is restored.
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = voiceListener[j].getModelViewArray();


                        changeTracker.track(voiceListener[j], false);
                        voiceListener[j].setChangeTracker(changeTracker);
                    } finally {
                        // restore the subscriptions held before the tracker update
                        if (subscriptions != null) {
                            voiceListener[j].clearViewsNoCheck();
                            for (Subscription subscription : subscriptions)
                                voiceListener[j].addModelView(subscription);
                        }
                    }
                }
            }
            newVoices.attach(this, "voices", true);
        } else {

            this.voicesListener = null;
        }
        if (notify) {
            commitChange();

            fireChange("voices", voiceList, newVoices);

            registerChange();
        }
    }


    /**
     * Lazy, silent creation, as for comments.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }


    /**
     * Notifying form for the reference list.
     */
    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }


    public ReferenceList getReferences() {
        return getReferences(true);
    }


    /**
     * Mirrors setComments for the reference list. The per-element listener lets isLocalOnly and
     * other readers reach these elements through the field, and notify false suppresses publishing
     * during lazy creation.
     */
    public void setReferences(ReferenceList newReferences, boolean notify) {
        ReferenceList referenceList = this.references;

        this.references = newReferences;

        if (referenceList != null) {
            if (this.referencesListener != null) {

                ModelNode2[] referenceListener = referenceList.getElements();
                int count = (referenceListener == null) ? 0 : referenceListener.length;
                for (int j = 0; j < count; j++) {
                    referenceListener[j].removeReferencedBy(this.referencesListener);
                }
            }
            referenceList.release();
        }
        if (newReferences != null) {

            ModelNode2[] referenceListener = newReferences.getElements();
            int count = (referenceListener == null) ? 0 : referenceListener.length;
            if (count > 0 && this.referencesListener == null) {

                this.referencesListener = getReferenceProperty("references");
            }
            for (int j = 0; j < count; j++) {
                referenceListener[j].addReferencedBy(this.referencesListener);


                ChangeTracker changeTracker = referenceListener[j].getChangeTracker();
                // As for comments and voices, subscriptions are copied before track and put back
                // in the finally block, even if the update throws.
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = referenceListener[j].getModelViewArray();


                        changeTracker.track(referenceListener[j], false);
                        referenceListener[j].setChangeTracker(changeTracker);
                    } finally {
                        // restore the subscriptions held before the tracker update
                        if (subscriptions != null) {
                            referenceListener[j].clearViewsNoCheck();
                            for (Subscription subscription : subscriptions)
                                referenceListener[j].addModelView(subscription);
                        }
                    }
                }
            }
            newReferences.attach(this, "references", true);
        } else {

            this.referencesListener = null;
        }
        if (notify) {
            commitChange();

            fireChange("references", referenceList, newReferences);

            registerChange();
        }
    }


    /**
     * Lazy, silent creation, as for comments and voices.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }


    /**
     * Uses the shared string guard, so an equal string publishes nothing.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {

            String oldValue = this.transitFrom;
            this.transitFrom = value;

            commitChange();

            fireChange("transitFrom", (Object) oldValue, (Object) value);

            registerChange();
        }
    }


    public String getTransitFrom() {
        return this.transitFrom;
    }


    /**
     * Same guard and publishing order as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {

            String oldValue = this.transitTo;
            this.transitTo = value;

            commitChange();

            fireChange("transitTo", (Object) oldValue, (Object) value);

            registerChange();
        }
    }


    public String getTransitTo() {
        return this.transitTo;
    }


    /**
     * Acts only on a change of identity and publishes before rewiring. A PmListener is created on
     * first need and reused afterwards. Example: going from A to B fires the change with A and B,
     * removes the listener from A and adds the same listener to B; going to null also discards the
     * listener, so the next value gets a new PmListener.
     */
    public void setPmStatus(PmStatus newPmStatus) {
        if (this.pmStatus != newPmStatus) {

            PmStatus tempPmStatus = this.pmStatus;
            this.pmStatus = newPmStatus;

            commitChange();

            fireChange("pmStatus", tempPmStatus, newPmStatus);

            registerChange();

            if (tempPmStatus != null) {

                tempPmStatus.removeReferencedBy(this.pmStatusListener);
            }
            if (newPmStatus != null) {

                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }

                newPmStatus.addReferencedBy(this.pmStatusListener);
            } else {


                this.pmStatusListener = null;
            }
        }
    }


    public PmStatus getPmStatus() {
        return this.pmStatus;
    }


    /**
     * Same pattern as setPmStatus, with its own PmListener keyed "pmDifficulty".
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        if (this.pmDifficulty != newPmDifficulty) {

            PmDifficulty difficulty = this.pmDifficulty;
            this.pmDifficulty = newPmDifficulty;

            commitChange();

            fireChange("pmDifficulty", difficulty, newPmDifficulty);

            registerChange();

            if (difficulty != null) {

                difficulty.removeReferencedBy(this.pmDifficultyListener);
            }
            if (newPmDifficulty != null) {

                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }

                newPmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {


                this.pmDifficultyListener = null;
            }
        }
    }


    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }


    /**
     * Same pattern as setPmStatus, with its own PmListener keyed "pmPriority".
     */
    public void setPmPriority(PmPriority newPmPriority) {
        if (this.pmPriority != newPmPriority) {

            PmPriority tempPmPriority = this.pmPriority;
            this.pmPriority = newPmPriority;

            commitChange();

            fireChange("pmPriority", tempPmPriority, newPmPriority);

            registerChange();

            if (tempPmPriority != null) {

                tempPmPriority.removeReferencedBy(this.pmPriorityListener);
            }
            if (newPmPriority != null) {

                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }

                newPmPriority.addReferencedBy(this.pmPriorityListener);
            } else {


                this.pmPriorityListener = null;
            }
        }
    }


    public PmPriority getPmPriority() {
        return this.pmPriority;
    }


    /**
     * Same pattern as setPmStatus, with its own PmListener keyed "pmVersion".
     */
    public void setPmVersion(PmVersion newPmVersion) {
        if (this.pmVersion != newPmVersion) {

            PmVersion difficulty = this.pmVersion;
            this.pmVersion = newPmVersion;

            commitChange();

            fireChange("pmVersion", difficulty, newPmVersion);

            registerChange();

            if (difficulty != null) {

                difficulty.removeReferencedBy(this.pmVersionListener);
            }
            if (newPmVersion != null) {

                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }

                newPmVersion.addReferencedBy(this.pmVersionListener);
            } else {


                this.pmVersionListener = null;
            }
        }
    }


    public PmVersion getPmVersion() {
        return this.pmVersion;
    }


    /**
     * Same pattern as setPmStatus, with its own PmListener keyed "pmIteration".
     */
    public void setPmIteration(PmIteration newPmIteration) {
        if (this.pmIteration != newPmIteration) {

            PmIteration iteration = this.pmIteration;
            this.pmIteration = newPmIteration;

            commitChange();

            fireChange("pmIteration", iteration, newPmIteration);

            registerChange();

            if (iteration != null) {

                iteration.removeReferencedBy(this.pmIterationListener);
            }
            if (newPmIteration != null) {

                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }

                newPmIteration.addReferencedBy(this.pmIterationListener);
            } else {


                this.pmIterationListener = null;
            }
        }
    }


    public PmIteration getPmIteration() {
        return this.pmIteration;
    }


    /**
     * Same pattern as setPmStatus, with its own PmListener keyed "pmPhase".
     */
    public void setPmPhase(PmPhase newPmPhase) {
        if (this.pmPhase != newPmPhase) {

            PmPhase phase = this.pmPhase;
            this.pmPhase = newPmPhase;

            commitChange();

            fireChange("pmPhase", phase, newPmPhase);

            registerChange();

            if (phase != null) {

                phase.removeReferencedBy(this.pmPhaseListener);
            }
            if (newPmPhase != null) {

                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }

                newPmPhase.addReferencedBy(this.pmPhaseListener);
            } else {


                this.pmPhaseListener = null;
            }
        }
    }


    public PmPhase getPmPhase() {
        return this.pmPhase;
    }


    /**
     * Same pattern as setPmStatus, with its own PmListener keyed "pmDiscipline".
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        if (this.pmDiscipline != newPmDiscipline) {

            PmDiscipline discipline = this.pmDiscipline;
            this.pmDiscipline = newPmDiscipline;

            commitChange();

            fireChange("pmDiscipline", discipline, newPmDiscipline);

            registerChange();

            if (discipline != null) {

                discipline.removeReferencedBy(this.pmDisciplineListener);
            }
            if (newPmDiscipline != null) {

                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }

                newPmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {


                this.pmDisciplineListener = null;
            }
        }
    }


    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }


    /**
     * Accepts null, which buildSaveStateInner then still passes to writeString, since the author
     * has no save guard.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {


            String oldValue = this.pmAuthor;
            this.pmAuthor = value;

            commitChange();

            fireChange("pmAuthor", (Object) oldValue, (Object) value);

            registerChange();
        }
    }


    public String getPmAuthor() {
        return this.pmAuthor;
    }


    /**
     * Accepts null in the same way as setPmAuthor; the creation time is also written without a
     * guard.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {

            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;

            commitChange();

            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);

            registerChange();
        }
    }


    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }


    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {

            String oldValue = this.pmLastModified;
            this.pmLastModified = value;

            commitChange();

            fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }
    }


    public String getPmLastModified() {
        return this.pmLastModified;
    }


    /**
     * After publishing, asks ElementIdManager to refresh this element, so every effective change
     * of userID, including a load and a change to null, reaches the id manager.
     */
    public void setUserId(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {


            String oldValue = this.userId;
            this.userId = value;

            commitChange();

            fireChange("userID", (Object) oldValue, (Object) value);

            registerChange();

            ElementIdManager.getInstance().refreshElement(this);
        }
    }


    public String getUserId() {
        return this.userId;
    }


    /**
     * No range check; 0 is the value buildSaveStateInner treats as unset.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {

            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;

            commitChange();

            fireIntChange("userIDLastNumericValue", oldValue, value);

            registerChange();
        }
    }


    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }


    /**
     * Stored as text with no parsing and no check against maxint; for example, "5" and "2" are
     * both accepted as they stand.
     */
    public void setMinint(String value) {
        if (this.minint != value && (this.minint == null || !this.minint.equals(value))) {

            String oldValue = this.minint;
            this.minint = value;

            commitChange();

            fireChange("minint", (Object) oldValue, (Object) value);

            registerChange();
        }
    }


    public String getMinint() {
        return this.minint;
    }


    /**
     * Stored as text, with the same guard as the other string setters and no comparison with
     * minint.
     */
    public void setMaxint(String value) {
        if (this.maxint != value && (this.maxint == null || !this.maxint.equals(value))) {

            String oldValue = this.maxint;
            this.maxint = value;

            commitChange();

            fireChange("maxint", (Object) oldValue, (Object) value);

            registerChange();
        }
    }


    public String getMaxint() {
        return this.maxint;
    }


    /**
     * Stored as text with no parsing; an equal string publishes nothing.
     */
    public void setConstraint(String value) {
        if (this.constraint != value && (this.constraint == null || !this.constraint.equals(value))) {

            String oldValue = this.constraint;
            this.constraint = value;

            commitChange();

            fireChange("constraint", (Object) oldValue, (Object) value);

            registerChange();
        }
    }


    public String getConstraint() {
        return this.constraint;
    }
}
