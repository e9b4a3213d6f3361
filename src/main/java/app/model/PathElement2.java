package app.model;

import java.io.IOException;
import java.util.Iterator;

public class PathElement2 extends ModelElement {
    /**
     * Property keys. The generic property methods dispatch on these strings, and the same strings
     * are passed to the write and read helpers, so save and load must keep using identical names
     * for a value to round-trip.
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
     * Stays null until a list is set, loaded, or requested through getStereotypes, which creates
     * an empty default. Saving skips it while it is null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener registered on every stereotype element of the current list. It is created only when
     * a non-empty list arrives, and is reset to null when the list is cleared, so removal on
     * replacement always uses the same instance that was added.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks "no score": save omits it, and the property descriptor reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Factory handed in through onChange and passed to the ElementCommand that getProperty builds
     * for comments. It is null until onChange has delivered one. The voices and references sources
     * below follow the same rule.
     */
    private ElementFactory5 commentsSource;
    /**
     * HTML form of the documentation. While it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;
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
     * Taken from DefaultsProvider when the element is constructed, so each new element starts with
     * the current default author and creation time. Both values are always written on save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the "unset" value; save omits it, and the descriptor reports 0 as its default.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Hands the element type to ModelElement, then tags this element with the meta value "Path".
     */
    public PathElement2(ElementType type) {
        super(type);

        setMetaValue("Path");
    }

    /**
     * Convenience form that always notifies listeners; see the two-argument overload.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypes(stereotypeList, true);
    }

    /**
     * Never returns null. On the first call without a list, ensureStereotypes installs an empty
     * StereotypeListImpl without firing a change event.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Replaces the stereotype list. The old list's elements are unhooked from the listener and the
     * old list is released. The new list's elements are hooked to the listener, and this element
     * becomes the list's owner. Change notification is optional so that lazy default creation
     * stays silent.
     */
    public void setStereotypes(StereotypeList stereotypeList, boolean notifyListeners) {
        // The field is swapped before any cleanup, so code reached from release or from the
        // listener calls already sees the new list.
        StereotypeList old = this.stereotypes;
        this.stereotypes = stereotypeList;

        // Elements are unhooked only if a listener was ever created. If the old list was empty
        // when it was set, no listener exists, and the loop is skipped.
        if (old != null) {
            if (stereotypesListener != null) {
                ModelNode2[] oldChildren = old.getElements();
                int count = oldChildren != null ? oldChildren.length : 0;
                for (int i = 0; i < count; i++) {
                    oldChildren[i].removeReferencedBy(stereotypesListener);
                }
            }
            // The old list is released whether or not it had elements or a listener.
            old.release();
        }

        if (stereotypeList != null) {
            ModelNode2[] oldChildren = stereotypeList.getElements();
            int count = oldChildren != null ? oldChildren.length : 0;
            // The listener is fetched through getReferenceProperty, which caches it in
            // stereotypesListener, so this assignment and the cache always agree. With an empty
            // list and no listener, it stays null, and the loop below does not run.
            if (count > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < count; i++) {
                oldChildren[i].addReferencedBy(stereotypesListener);
            }
            // Makes this element the owner under the STEREOTYPES key. The false flag is passed
            // through unchanged.
            stereotypeList.setOwner(this, STEREOTYPES, false);
        } else {
            // Clearing the list drops the listener, so the next non-empty list gets a fresh
            // StereotypeListener.
            stereotypesListener = null;
        }
        // Notification runs only after ownership and listeners are in place, so observers see a
        // fully wired list. The order is commitChange, then fireChange with old and new, then
        // registerChange.
        if (notifyListeners) {
            commitChange();
            fireChange(STEREOTYPES, old, stereotypeList);
            registerChange();
        }
    }

    /**
     * When createDefault is true, lazily installs an empty list without notification. When it is
     * false, returns the current field, which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean createDefault) {
        if (createDefault && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call; nothing is cached. Each branch passes the display
     * label, a flag, and either the allowed element types or a default value. Names not listed
     * here go to ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // Building this descriptor calls ensureStereotypes(true). Asking for the stereotypes
            // property therefore creates an empty list as a side effect.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // Passes commentsSource as it stands. Until onChange has stored a factory for
            // COMMENTS, the command receives null. The voices and references branches work the
            // same way.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsSource);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesSource);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesSource);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // The default is read from DefaultsProvider at call time, so it can differ from the
            // value the field was initialised with.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Returns the cached listener for a collection property, creating it on first request. The
     * list setters call this method, so their add and remove calls share one instance. Stereotypes
     * get a StereotypeListener; comments, voices and references get a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesListener;
        } else if (COMMENTS.equals(name)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        } else if (VOICES.equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        } else if (REFERENCES.equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Appends this element's values to the XML that ModelElement builds. Null or default values
     * are skipped: -1 for the quality score and 0 for the last numeric value. A file saved with
     * defaults therefore reloads through each reader's fallback.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if (stereotypes != null) {
            // The last writeChild argument is false for stereotypes and the PM values and true for
            // tagged values and the three lists. This matches the flag that loadExtras and
            // loadChildren pass when reading the same names back.
            writeChild(element, writeContext, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, writeContext, TAGGED_VALUES, taggedValues, true);
        }
        // A score of -1 is not written. For example, a path with score 7 writes qualityScore, and
        // one still at -1 writes nothing for it.
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(element, writeContext, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION, documentation);
        }
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, writeContext, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(element, writeContext, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, writeContext, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, writeContext, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, writeContext, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, unlike every other scalar here.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID, userID);
        }
        // 0 is treated as unset and omitted; any other value, negative ones included, is written.
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        return element;
    }

    /**
     * Reads tagged values, scalar fields and the comment, voice and reference lists after
     * ModelElement has loaded its own children. Each scalar goes through its setter, so a value
     * that differs from the current one fires a change event.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(element, readContext, readOptions);
        // The current tagged values are passed in, and the field is replaced only when a non-null
        // node comes back. A missing entry leaves the existing list in place.
        ModelNode2 children = readChild(element, readContext, TAGGED_VALUES, taggedValues, true, readOptions);
        if (children != null) {
            setTaggedValues((TaggedValueList) children);
        }
        // The current field is passed as the fallback. If the reader returns it, the setter sees
        // no change and fires nothing.
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        // A null result clears the list. Otherwise an empty CommentList is installed first and
        // then filled with add. Because the list is empty when setComments runs, its per-element
        // listener and tracker loop does nothing for these children.
        ModelNode2[] oldChildren = readChildren(element, readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
        if (oldChildren == null) {
            setComments((CommentList) null);
        } else {
            int size = oldChildren.length;
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                comments.add(oldChildren[i]);
            }
        }
        // HTML and plain documentation are read under separate names. The plain form uses the
        // "documentation_plain" key rather than a constant.
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        // Voices follow the same pattern as comments: null clears the list, and otherwise an empty
        // list is set and then filled.
        oldChildren = readChildren(element, readContext, VOICES, (ModelNode2[]) null, true, readOptions);
        if (oldChildren == null) {
            setVoices((VoiceList) null);
        } else {
            int size = oldChildren.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++) {
                voices.add(oldChildren[i]);
            }
        }
        // References follow the same pattern: null clears the list, and otherwise an empty list is
        // set and then filled.
        oldChildren = readChildren(element, readContext, REFERENCES, (ModelNode2[]) null, true, readOptions);
        if (oldChildren == null) {
            setReferences((ReferenceList) null);
        } else {
            int size = oldChildren.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) {
                references.add(oldChildren[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // Unlike the neighbouring reads, author and creation time pass null as the fallback
        // instead of the current field.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(element, USER_ID, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    /**
     * Reads stereotypes and the seven PM values after ModelElement's extras. These are the entries
     * that buildSaveStateInner writes with the false flag.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(element, readContext, readOptions);
        // A null result clears the stereotype list with notification. Otherwise a new
        // StereotypeListImpl is set, with notification, and then filled element by element with
        // addElement.
        ModelNode2[] oldChildren = readChildren(element, readContext, STEREOTYPES, (ModelNode2[]) null, false, readOptions);
        if (oldChildren == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int size = oldChildren.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                stereotypes.addElement(oldChildren[i]);
            }
        }
        // Each PM value is replaced only when the XML has one. A missing entry keeps the current
        // value instead of clearing it, unlike the list properties above.
        ModelNode2 status = readChild(element, readContext, PM_STATUS, pmStatus, false, readOptions);
        if (status != null) {
            setPmStatus((PmStatus) status);
        }
        ModelNode2 difficulty = readChild(element, readContext, PM_DIFFICULTY, pmDifficulty, false, readOptions);
        if (difficulty != null) {
            setPmDifficulty((PmDifficulty) difficulty);
        }
        ModelNode2 priority = readChild(element, readContext, PM_PRIORITY, pmPriority, false, readOptions);
        if (priority != null) {
            setPmPriority((PmPriority) priority);
        }
        ModelNode2 version = readChild(element, readContext, PM_VERSION, pmVersion, false, readOptions);
        if (version != null) {
            setPmVersion((PmVersion) version);
        }
        ModelNode2 iteration = readChild(element, readContext, PM_ITERATION, pmIteration, false, readOptions);
        if (iteration != null) {
            setPmIteration((PmIteration) iteration);
        }
        ModelNode2 phase = readChild(element, readContext, PM_PHASE, pmPhase, false, readOptions);
        if (phase != null) {
            setPmPhase((PmPhase) phase);
        }
        ModelNode2 discipline = readChild(element, readContext, PM_DISCIPLINE, pmDiscipline, false, readOptions);
        if (discipline != null) {
            setPmDiscipline((PmDiscipline) discipline);
        }
    }

    /**
     * Replaces a collection property from a generic reference, casting it to ElementList3 and
     * wrapping it in the matching list type. It returns true when this class handled the name.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference collection) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
            return true;
        } else if (COMMENTS.equals(name)) {
            // For comments, voices and references, a null collection clears the property instead
            // of wrapping null.
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        } else {
            return super.setCollectionProperty(name, collection);
        }
    }

    /**
     * For these four names the typed getters create an empty list when none exists, so the result
     * is never null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        } else if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    /**
     * Casts the node to the property's type; a node of another type makes the cast throw. Each
     * branch returns true once handled.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else {
            return super.setElementProperty(name, element);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(name);
        }
    }

    /**
     * For tagged values, "add" replaces the whole list with the given node, exactly as
     * setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 element) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else {
            return super.addElementProperty(name, element);
        }
    }

    /**
     * Returns the tagged-value list itself, which may be null; this getter creates no default.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(name);
        }
    }

    /**
     * Reports true if any reference, voice or comment, checked in that order, or the tagged-value
     * list, is owned by a diagram. Otherwise the superclass decides. Null lists are skipped, and
     * the first match stops the scan.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator it;
        if (references != null) {
            it = references.iterator();
            while (it.hasNext()) {
                // Each list element is cast to ModelElement35 to reach isOwnedByDiagram; an
                // element of another type makes the cast throw.
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            it = voices.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            it = comments.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged-value list is checked as a whole, not element by element.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Generic int setter for the two int properties. It returns true when handled, and the typed
     * setters suppress events for unchanged values.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    /**
     * Generic int getter for the same two names as setIntProperty, deferring any other name to
     * ModelElement.
     */
    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(name);
        }
    }

    /**
     * Gives every handled property as text. Ints are converted with String.valueOf, so an unset
     * score yields "-1". DOCUMENTATION returns the plain form, never the HTML.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(name);
        }
    }

    /**
     * DOCUMENTATION here sets the plain form. The HTML form is reached only through
     * setStringPropertyB. Quality score and the last numeric value are not handled here.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Same wrapping as setCollectionProperty for comments, voices and references. Stereotypes are
     * not listed, so that name goes to ModelElement.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference collection) {
        if (COMMENTS.equals(name)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        } else {
            return super.addCollectionProperty(name, collection);
        }
    }

    /**
     * Returns the list for comments, voices or references, creating an empty default when none
     * exists.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getListProperty(name);
        }
    }

    /**
     * Stores the factory that getProperty later passes to the ElementCommand for that list.
     * Calling it again replaces the earlier factory.
     */
    @Override
    public void onChange(String name, ElementFactory5 source) {
        if (COMMENTS.equals(name)) {
            commentsSource = source;
        } else if (VOICES.equals(name)) {
            voicesSource = source;
        } else if (REFERENCES.equals(name)) {
            referencesSource = source;
        } else {
            super.onChange(name, source);
        }
    }

    /**
     * The HTML counterpart of setStringProperty for DOCUMENTATION: the value goes to
     * setDocumentation, not setDocumentationPlain.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * Passes the flag to getDocumentation. When true, plain text is converted to HTML if no HTML
     * form is stored.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean convert) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(convert);
        } else {
            return super.getStringPropertyFlag(name, convert);
        }
    }

    /**
     * Replaces the tagged-value list. Notification comes first; afterwards the listener moves from
     * the old list to the new one, and the new list is re-registered with its change tracker.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        // This is an identity check, so a different list instance with the same content still
        // counts as a change.
        if (taggedValues != taggedValueList) {
            TaggedValueList old = taggedValues;
            taggedValues = taggedValueList;
            // Observers are notified while the old list still carries the listener.
            commitChange();
            fireChange(TAGGED_VALUES, old, taggedValueList);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesListener);
            }
            if (taggedValueList != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                taggedValueList.addReferencedBy(taggedValuesListener);
                // If the new list already has a tracker, the list is tracked again and the tracker
                // reassigned. A list without a tracker is left untracked.
                ChangeTracker tracker = taggedValueList.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(tracker);
                }
            } else {
                // Clearing drops the listener, so a later list gets a new TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Fires only on a real change. For example, setting 5 over -1 fires with old -1 and new 5, and
     * setting 5 again fires nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(QUALITY_SCORE, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The guard treats two nulls, or two equal strings, as no change. For example, "slow" over a
     * separately built "slow" fires nothing, while null over "slow" fires with old "slow" and new
     * null. The same test guards every String setter below.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Convenience form that always notifies listeners.
     */
    public void setComments(CommentList commentList) {
        setComments(commentList, true);
    }

    /**
     * Never returns null; an empty CommentList is installed silently on first access.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same replacement steps as setStereotypes, with two differences. Each new element is also
     * re-registered with its change tracker, and the list is attached rather than given an owner.
     */
    public void setComments(CommentList commentList, boolean notifyListeners) {
        CommentList old = comments;
        comments = commentList;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] oldChildren = old.getElements();
                int count = oldChildren != null ? oldChildren.length : 0;
                for (int i = 0; i < count; i++) {
                    oldChildren[i].removeReferencedBy(commentsListener);
                }
            }
            old.release();
        }
        if (commentList != null) {
            ModelNode2[] oldChildren = commentList.getElements();
            int count = oldChildren != null ? oldChildren.length : 0;
            // The listener is created lazily and cached by getReferenceProperty, so this instance
            // matches the one that later removals will use.
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                oldChildren[i].addReferencedBy(commentsListener);
                ChangeTracker oldTracker = oldChildren[i].getChangeTracker();
                if (oldTracker != null) {
                    // re-register with the tracker, then restore the element's previous subscriptions
                    Subscription[] oldSubscriptions = null;
                    // The saved subscriptions are put back in finally, so the element keeps them
                    // even if track or setChangeTracker throws. This runs only when
                    // getModelViewArray returned a non-null array.
                    try {
                        oldSubscriptions = oldChildren[i].getModelViewArray();
                        oldTracker.track(oldChildren[i], false);
                        oldChildren[i].setChangeTracker(oldTracker);
                    } finally {
                        if (oldSubscriptions != null) {
                            oldChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < oldSubscriptions.length; j++) {
                                oldChildren[i].addModelView(oldSubscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attaches the list to this element under COMMENTS; this happens after every element
            // has been hooked up.
            commentList.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (notifyListeners) {
            commitChange();
            fireChange(COMMENTS, old, commentList);
            registerChange();
        }
    }

    /**
     * Same lazy, silent default as ensureStereotypes. With createDefault false, the result may be
     * null.
     */
    protected CommentList ensureComments(boolean createDefault) {
        if (createDefault && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the HTML documentation. Besides the DOCUMENTATION event, it fires a separate
     * "htmlDocumentation" event with false and true as its values.
     */
    public void setDocumentation(String html) {
        if (documentation != html && (documentation == null || !documentation.equals(html))) {
            String old = documentation;
            documentation = html;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) html);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getHtmlDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Stored HTML wins regardless of asHtml. Without it, the plain text is returned as is or
     * converted with TextUtils.toHtml. For example, with documentation null and plain "Go left",
     * asHtml false returns "Go left".
     */
    public String getDocumentation(boolean asHtml) {
        if (documentation != null) {
            return documentation;
        }
        if (asHtml) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, plus the "htmlDocumentation"
     * event. Observers cannot tell from the name which form changed.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldStringValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldStringValue, (Object) documentationPlain);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Convenience form that always notifies listeners.
     */
    public void setVoices(VoiceList voiceList) {
        setVoices(voiceList, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Identical in structure to setComments, with voices, voicesListener and the VOICES key.
     */
    public void setVoices(VoiceList voiceList, boolean notifyListeners) {
        VoiceList old = voices;
        voices = voiceList;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] oldChildren = old.getElements();
                int count = oldChildren != null ? oldChildren.length : 0;
                for (int i = 0; i < count; i++) {
                    oldChildren[i].removeReferencedBy(voicesListener);
                }
            }
            old.release();
        }
        if (voiceList != null) {
            ModelNode2[] oldChildren = voiceList.getElements();
            int count = oldChildren != null ? oldChildren.length : 0;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                oldChildren[i].addReferencedBy(voicesListener);
                ChangeTracker oldTracker = oldChildren[i].getChangeTracker();
                if (oldTracker != null) {
                    // re-register with the tracker, then restore the element's previous subscriptions
                    Subscription[] oldSubscriptions = null;
                    try {
                        oldSubscriptions = oldChildren[i].getModelViewArray();
                        oldTracker.track(oldChildren[i], false);
                        oldChildren[i].setChangeTracker(oldTracker);
                    } finally {
                        if (oldSubscriptions != null) {
                            oldChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < oldSubscriptions.length; j++) {
                                oldChildren[i].addModelView(oldSubscriptions[j]);
                            }
                        }
                    }
                }
            }
            voiceList.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (notifyListeners) {
            commitChange();
            fireChange(VOICES, old, voiceList);
            registerChange();
        }
    }

    /**
     * Lazy, silent default for voices, matching ensureComments.
     */
    protected VoiceList ensureVoices(boolean createDefault) {
        if (createDefault && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList referenceList) {
        setReferences(referenceList, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Identical in structure to setComments, with references, referencesListener and the
     * REFERENCES key.
     */
    public void setReferences(ReferenceList referenceList, boolean notifyListeners) {
        ReferenceList old = references;
        references = referenceList;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] oldChildren = old.getElements();
                int count = oldChildren != null ? oldChildren.length : 0;
                for (int i = 0; i < count; i++) {
                    oldChildren[i].removeReferencedBy(referencesListener);
                }
            }
            old.release();
        }
        if (referenceList != null) {
            ModelNode2[] oldChildren = referenceList.getElements();
            int count = oldChildren != null ? oldChildren.length : 0;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                oldChildren[i].addReferencedBy(referencesListener);
                ChangeTracker oldTracker = oldChildren[i].getChangeTracker();
                if (oldTracker != null) {
                    // re-register with the tracker, then restore the element's previous subscriptions
                    Subscription[] oldSubscriptions = null;
                    try {
                        oldSubscriptions = oldChildren[i].getModelViewArray();
                        oldTracker.track(oldChildren[i], false);
                        oldChildren[i].setChangeTracker(oldTracker);
                    } finally {
                        if (oldSubscriptions != null) {
                            oldChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < oldSubscriptions.length; j++) {
                                oldChildren[i].addModelView(oldSubscriptions[j]);
                            }
                        }
                    }
                }
            }
            referenceList.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (notifyListeners) {
            commitChange();
            fireChange(REFERENCES, old, referenceList);
            registerChange();
        }
    }

    /**
     * Lazy, silent default for references, matching ensureComments.
     */
    protected ReferenceList ensureReferences(boolean createDefault) {
        if (createDefault && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Plain string property with the shared equality guard; it has no side effects beyond the
     * three notification calls.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Same pattern as setTaggedValues. The event fires before the PmListener moves to the new
     * value. Clearing to null drops the adapter, so a later value gets a new one. The other PM
     * setters below behave the same way.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, old, pmStatus);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            // The literal "pmIteration" is the same string as PM_ITERATION, so observers keyed on
            // the constant still match.
            fireChange("pmIteration", old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Author may become null through this setter, for example when loading finds no author, even
     * though save always writes it.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same rules as setPmAuthor; a null read during loading replaces the construction-time
     * default.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) old, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After notifying, asks ElementIdManager to refresh this element, so the manager is called
     * only when the user ID actually changes.
     */
    public void setUserID(String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            String old = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, (Object) old, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Fires only when the value differs; 0 is also the value that save treats as unset.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
