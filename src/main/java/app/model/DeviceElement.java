/*
 * Holds the properties of a model element whose meta value is "Device". These are four child lists
 * (stereotypes, comments, voices, references), single child nodes (a tagged-value list and seven
 * project-management enum nodes), and plain string and int values. String-keyed entry points such
 * as getProperty, setStringProperty and getElementProperty match the public name constants and
 * route to the typed setters and getters. Any name they do not recognise goes to ModelElement.
 * Most typed setters store the value, then call commitChange, fireChange and registerChange.
 * buildSaveStateInner writes values that differ from their initial state to XML, and loadChildren
 * and loadExtras read them back through the same setters, so loading also raises change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Listener fields are created lazily and hung on child nodes through addReferencedBy. When the
 * child is replaced, the listener is taken off the old node, and it is dropped when the value
 * becomes null.
 */
public class DeviceElement extends ModelElement
{
    /**
     * Each constant has three roles: it is the feature key matched by the dispatch methods, the
     * XML element name used when saving and loading, and the property name passed to fireChange.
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
     * Stays null until a setter, a load or ensureStereotypes(true) installs a list. getStereotypes
     * never returns null because it creates an empty list on demand.
     */
    private StereotypeList stereotypes = null;

    /**
     * Attached to every node in the current stereotype list. setStereotypes creates it only when
     * the new list has at least one node, and resets it to null when the list is set to null.
     */
    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesListener;

    /**
     * -1 is the initial value, and it also sets the rules elsewhere: buildSaveStateInner skips
     * writing while the score is -1, and the QUALITY_SCORE descriptor passes -1 as its last
     * argument.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsListener;

    /**
     * Assigned only by onChange(COMMENTS, desc), and handed to the ElementCommand that
     * getProperty(COMMENTS) builds. It is null until onChange has run.
     */
    private ElementFactory5 commentsDescriptor;

    /**
     * The rich form of the documentation. While it is null, getDocumentationOrDefault falls back
     * to documentationPlain, optionally converted with TextUtils.toHtml.
     */
    private String documentation;

    /**
     * Starts as "" rather than null. buildSaveStateInner writes it whenever it is not exactly "",
     * and that includes the null case.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesDescriptor;

    private ReferenceList references = null;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesDescriptor;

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
     * Filled from DefaultsProvider when the object is built, and written on every save even if
     * later set to null. loadChildren replaces it with null when the saved element has no author
     * entry.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Same lifecycle as pmAuthor: defaulted at construction, always written on save, and set to
     * null by loadChildren when the entry is absent.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Unlike the other setters, setPmLastModified does not call commitChange, and it registers the
     * change before firing the event.
     */
    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the initial value. Saving skips the entry while it is 0, and the
     * USER_ID_LAST_NUMERIC_VALUE descriptor passes 0 as its last argument.
     */
    private int userIdLastNumericValue = 0;

    public DeviceElement(ElementType kind)
    {
        super(kind);
        // Marks the element as a device once the super constructor has run with the given kind.
        setMetaValue("Device");
    }

    public void setStereotypes(StereotypeList stereotypes)
    {
        // The public setter always fires, so a caller replacing the list gets commit, event and
        // registration in one call.
        setStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes()
    {
        // ensureStereotypes(true) creates an empty list with fire set to false, so the first read
        // of an empty element records no change.
        return ensureStereotypes(true);
    }

    /**
     * The new list is stored before the old one is torn down. The old nodes lose the current
     * listener and the old list is released. The new nodes then gain a listener, the list is owned
     * by this element, and if fire is true the change is recorded. With fire false only the field
     * and the listener wiring change.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean fire)
    {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;
        if (oldStereotypes != null) {
            if (stereotypesListener != null) {
                // This step is skipped when no listener exists, which happens when every list set
                // so far was null or empty. In that case the old nodes never had one added.
                ModelNode2[] oldChildren = oldStereotypes.toArray();
                // toArray may return null; it is treated as zero nodes so the loop is skipped.
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; ++i) {
                    oldChildren[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldStereotypes.release();
        }
        if (stereotypes != null) {
            ModelNode2[] newChildren = stereotypes.toArray();
            int newCount = newChildren == null ? 0 : newChildren.length;
            // The listener is obtained only when there is something to attach it to. For example,
            // an empty new list with no listener yet gives newCount 0: getReferenceProperty is not
            // called and the loop does not run.
            if (newCount > 0 && stereotypesListener == null) stereotypesListener = getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < newCount; ++i) newChildren[i].addReferencedBy(stereotypesListener);
            // The list is owned under the STEREOTYPES feature. The comment, voice and reference
            // setters use attach instead.
            stereotypes.setOwner(this, STEREOTYPES, false);
        }
        else {
            // Dropping the listener means the next non-empty list gets one from
            // getReferenceProperty. That call creates a new StereotypeListener because the cached
            // field is now null.
            stereotypesListener = null;
        }
        // ensureStereotypes passes false, so creating a list on demand never reaches commitChange,
        // fireChange or registerChange.
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With deep false this returns the field as it is, which may be null; only deep true creates
     * the list.
     */
    protected StereotypeList ensureStereotypes(boolean deep)
    {
        if (deep && stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String name)
    {
        if (STEREOTYPES.equals(name)) {
            // The only descriptor that passes false as its fourth argument. Building it also calls
            // ensureStereotypes(true), so asking for this descriptor creates an empty stereotype
            // list as a side effect.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
                new String[] {
                    "Stereotype" }, ensureStereotypes(true));
        }
        else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
                new String[] {
                    "TaggedValueContainer" }, false);
        }
        else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (COMMENTS.equals(name)) {
            // commentsDescriptor may still be null here if onChange(COMMENTS, ...) has not been
            // called; the voice and reference branches behave the same way.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {
                "Comment" }, commentsDescriptor);
        }
        else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true,
                null);
        }
        else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {
                "Voice" }, voicesDescriptor);
        }
        else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {
                "Reference" }, referencesDescriptor);
        }
        else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
                new String[] {
                    "PMStatus" });
        }
        else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
                new String[] {
                    "PMDifficulty" });
        }
        else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,
                new String[] {
                    "PMPriority" });
        }
        else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
                new String[] {
                    "PMVersion" });
        }
        else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,
                new String[] {
                    "PMIteration" });
        }
        else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
                new String[] {
                    "PMPhase" });
        }
        else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
                new String[] {
                    "PMDiscipline" });
        }
        else if (PM_AUTHOR.equals(name)) {
            // The author and create-time defaults are fetched from DefaultsProvider again on each
            // call rather than read from the fields.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time",
                true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true,
                null);
        }
        else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value", true, 0);
        }
        // Names not matched above, including ones this class only handles through other accessors,
        // are resolved by ModelElement.
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String type)
    {
        if (STEREOTYPES.equals(type)) {
            if (stereotypesListener == null) stereotypesListener = new StereotypeListener(
                this, STEREOTYPES);
            return stereotypesListener;
        }
        else if (COMMENTS.equals(type)) {
            if (commentsListener == null) commentsListener = new CollectionListener(this,
                COMMENTS);
            return commentsListener;
        }
        else if (VOICES.equals(type)) {
            if (voicesListener == null) voicesListener = new CollectionListener(this,
                VOICES);
            return voicesListener;
        }
        else if (REFERENCES.equals(type)) {
            if (referencesListener == null) referencesListener = new CollectionListener(
                this, REFERENCES);
            return referencesListener;
        }
        return super.getReferenceProperty(type);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctxt) throws IOException
    {
        XmlElement elem = super.buildSaveStateInner(ctxt);
        // The final flag is false for stereotypes and the seven project-management nodes, which
        // loadExtras reads back with false. It is true for tagged values, comments, voices and
        // references, which loadChildren reads back with true.
        if (stereotypes != null) writeChild(elem, ctxt, STEREOTYPES, stereotypes, false);
        if (taggedValues != null) writeChild(elem, ctxt, TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1) writeInt(elem, QUALITY_SCORE, qualityScore);
        if (qualityReason != null) writeString(elem, QUALITY_REASON, qualityReason);
        if (comments != null) writeChild(elem, ctxt, COMMENTS, comments, true);
        if (documentation != null) writeString(elem, DOCUMENTATION, documentation);
        // The key is "documentation_plain". The value is written unless it is exactly "", so a
        // plain text of null is written as well.
        if (documentationPlain == null
            || !documentationPlain.equals("")) writeString(elem, "documentation" + "_plain",
            documentationPlain);
        if (voices != null) writeChild(elem, ctxt, VOICES, voices, true);
        if (references != null) writeChild(elem, ctxt, REFERENCES, references, true);
        if (transitFrom != null) writeString(elem, TRANSIT_FROM, transitFrom);
        if (transitTo != null) writeString(elem, TRANSIT_TO, transitTo);
        if (pmStatus != null) writeChild(elem, ctxt, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null) writeChild(elem, ctxt, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null) writeChild(elem, ctxt, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null) writeChild(elem, ctxt, PM_VERSION, pmVersion, false);
        if (pmIteration != null) writeChild(elem, ctxt, PM_ITERATION, pmIteration, false);
        if (pmPhase != null) writeChild(elem, ctxt, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null) writeChild(elem, ctxt, PM_DISCIPLINE, pmDiscipline, false);
        // Written without a null check, so these two entries appear in every saved element.
        writeString(elem, PM_AUTHOR, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) writeString(elem, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null) writeString(elem, USER_ID, userId);
        if (userIdLastNumericValue != 0) writeInt(elem, USER_ID_LAST_NUMERIC_VALUE,
            userIdLastNumericValue);
        return elem;
    }

    @Override
    protected void loadChildren(XmlElement elem, ReadContext reader, ReadOptions opts)
        throws IOException, ParseException
    {
        super.loadChildren(elem, reader, opts);
        Object object = null;
        // A missing tagged-value entry leaves the current list in place, because only a non-null
        // result is applied.
        object = readChild(elem, reader, TAGGED_VALUES, taggedValues, true, opts);
        if (object != null) setTaggedValues((TaggedValueList) object);
        setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
        // A null array, meaning no comments entry, clears any existing list. Otherwise an empty
        // list is installed first and the nodes are added to it afterwards. setComments therefore
        // sees zero elements, and its listener and tracker loop runs over nothing.
        ModelNode2[] tmpArray = readChildren(elem, reader, COMMENTS, (ModelNode2[]) null, true, opts);
        if (tmpArray == null) {
            setComments((CommentList) null);
        }
        else {
            int extent = tmpArray.length;
            setComments(new CommentList());
            for (int i = 0; i < extent; ++i) {
                comments.add(tmpArray[i]);
            }
        }
        // The rich form is loaded before the plain form. Each setter fires its own DOCUMENTATION
        // event and an htmlDocumentation event.
        setDocumentation(readString(elem, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(elem, "documentation" + "_plain", documentationPlain));
        tmpArray = readChildren(elem, reader, VOICES, (ModelNode2[]) null, true, opts);
        if (tmpArray == null) {
            setVoices((VoiceList) null);
        }
        else {
            int extent = tmpArray.length;
            setVoices(new VoiceList());
            for (int i = 0; i < extent; ++i) {
                voices.add(tmpArray[i]);
            }
        }
        tmpArray = readChildren(elem, reader, REFERENCES, (ModelNode2[]) null, true, opts);
        if (tmpArray == null) {
            setReferences((ReferenceList) null);
        }
        else {
            int extent = tmpArray.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < extent; ++i) {
                references.add(tmpArray[i]);
            }
        }
        setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO, transitTo));
        // The fallback is null rather than the field, so an absent entry replaces the
        // DefaultsProvider value with null.
        setPmAuthor(readString(elem, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(elem, USER_ID, userId));
        // A missing entry keeps the current number, which for a new element is 0.
        setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement elem, ReadContext reader, ReadOptions opts)
        throws IOException, ParseException
    {
        super.loadExtras(elem, reader, opts);
        ModelNode2[] tmpArray = readChildren(elem, reader, STEREOTYPES, (ModelNode2[]) null, false, opts);
        if (tmpArray == null) {
            setStereotypes((StereotypeList) null);
        }
        else {
            int extent = tmpArray.length;
            // The list is built with this element as its argument, matching ensureStereotypes. The
            // nodes are added after setStereotypes has run, so that method attached no listener to
            // them.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < extent; ++i) {
                stereotypes.add(tmpArray[i]);
            }
        }
        Object object = null;
        object = readChild(elem, reader, PM_STATUS, pmStatus, false, opts);
        if (object != null) setPmStatus((PmStatus) object);
        object = readChild(elem, reader, PM_DIFFICULTY, pmDifficulty, false, opts);
        if (object != null) setPmDifficulty((PmDifficulty) object);
        object = readChild(elem, reader, PM_PRIORITY, pmPriority, false, opts);
        if (object != null) setPmPriority((PmPriority) object);
        object = readChild(elem, reader, PM_VERSION, pmVersion, false, opts);
        if (object != null) setPmVersion((PmVersion) object);
        object = readChild(elem, reader, PM_ITERATION, pmIteration, false, opts);
        if (object != null) setPmIteration((PmIteration) object);
        object = readChild(elem, reader, PM_PHASE, pmPhase, false, opts);
        if (object != null) setPmPhase((PmPhase) object);
        object = readChild(elem, reader, PM_DISCIPLINE, pmDiscipline, false, opts);
        if (object != null) setPmDiscipline((PmDiscipline) object);
    }

    @Override
    public boolean setCollectionProperty(String feature, ElementReference value)
    {
        if (STEREOTYPES.equals(feature)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        else if (COMMENTS.equals(feature)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES.equals(feature)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES.equals(feature)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(feature, value);
    }

    @Override
    public ElementReference getCollectionProperty(String feature)
    {
        if (STEREOTYPES.equals(feature)) {
            return getStereotypes();
        }
        else if (COMMENTS.equals(feature)) {
            return getComments();
        }
        else if (VOICES.equals(feature)) {
            return getVoices();
        }
        else if (REFERENCES.equals(feature)) {
            return getReferences();
        }
        return super.getCollectionProperty(feature);
    }

    @Override
    public boolean setElementProperty(String feature, ModelNode2 elem)
    {
        if (TAGGED_VALUES.equals(feature)) {
            setTaggedValues((TaggedValueList) elem);
            return true;
        }
        else if (PM_STATUS.equals(feature)) {
            setPmStatus((PmStatus) elem);
            return true;
        }
        else if (PM_DIFFICULTY.equals(feature)) {
            setPmDifficulty((PmDifficulty) elem);
            return true;
        }
        else if (PM_PRIORITY.equals(feature)) {
            setPmPriority((PmPriority) elem);
            return true;
        }
        else if (PM_VERSION.equals(feature)) {
            setPmVersion((PmVersion) elem);
            return true;
        }
        else if (PM_ITERATION.equals(feature)) {
            setPmIteration((PmIteration) elem);
            return true;
        }
        else if (PM_PHASE.equals(feature)) {
            setPmPhase((PmPhase) elem);
            return true;
        }
        else if (PM_DISCIPLINE.equals(feature)) {
            setPmDiscipline((PmDiscipline) elem);
            return true;
        }
        return super.setElementProperty(feature, elem);
    }

    @Override
    public ModelNode2 getElementProperty(String feature)
    {
        if (TAGGED_VALUES.equals(feature)) {
            return getTaggedValues();
        }
        else if (PM_STATUS.equals(feature)) {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY.equals(feature)) {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY.equals(feature)) {
            return getPmPriority();
        }
        else if (PM_VERSION.equals(feature)) {
            return getPmVersion();
        }
        else if (PM_ITERATION.equals(feature)) {
            return getPmIteration();
        }
        else if (PM_PHASE.equals(feature)) {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE.equals(feature)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(feature);
    }

    @Override
    public boolean addElementProperty(String feature, ModelNode2 elem)
    {
        if (TAGGED_VALUES.equals(feature)) {
            setTaggedValues((TaggedValueList) elem);
            return true;
        }
        return super.addElementProperty(feature, elem);
    }

    @Override
    public ModelNode2 getElementRef(String feature)
    {
        if (TAGGED_VALUES.equals(feature)) {
            return getTaggedValues();
        }
        return super.getElementRef(feature);
    }

    @Override
    protected boolean isLocalOnly()
    {
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null
            && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String feature, int value)
    {
        if (QUALITY_SCORE.equals(feature)) {
            setQualityScore(value);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(feature, value);
    }

    @Override
    public int getIntProperty(String feature)
    {
        if (QUALITY_SCORE.equals(feature)) {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(feature);
    }

    @Override
    public String getPropertyValue(String feature)
    {
        if (QUALITY_SCORE.equals(feature)) {
            return String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON.equals(feature)) {
            return getQualityReason();
        }
        else if (DOCUMENTATION.equals(feature)) {
            return getDocumentationPlain();
        }
        else if (TRANSIT_FROM.equals(feature)) {
            return getTransitFrom();
        }
        else if (TRANSIT_TO.equals(feature)) {
            return getTransitTo();
        }
        else if (PM_AUTHOR.equals(feature)) {
            return getPmAuthor();
        }
        else if (PM_CREATE_DATE_TIME.equals(feature)) {
            return getPmCreateDateTime();
        }
        else if (PM_LAST_MODIFIED.equals(feature)) {
            return getPmLastModified();
        }
        else if (USER_ID.equals(feature)) {
            return getUserId();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(feature);
    }

    @Override
    public boolean setStringProperty(String feature, String value)
    {
        if (QUALITY_REASON.equals(feature)) {
            setQualityReason(value);
            return true;
        }
        else if (DOCUMENTATION.equals(feature)) {
            setDocumentationPlain(value);
            return true;
        }
        else if (TRANSIT_FROM.equals(feature)) {
            setTransitFrom(value);
            return true;
        }
        else if (TRANSIT_TO.equals(feature)) {
            setTransitTo(value);
            return true;
        }
        else if (PM_AUTHOR.equals(feature)) {
            setPmAuthor(value);
            return true;
        }
        else if (PM_CREATE_DATE_TIME.equals(feature)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if (PM_LAST_MODIFIED.equals(feature)) {
            setPmLastModified(value);
            return true;
        }
        else if (USER_ID.equals(feature)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(feature, value);
    }

    @Override
    public boolean addCollectionProperty(String feature, ElementReference value)
    {
        if (COMMENTS.equals(feature)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES.equals(feature)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES.equals(feature)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(feature, value);
    }

    @Override
    public ElementReference getListProperty(String feature)
    {
        if (COMMENTS.equals(feature)) {
            return getComments();
        }
        else if (VOICES.equals(feature)) {
            return getVoices();
        }
        else if (REFERENCES.equals(feature)) {
            return getReferences();
        }
        return super.getListProperty(feature);
    }

    @Override
    public void onChange(String feature, ElementFactory5 desc)
    {
        if (COMMENTS.equals(feature)) {
            commentsDescriptor = desc;
            return;
        }
        else if (VOICES.equals(feature)) {
            voicesDescriptor = desc;
            return;
        }
        else if (REFERENCES.equals(feature)) {
            referencesDescriptor = desc;
            return;
        }
        super.onChange(feature, desc);
    }

    @Override
    public boolean setStringPropertyB(String feature, String value)
    {
        if (DOCUMENTATION.equals(feature)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(feature, value);
    }

    @Override
    public String getStringPropertyFlag(String feature, boolean editable)
    {
        if (DOCUMENTATION.equals(feature)) {
            return getDocumentationOrDefault(editable);
        }
        return super.getStringPropertyFlag(feature, editable);
    }

    /**
     * Compares by reference, so setting the same instance does nothing. The change is recorded and
     * announced before the listener is moved, so listeners called from fireChange still see the
     * old node holding the listener.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if (taggedValues != value) {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
            registerChange();
            // This runs before the field can be reset to null, so the old node loses the same
            // listener instance that was added to it.
            if (oldTaggedValues != null) oldTaggedValues.removeReferencedBy(taggedValuesListener);
            if (value != null) {
                // The listener is created directly rather than through getReferenceProperty, and
                // it is reused for every later non-null value until a null assignment drops it.
                if (taggedValuesListener == null) taggedValuesListener = new TaggedValueListener(
                    this, TAGGED_VALUES);
                value.addReferencedBy(taggedValuesListener);
                // Only a value that already has a tracker is re-tracked. The same tracker is then
                // set back on the value, and a value without a tracker is left as it is.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * No range check is made. Any int is stored, and -1 is only special because saving skips it.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(String value)
    {
        // Null-safe inequality test. Old null and new "x": != is true and old is null, so it
        // changes. Old "x" and a distinct "x": != is true but equals is true, so nothing fires.
        // Old "x" and new null: equals(null) is false, so it changes.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) old, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList comments)
    {
        // Fires, unlike ensureComments, which installs an empty list silently.
        setComments(comments, true);
    }

    public CommentList getComments()
    {
        // Never returns null; the first call on an element without comments creates and keeps an
        // empty CommentList.
        return ensureComments(true);
    }

    public void setComments(CommentList comments, boolean fire)
    {
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null) {
            if (commentsListener != null) {
                ModelNode2[] oldChildren = oldComments.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; ++i) {
                    oldChildren[i].removeReferencedBy(commentsListener);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] newChildren = comments.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            // As with stereotypes, an empty new list leaves commentsListener unset, so later add
            // calls rely on whatever the list itself does.
            if (newCount > 0 && commentsListener == null) commentsListener = getReferenceProperty(COMMENTS);
            for (int i = 0; i < newCount; ++i) {
                newChildren[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = newChildren[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's saved subscriptions
                    Subscription[] s = null;
                    // The subscriptions are read before track is called. The finally block clears
                    // and re-adds them even if track or setChangeTracker throws. If
                    // getModelViewArray itself throws, s stays null and nothing is restored.
                    try {
                        s = newChildren[i].getModelViewArray();
                        tracker.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (s != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; ++j) {
                                newChildren[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            // The true flag here is the same one used for voices and references.
            comments.attach(this, COMMENTS, true);
        }
        else {
            commentsListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS, oldComments, comments);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean deep)
    {
        // Created with fire false, so a first read of the comments does not mark the element as
        // changed.
        if (deep && comments == null) setComments(new CommentList(), false);
        return comments;
    }

    public void setDocumentation(String value)
    {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation()
    {
        return getDocumentationOrDefault(true);
    }

    public String getDocumentationOrDefault(boolean deep)
    {
        if (documentation != null) return documentation;
        if (deep) return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    public void setDocumentationPlain(String value)
    {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) documentationPlain);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices)
    {
        // Fires the change; ensureVoices uses the two-argument form with false instead.
        setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Mirrors setComments: listeners move from the old nodes to the new ones, tracked nodes are
     * tracked again with their subscriptions restored, and the list is attached under VOICES.
     */
    public void setVoices(VoiceList voices, boolean fire)
    {
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null) {
            if (voicesListener != null) {
                ModelNode2[] oldChildren = oldVoices.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; ++i) {
                    oldChildren[i].removeReferencedBy(voicesListener);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] newChildren = voices.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            // A listener is obtained only when the new list has nodes; getReferenceProperty caches
            // it in voicesListener as well.
            if (newCount > 0 && voicesListener == null) voicesListener = getReferenceProperty(VOICES);
            for (int i = 0; i < newCount; ++i) {
                newChildren[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = newChildren[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's saved subscriptions
                    Subscription[] s = null;
                    try {
                        s = newChildren[i].getModelViewArray();
                        tracker.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (s != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; ++j) {
                                newChildren[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            // Attachment happens after every node has its listener, so the list is joined only
            // once its nodes are wired.
            voices.attach(this, VOICES, true);
        }
        else {
            voicesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES, oldVoices, voices);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean deep)
    {
        // deep false returns the field, possibly null; deep true creates an empty VoiceList
        // without firing.
        if (deep && voices == null) setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList references)
    {
        // Fires the change; ensureReferences installs its empty list with fire false.
        setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Mirrors setComments and setVoices for the references list and its referencesListener.
     */
    public void setReferences(ReferenceList references, boolean fire)
    {
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null) {
            if (referencesListener != null) {
                ModelNode2[] oldChildren = oldReferences.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; ++i) {
                    oldChildren[i].removeReferencedBy(referencesListener);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] newChildren = references.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            if (newCount > 0 && referencesListener == null) referencesListener = getReferenceProperty(REFERENCES);
            for (int i = 0; i < newCount; ++i) {
                newChildren[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = newChildren[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's saved subscriptions
                    Subscription[] s = null;
                    try {
                        s = newChildren[i].getModelViewArray();
                        tracker.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (s != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; ++j) {
                                newChildren[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            // After this point isLocalOnly inspects these nodes for diagram ownership.
            references.attach(this, REFERENCES, true);
        }
        else {
            referencesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES, oldReferences, references);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean deep)
    {
        // getReferences and getListProperty(REFERENCES) both go through here, so either creates
        // the list on first use.
        if (deep && references == null) setReferences(new ReferenceList(), false);
        return references;
    }

    public void setTransitFrom(String value)
    {
        // Uses the same null-safe inequality test as setQualityReason; assigning an equal string
        // fires nothing.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) old, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String value)
    {
        // Independent of transitFrom; the two are saved, loaded and fired separately.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) old, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldPmStatus, value);
            registerChange();
            // The old node is detached with the current listener before that listener can be
            // cleared below.
            if (oldPmStatus != null) oldPmStatus.removeReferencedBy(pmStatusListener);
            if (value != null) {
                if (pmStatusListener == null) pmStatusListener = new PmListener(this,
                    PM_STATUS);
                value.addReferencedBy(pmStatusListener);
            }
            else pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldPmDifficulty, value);
            registerChange();
            if (oldPmDifficulty != null) oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            if (value != null) {
                if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(
                    this, PM_DIFFICULTY);
                value.addReferencedBy(pmDifficultyListener);
            }
            else pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldPmPriority, value);
            registerChange();
            if (oldPmPriority != null) oldPmPriority.removeReferencedBy(pmPriorityListener);
            if (value != null) {
                if (pmPriorityListener == null) pmPriorityListener = new PmListener(this,
                    PM_PRIORITY);
                value.addReferencedBy(pmPriorityListener);
            }
            else pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldPmVersion, value);
            registerChange();
            if (oldPmVersion != null) oldPmVersion.removeReferencedBy(pmVersionListener);
            if (value != null) {
                if (pmVersionListener == null) pmVersionListener = new PmListener(this,
                    PM_VERSION);
                value.addReferencedBy(pmVersionListener);
            }
            else pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldPmIteration, value);
            registerChange();
            if (oldPmIteration != null) oldPmIteration.removeReferencedBy(pmIterationListener);
            if (value != null) {
                if (pmIterationListener == null) pmIterationListener = new PmListener(this,
                    PM_ITERATION);
                value.addReferencedBy(pmIterationListener);
            }
            else pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldPmPhase, value);
            registerChange();
            if (oldPmPhase != null) oldPmPhase.removeReferencedBy(pmPhaseListener);
            if (value != null) {
                if (pmPhaseListener == null) pmPhaseListener = new PmListener(this,
                    PM_PHASE);
                value.addReferencedBy(pmPhaseListener);
            }
            else pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldPmDiscipline, value);
            registerChange();
            if (oldPmDiscipline != null) oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            if (value != null) {
                if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this,
                    PM_DISCIPLINE);
                value.addReferencedBy(pmDisciplineListener);
            }
            else pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    public void setPmAuthor(String value)
    {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) old, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value)
    {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String old = pmLastModified;
            pmLastModified = value;
            registerChange();
            fireChange(PM_LAST_MODIFIED, (Object) old, (Object) pmLastModified);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public void setUserId(String value)
    {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String old = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID, (Object) old, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserIdLastNumericValue(int value)
    {
        if (userIdLastNumericValue != value) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, old, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }
}
