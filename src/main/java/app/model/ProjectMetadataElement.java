/*
 * Holds a model element's stereotypes, tagged values, quality rating, comments, documentation,
 * voices, references, transit names, project-management values and user ID, each keyed by one of
 * the string constants below. Scalar setters skip unchanged values; on a change they call
 * commitChange, fireChange and registerChange in that order. Collection setters also link each
 * child to a per-property listener through addReferencedBy and attach the list to this element.
 * Each collection getter lazily creates an empty list without firing. The generic string-keyed
 * accessors and the XML save and load methods dispatch on these same constants and hand unknown
 * keys to ModelElement35.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element carrying stereotypes, tagged values, comments, documentation
 * and project-management metadata.
 */
public class ProjectMetadataElement extends ModelElement35 {
    /**
     * Property keys shared by the typed setters, the generic string-keyed accessors, change events
     * and the XML save and load code; renaming a value changes what is written to and read from
     * saved files.
     */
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
     * Null until a setter or ensureStereotypes installs a list; getStereotypes never returns null,
     * while the save, load and isLocalOnly code reads this field directly and so sees null.
     */
    private StereotypeList stereotypes;
    /**
     * Listener registered on every stereotype child; it is created on demand through
     * getReferenceProperty and reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues;
    /**
     * Created inside setTaggedValues when a non-null list is first set, and reset to null when the
     * list is cleared.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks "not set": the constructor uses it, the descriptor reports it as the default, and
     * the save code omits the value while it is -1.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsListener;
    /**
     * Supplied through onChange and passed to the Comments descriptor in getProperty; it stays
     * null until onChange delivers it. The voices and references holders work the same way.
     */
    private ElementFactory5 commentsHolder;
    /**
     * HTML form of the documentation; while null, getDocumentationHtml falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain form of the documentation; starts as the empty string, which the save code skips.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList references;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
    private String transitFrom;
    private String transitTo;
    /**
     * Each project-management value below holds one element plus its own listener; the listener is
     * created on the first non-null set and cleared when the value is set to null.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineListener;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * 0 means "not set": save skips it and the Int descriptor reports 0 as the default.
     */
    private int userIDLastNumericValue;

    /**
     * Fills every field with its "not set" value: null for references and texts, -1 for the
     * quality score, 0 for the numeric user ID and "" for plain documentation. The author and
     * creation time are taken from DefaultsProvider, so they are never empty at creation and are
     * always saved.
     */
    public ProjectMetadataElement(ElementType elementType) {
        super(elementType);
        this.stereotypes = null;
        this.taggedValues = null;
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.documentationPlain = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
    }

    /**
     * Public form of the setter; it always fires the change events.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: if no list exists, an empty one is created silently.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Swaps the stereotype list and moves listener links from the old children to the new ones.
     * There is no identity check, so passing the current list again still runs the release and
     * attach steps. When fire is false, no events are sent and no change is recorded;
     * ensureStereotypes relies on that.
     */
    public void setStereotypes(StereotypeList value, boolean fire) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        // Old children are unlinked only when a listener exists; a list installed with no children
        // never created one, so there is nothing to remove.
        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(stereotypesListener);
            }
            // The old list is released even if it had no children.
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childCount = children == null ? 0 : children.length;
            // The listener is created only when there is at least one child to link; an empty list
            // leaves it null until children appear through another path.
            if (childCount > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(STEREOTYPES);

            for (int i = 0; i < childCount; i++)
                children[i].addReferencedBy(stereotypesListener);
            // Stereotypes are attached with false, whereas comments, voices and references pass
            // true.
            value.attach(this, STEREOTYPES, false);
        } else {
            // Clearing the list also drops the listener, so the next non-empty list gets a fresh
            // one through getReferenceProperty.
            stereotypesListener = null;
        }
        if (fire) {
            // The change is committed before listeners hear about it, and it is registered
            // afterwards; the other setters keep the same order.
            commitChange();
            fireChange(STEREOTYPES, oldValue, stereotypes);
            registerChange();
        }
    }

    /**
     * With create true and no list present, installs a new StereotypeListImpl owned by this
     * element with fire false, so a read such as getStereotypes or getProperty does not emit
     * change events. With create false it simply returns the field, which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypes == null) {
            StereotypeList value = new StereotypeListImpl(this);
            setStereotypes(value, false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call, giving each key its label, editability flag, allowed
     * element kind and default. Defaults match what the save code omits: -1 for quality score, 0
     * for the numeric user ID, and DefaultsProvider's author and time for the two PM strings. The
     * stereotype case forces the list to exist, and the collection cases pass holders that stay
     * null until onChange sets them.
     */
    @Override
    public PropertyDescriptor getProperty(String property) {
        if (STEREOTYPES.equals(property))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypes(true));
        if (TAGGED_VALUES.equals(property))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        if (QUALITY_SCORE.equals(property))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        if (QUALITY_REASON.equals(property))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        if (COMMENTS.equals(property))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsHolder);
        if (DOCUMENTATION.equals(property))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        if (VOICES.equals(property))
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesHolder);
        if (REFERENCES.equals(property))
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesHolder);
        if (TRANSIT_FROM.equals(property))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        if (TRANSIT_TO.equals(property))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        if (PM_STATUS.equals(property))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        if (PM_DIFFICULTY.equals(property))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        if (PM_PRIORITY.equals(property))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        if (PM_VERSION.equals(property))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        if (PM_ITERATION.equals(property))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        if (PM_PHASE.equals(property))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        if (PM_DISCIPLINE.equals(property))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        // The default comes from DefaultsProvider at call time, the same source the constructor
        // uses.
        if (PM_AUTHOR.equals(property))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME.equals(property))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED.equals(property))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (USER_ID.equals(property))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        // Keys not handled here fall through to ModelElement35.
        return super.getProperty(property);
    }

    /**
     * Returns one cached listener per collection key and creates it on first request. Stereotypes
     * get a StereotypeListener; comments, voices and references get CollectionListener. Because
     * the same instance comes back each time, the collection setters can later remove exactly the
     * object they added. Tagged values and PM values make their listeners inside their own setters
     * instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            return stereotypesListener;
        }
        if (COMMENTS.equals(property)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, COMMENTS);
            return commentsListener;
        }
        if (VOICES.equals(property)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, VOICES);
            return voicesListener;
        }
        if (REFERENCES.equals(property)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, REFERENCES);
            return referencesListener;
        }
        return super.getReferenceProperty(property);
    }

    /**
     * Extends the parent's XML element. Most properties are written only when they differ from
     * their "not set" value, so a freshly built element adds little beyond the always-written
     * author and creation time. For example, a qualityScore of -1 is skipped and 7 is written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement value = super.buildSaveStateInner(ctx);

        // Reads the field directly instead of calling the getter, so a list that was never
        // requested is not created just to be saved.
        if (stereotypes != null)
            writeChild(value, ctx, STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(value, ctx, TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1)
            writeInt(value, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(value, QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(value, ctx, COMMENTS, comments, true);
        if (documentation != null)
            writeString(value, DOCUMENTATION, documentation);
        // The plain documentation is written under "documentation_plain" when it is null or
        // non-empty; the constructor's "" is the only value skipped.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(value, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(value, ctx, VOICES, voices, true);
        if (references != null)
            writeChild(value, ctx, REFERENCES, references, true);
        if (transitFrom != null)
            writeString(value, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(value, TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(value, ctx, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(value, ctx, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(value, ctx, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(value, ctx, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(value, ctx, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(value, ctx, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(value, ctx, PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time are written unconditionally, including when they hold null.
        writeString(value, PM_AUTHOR, pmAuthor);
        writeString(value, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(value, PM_LAST_MODIFIED, pmLastModified);
        if (userID != null)
            writeString(value, USER_ID, userID);
        if (userIDLastNumericValue != 0)
            writeInt(value, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);

        return value;
    }

    /**
     * Restores the properties written by buildSaveStateInner, except stereotypes and the PM
     * values, which loadExtras reads. Scalar reads pass the current field as the fallback
     * argument; author and creation time pass null instead. Every value is applied through its
     * public setter, so a change fires events and is registered like an edit.
     */
    @Override
    protected void loadChildren(XmlElement value, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(value, ctx, opts);
        {
            TaggedValueList node = (TaggedValueList)readChild(value, ctx, TAGGED_VALUES, taggedValues, true, opts);
            // Tagged values are replaced only when a child was read; otherwise the current list
            // stays.
            if (node != null)
                setTaggedValues(node);
        }
        {
            int i = readInt(value, QUALITY_SCORE, qualityScore);
            setQualityScore(i);
        }
        {
            setQualityReason(readString(value, QUALITY_REASON, qualityReason));
        }
        {
            ModelNode2[] nodes = readChildren(value, ctx, COMMENTS, (ModelNode2[])null, true, opts);
            // An absent comments entry clears the list to null instead of leaving the current one.
            if (nodes == null)
                setComments((CommentList)null);
            else {
                int j = nodes.length;
                // The new list is installed before the loaded nodes are added, so those nodes
                // enter through comments.add and not through the setter's per-child listener loop.
                // Voices and references load the same way below.
                setComments(new CommentList());
                for (int i = 0; i < j; i++)
                    comments.add(nodes[i]);
            }
        }
        {
            setDocumentation(readString(value, DOCUMENTATION, documentation));
        }
        {
            // Reads the key written for the plain form, which differs from the DOCUMENTATION key
            // used for the HTML form.
            String text = readString(value, "documentation_plain", documentationPlain);
            setDocumentationPlain(text);
        }
        {
            ModelNode2[] nodes = readChildren(value, ctx, VOICES, (ModelNode2[])null, true, opts);
            if (nodes == null)
                setVoices((VoiceList)null);
            else {
                int j = nodes.length;
                setVoices(new VoiceList());
                for (int i = 0; i < j; i++)
                    voices.add(nodes[i]);
            }
        }
        {
            ModelNode2[] nodes = readChildren(value, ctx, REFERENCES, (ModelNode2[])null, true, opts);
            if (nodes == null)
                setReferences((ReferenceList)null);
            else {
                int j = nodes.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < j; i++)
                    references.add(nodes[i]);
            }
        }
        {
            setTransitFrom(readString(value, TRANSIT_FROM, transitFrom));
        }
        {
            setTransitTo(readString(value, TRANSIT_TO, transitTo));
        }
        {
            // Passes null as the fallback here rather than the current field, unlike most reads in
            // this method.
            setPmAuthor(readString(value, PM_AUTHOR, (String)null));
        }
        {
            setPmCreateDateTime(readString(value, PM_CREATE_DATE_TIME, (String)null));
        }
        {
            setPmLastModified(readString(value, PM_LAST_MODIFIED, pmLastModified));
        }
        {
            setUserID(readString(value, USER_ID, userID));
        }
        {
            setUserIDLastNumericValue(readInt(value, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        }
    }

    /**
     * Runs the parent's extras first, then reads stereotypes and the seven PM values. Stereotype
     * children are read with false as the flag, matching the save side. Each PM value is replaced
     * only when a child is read, so a missing entry keeps the current value.
     */
    @Override
    protected void loadExtras(XmlElement value, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(value, ctx, opts);
        {
            ModelNode2[] nodes = readChildren(value, ctx, STEREOTYPES, (ModelNode2[])null, false, opts);
            // When no stereotypes are read, the list is set to null, so the next getStereotypes
            // creates a fresh empty one.
            if (nodes == null)
                setStereotypes((StereotypeList)null);
            else {
                int j = nodes.length;
                // The new list is owned by this element and is filled through stereotypes.add
                // after it is installed.
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < j; i++)
                    stereotypes.add(nodes[i]);
            }
        }
        {
            PmStatus node = (PmStatus)readChild(value, ctx, PM_STATUS, pmStatus, false, opts);
            if (node != null)
                setPmStatus(node);
        }
        {
            PmDifficulty node = (PmDifficulty)readChild(value, ctx, PM_DIFFICULTY, pmDifficulty, false, opts);
            if (node != null)
                setPmDifficulty(node);
        }
        {
            PmPriority node = (PmPriority)readChild(value, ctx, PM_PRIORITY, pmPriority, false, opts);
            if (node != null)
                setPmPriority(node);
        }
        {
            PmVersion node = (PmVersion)readChild(value, ctx, PM_VERSION, pmVersion, false, opts);
            if (node != null)
                setPmVersion(node);
        }
        {
            PmIteration node = (PmIteration)readChild(value, ctx, PM_ITERATION, pmIteration, false, opts);
            if (node != null)
                setPmIteration(node);
        }
        {
            PmPhase node = (PmPhase)readChild(value, ctx, PM_PHASE, pmPhase, false, opts);
            if (node != null)
                setPmPhase(node);
        }
        {
            PmDiscipline node = (PmDiscipline)readChild(value, ctx, PM_DISCIPLINE, pmDiscipline, false, opts);
            if (node != null)
                setPmDiscipline(node);
        }
    }

    /**
     * Wraps the incoming list in the typed list class for the key and installs it with events.
     * Comments, voices and references map a null value to a null list; the stereotype case passes
     * the value straight to the StereotypeListImpl constructor. A result of true tells the caller
     * the key was handled here.
     */
    @Override
    public boolean setCollectionProperty(String id, ElementReference value) {
        if (STEREOTYPES.equals(id)) {
            // A value that is not an ElementList3 causes a ClassCastException.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if (COMMENTS.equals(id)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES.equals(id)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES.equals(id)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(id, value);
    }

    /**
     * Uses the lazy getters, so none of the four keys here returns null; asking creates an empty
     * list silently.
     */
    @Override
    public ElementReference getCollectionProperty(String id) {
        if (STEREOTYPES.equals(id))
            return getStereotypes();
        if (COMMENTS.equals(id))
            return getComments();
        if (VOICES.equals(id))
            return getVoices();
        if (REFERENCES.equals(id))
            return getReferences();
        return super.getCollectionProperty(id);
    }

    /**
     * Casts the node to the type the key expects; a node of another type raises ClassCastException
     * before any state changes.
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 value) {
        if (TAGGED_VALUES.equals(id)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if (PM_STATUS.equals(id)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        if (PM_DIFFICULTY.equals(id)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if (PM_PRIORITY.equals(id)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        if (PM_VERSION.equals(id)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        if (PM_ITERATION.equals(id)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        if (PM_PHASE.equals(id)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        if (PM_DISCIPLINE.equals(id)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(id, value);
    }

    @Override
    public ModelNode2 getElementProperty(String id) {
        if (TAGGED_VALUES.equals(id))
            return getTaggedValues();
        if (PM_STATUS.equals(id))
            return getPmStatus();
        if (PM_DIFFICULTY.equals(id))
            return getPmDifficulty();
        if (PM_PRIORITY.equals(id))
            return getPmPriority();
        if (PM_VERSION.equals(id))
            return getPmVersion();
        if (PM_ITERATION.equals(id))
            return getPmIteration();
        if (PM_PHASE.equals(id))
            return getPmPhase();
        if (PM_DISCIPLINE.equals(id))
            return getPmDiscipline();
        return super.getElementProperty(id);
    }

    /**
     * For tagged values, "add" replaces the whole list exactly as setElementProperty does, with no
     * merging.
     */
    @Override
    public boolean addElementProperty(String id, ModelNode2 value) {
        if (TAGGED_VALUES.equals(id)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(id, value);
    }

    /**
     * Returns the field directly, which may be null.
     */
    @Override
    public ModelNode2 getElementRef(String id) {
        if (TAGGED_VALUES.equals(id))
            return getTaggedValues();
        return super.getElementRef(id);
    }

    /**
     * Reports true as soon as any reference, voice or comment is owned by a diagram, or when the
     * tagged-value list itself is. Otherwise it defers to the parent. It reads the fields directly
     * so that null collections are skipped rather than created. Every item is cast to
     * ModelElement35, so items of another type would raise ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator<?> iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator<?> iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator<?> iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Handles the two int-valued keys and returns true; other keys go to the parent.
     */
    @Override
    public boolean setIntProperty(String id, int value) {
        if (QUALITY_SCORE.equals(id)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(id, value);
    }

    @Override
    public int getIntProperty(String id) {
        if (QUALITY_SCORE.equals(id))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id))
            return getUserIDLastNumericValue();
        return super.getIntProperty(id);
    }

    /**
     * Returns text forms for string and int keys; ints use String.valueOf, so an unset quality
     * score gives "-1". For DOCUMENTATION it returns the plain form, not the HTML form.
     */
    @Override
    public String getPropertyValue(String id) {
        if (QUALITY_SCORE.equals(id))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(id))
            return getQualityReason();
        if (DOCUMENTATION.equals(id))
            return getDocumentationPlain();
        if (TRANSIT_FROM.equals(id))
            return getTransitFrom();
        if (TRANSIT_TO.equals(id))
            return getTransitTo();
        if (PM_AUTHOR.equals(id))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(id))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(id))
            return getPmLastModified();
        if (USER_ID.equals(id))
            return getUserID();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(id);
    }

    /**
     * DOCUMENTATION here sets the plain form; setStringPropertyB sets the HTML form under the same
     * key.
     */
    @Override
    public boolean setStringProperty(String id, String value) {
        if (QUALITY_REASON.equals(id)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(id)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(id)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(id)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(id)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(id)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(id)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(id)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(id, value);
    }

    /**
     * Same wrapping as setCollectionProperty for comments, voices and references; stereotypes are
     * not handled here and go to the parent.
     */
    @Override
    public boolean addCollectionProperty(String id, ElementReference value) {
        if (COMMENTS.equals(id)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES.equals(id)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES.equals(id)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(id, value);
    }

    /**
     * Lazy getters again, so these three keys never return null.
     */
    @Override
    public ElementReference getListProperty(String id) {
        if (COMMENTS.equals(id))
            return getComments();
        if (VOICES.equals(id))
            return getVoices();
        if (REFERENCES.equals(id))
            return getReferences();
        return super.getListProperty(id);
    }

    /**
     * Stores the factory for a collection key so that later getProperty calls can pass it to that
     * collection's descriptor; keys not handled here go to the parent.
     */
    @Override
    public void onChange(String id, ElementFactory5 value) {
        if (COMMENTS.equals(id)) {
            commentsHolder = value;
            return;
        }
        if (VOICES.equals(id)) {
            voicesHolder = value;
            return;
        }
        if (REFERENCES.equals(id)) {
            referencesHolder = value;
            return;
        }
        super.onChange(id, value);
    }

    /**
     * Lets the same DOCUMENTATION key reach the HTML form, which setStringProperty cannot reach.
     */
    @Override
    public boolean setStringPropertyB(String id, String value) {
        if (DOCUMENTATION.equals(id)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(id, value);
    }

    /**
     * The flag is passed through to getDocumentationHtml; see there for how it selects the result.
     */
    @Override
    public String getStringPropertyFlag(String id, boolean decode) {
        if (DOCUMENTATION.equals(id))
            return getDocumentationHtml(decode);
        return super.getStringPropertyFlag(id, decode);
    }

    /**
     * Skips the work only when the same instance is passed in again. Events fire before the
     * listener is moved from the old list to the new one. When the new list carries a change
     * tracker, the list is tracked and the tracker is set on the list again.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues == value)
            return;

        TaggedValueList oldValue = taggedValues;
        taggedValues = value;
        commitChange();
        fireChange(TAGGED_VALUES, oldValue, value);
        registerChange();
        // The old list is unlinked with the current listener before the listener may be replaced
        // or cleared below.
        if (oldValue != null)
            oldValue.removeReferencedBy(taggedValuesListener);
        if (value != null) {
            if (taggedValuesListener == null)
                taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
            value.addReferencedBy(taggedValuesListener);
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
                tracker.track(value, false);
                value.setChangeTracker(tracker);
            }
        } else {
            taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Only a different int fires; setting the current value, for example -1 on a new element, does
     * nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore == value)
            return;

        int oldValue = qualityScore;
        qualityScore = value;
        commitChange();
        fireIntChange(QUALITY_SCORE, oldValue, value);
        registerChange();
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Equality is null-safe: the same reference, both null, or equal text all skip the update. So
     * replacing "low" with a new "low" string fires nothing, while null to "" does fire.
     */
    public void setQualityReason(String value) {
        if (qualityReason == value || (qualityReason != null && qualityReason.equals(value)))
            return;

        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON, oldValue, value);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null; an empty CommentList is created without events if needed.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same steps as setStereotypes, plus change-tracker handling for each child and attach with
     * true. For a child that has a tracker, its model views are saved, the tracker tracks the
     * child and is set on it, and in the finally block the views are cleared and the saved ones
     * added back. This restores the subscriptions even when track throws. If reading the views
     * fails, nothing is restored.
     */
    public void setComments(CommentList value, boolean fire) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(commentsListener);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childCount = children == null ? 0 : children.length;
            // The listener is fetched through getReferenceProperty, so it is the cached
            // CollectionListener and not a new object.
            if (childCount > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS);

            for (int i = 0; i < childCount; i++) {
                children[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] transitSubs = null;
                    try {
                        transitSubs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        // A null array means getModelViewArray never returned, and the views are
                        // left as they are.
                        if (transitSubs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < transitSubs.length; j++)
                                children[i].addModelView(transitSubs[j]);
                        }
                    }
                }
            }
            value.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * Creates the list with fire false, so a read does not record a change or send events.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            CommentList value = new CommentList();
            setComments(value, false);
        }
        return comments;
    }

    /**
     * Sets the HTML form and fires under DOCUMENTATION, then fires "htmlDocumentation" with false
     * to true. The plain setter fires the same two events, so a listener cannot tell from the key
     * which form changed.
     */
    public void setDocumentation(String value) {
        if (documentation == value || (documentation != null && documentation.equals(value)))
            return;

        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange(DOCUMENTATION, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationHtml() {
        return getDocumentationHtml(true);
    }

    /**
     * Returns the HTML form whenever it is set. Otherwise the plain text is returned converted by
     * TextUtils.toHtml when needs is true, or unchanged when it is false. Example: documentation
     * null and plain "notes" with needs false returns "notes".
     */
    public String getDocumentationHtml(boolean needs) {
        if (documentation != null)
            return documentation;
        if (needs)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    /**
     * Changes only the plain form and leaves the HTML form untouched, so a non-null documentation
     * still wins in getDocumentationHtml.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain == value || (documentationPlain != null && documentationPlain.equals(value)))
            return;

        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange(DOCUMENTATION, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Never returns null; it creates an empty VoiceList silently when none exists.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Follows setComments step by step for voices: it unlinks and releases the old list, links
     * each new child, tracks it while keeping its model views, attaches with true, and then
     * optionally fires.
     */
    public void setVoices(VoiceList value, boolean fire) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(voicesListener);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childCount = children == null ? 0 : children.length;
            // Created only when there are children to link, through the cached
            // getReferenceProperty instance.
            if (childCount > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES);

            for (int i = 0; i < childCount; i++) {
                children[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] transitSubs = null;
                    try {
                        transitSubs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        // The saved views are put back even if tracking threw.
                        if (transitSubs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < transitSubs.length; j++)
                                children[i].addModelView(transitSubs[j]);
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * The silent, non-firing creation used by getVoices and getCollectionProperty.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            VoiceList value = new VoiceList();
            setVoices(value, false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Never returns null, for the same reason as getVoices.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Follows setComments step by step for references: it moves listener links, tracks each child
     * while restoring its views, attaches with true, and optionally fires.
     */
    public void setReferences(ReferenceList value, boolean fire) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(referencesListener);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childCount = children == null ? 0 : children.length;
            if (childCount > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES);

            for (int i = 0; i < childCount; i++) {
                children[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] transitSubs = null;
                    try {
                        transitSubs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        // The restore runs in finally, so a failure while tracking leaves the
                        // child's views as they were when the array was read.
                        if (transitSubs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < transitSubs.length; j++)
                                children[i].addModelView(transitSubs[j]);
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty ReferenceList without events.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            ReferenceList value = new ReferenceList();
            setReferences(value, false);
        }
        return references;
    }

    /**
     * Null-safe equality check as in setQualityReason; only a real change fires and is registered.
     */
    public void setTransitFrom(String value) {
        if (transitFrom == value || (transitFrom != null && transitFrom.equals(value)))
            return;

        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM, oldValue, value);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same change rules as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if (transitTo == value || (transitTo != null && transitTo.equals(value)))
            return;

        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO, oldValue, value);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only, so a different but equal PmStatus object still fires. Events are
     * sent before the listener moves from the old value to the new one. The other six PM setters
     * follow the same pattern.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus == value)
            return;

        PmStatus oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(PM_STATUS, oldValue, value);
        registerChange();
        // Unlinks with the existing listener before it is reused for the new value or cleared.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmStatusListener);
        if (value != null) {
            // Created lazily on the first non-null value and reused afterwards until the value is
            // set to null.
            if (pmStatusListener == null)
                pmStatusListener = new PmListener(this, PM_STATUS);
            value.addReferencedBy(pmStatusListener);
        } else {
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Identity-based change check; events fire first, then the listener link moves.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty == value)
            return;

        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(PM_DIFFICULTY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmDifficultyListener);
        if (value != null) {
            if (pmDifficultyListener == null)
                pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
            value.addReferencedBy(pmDifficultyListener);
        } else {
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, for priority.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority == value)
            return;

        PmPriority oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(PM_PRIORITY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmPriorityListener);
        if (value != null) {
            if (pmPriorityListener == null)
                pmPriorityListener = new PmListener(this, PM_PRIORITY);
            value.addReferencedBy(pmPriorityListener);
        } else {
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, for version.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion == value)
            return;

        PmVersion oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(PM_VERSION, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmVersionListener);
        if (value != null) {
            if (pmVersionListener == null)
                pmVersionListener = new PmListener(this, PM_VERSION);
            value.addReferencedBy(pmVersionListener);
        } else {
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, for iteration.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration == value)
            return;

        PmIteration oldValue = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange(PM_ITERATION, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmIterationListener);
        if (value != null) {
            if (pmIterationListener == null)
                pmIterationListener = new PmListener(this, PM_ITERATION);
            value.addReferencedBy(pmIterationListener);
        } else {
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, for phase.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase == value)
            return;

        PmPhase oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(PM_PHASE, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmPhaseListener);
        if (value != null) {
            if (pmPhaseListener == null)
                pmPhaseListener = new PmListener(this, PM_PHASE);
            value.addReferencedBy(pmPhaseListener);
        } else {
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, for discipline.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline == value)
            return;

        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(PM_DISCIPLINE, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmDisciplineListener);
        if (value != null) {
            if (pmDisciplineListener == null)
                pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
            value.addReferencedBy(pmDisciplineListener);
        } else {
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-safe text comparison; the load code may pass null here, which fires only if the author
     * was non-null.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor == value || (pmAuthor != null && pmAuthor.equals(value)))
            return;

        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR, oldValue, value);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same null-safe change rule as setPmAuthor.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime == value || (pmCreateDateTime != null && pmCreateDateTime.equals(value)))
            return;

        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, oldValue, value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Unlike the other setters, it fires the change without calling registerChange afterwards.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified == value || (pmLastModified != null && pmLastModified.equals(value)))
            return;

        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED, oldValue, value);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, ElementIdManager is asked to refresh this element so that it sees
     * the new ID; an unchanged ID skips the refresh.
     */
    public void setUserID(String value) {
        if (userID == value || (userID != null && userID.equals(value)))
            return;

        String oldValue = userID;
        userID = value;
        commitChange();
        fireChange(USER_ID, oldValue, value);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Only a different int fires; 0 is the "not set" value, which the save code omits.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue == value)
            return;

        int oldValue = userIDLastNumericValue;
        userIDLastNumericValue = value;
        commitChange();
        fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
        registerChange();
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
