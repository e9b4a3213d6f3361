/*
 * Extends the base model element with stereotypes, tagged values, a quality score and reason,
 * comments, rich and plain documentation, voices, references, transit endpoints, a set of pm
 * attributes and a user ID. Each name constant is the one key used by the generic get/set/add
 * dispatchers, by change events and by the XML elements that buildSaveStateInner writes and
 * loadChildren and loadExtras read back. Scalar setters skip unchanged values and then call
 * commitChange, fireChange and usually registerChange; node setters then move a referenced-by
 * listener from the old node to the new one. The four list properties are created on demand by
 * their getters. Replacing a list unhooks and releases the old one, then hooks and binds the new
 * one before the change fires.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement58 extends ModelElement35 {

    /**
     * Property names. Each string is the dispatcher key, the change-event name and the XML element
     * name, so renaming one changes the saved format and stops older files from loading that
     * property.
     */
    public static final String STEREOTYPES                  = "stereotypes";
    public static final String TAGGED_VALUES                = "taggedValues";
    public static final String QUALITY_SCORE                = "qualityScore";
    public static final String QUALITY_REASON               = "qualityReason";

    public static final String COMMENTS                     = "comments";
    public static final String DOCUMENTATION                = "documentation";

    public static final String VOICES                       = "voices";

    public static final String REFERENCES                   = "references";
    public static final String TRANSIT_FROM                 = "transitFrom";
    public static final String TRANSIT_TO                   = "transitTo";

    public static final String PM_STATUS                    = "pmStatus";
    public static final String PM_DIFFICULTY                = "pmDifficulty";
    public static final String PM_PRIORITY                  = "pmPriority";
    public static final String PM_VERSION                   = "pmVersion";
    public static final String PM_ITERATION                 = "pmIteration";
    public static final String PM_PHASE                     = "pmPhase";
    public static final String PM_DISCIPLINE                = "pmDiscipline";
    public static final String PM_AUTHOR                    = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME          = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED             = "pmLastModified";
    public static final String USER_ID                      = "userID";
    /**
     * Saved under this name only when the value is non-zero.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE   = "userIDLastNumericValue";

    /**
     * Null means there is no list yet; getStereotypes creates an empty one on first call, and a
     * null list is not saved.
     */
    private StereotypeList stereotypes = null; 
    /**
     * Listener added to each stereotype element through addReferencedBy. It is created on first
     * need by getReferenceProperty and reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesListener; 
    private TaggedValueList taggedValues = null; 
    private ChangeListener2 taggedValuesListener; 
    /**
     * -1 marks an unset score. It is the descriptor default and the value buildSaveStateInner
     * skips.
     */
    private int qualityScore = -1; 
    private String qualityReason = null; 
    private CommentList comments = null; 
    private ChangeListener2 commentsListener; 
    /**
     * Factory that onChange stores for the comments list and getProperty passes to the Comments
     * command. It stays null until onChange delivers one; voicesRef and referencesRef work the
     * same way.
     */
    private ElementFactory5 commentsRef; 
    /**
     * Rich documentation. When non-null it takes precedence over documentationPlain in
     * resolveDocumentation.
     */
    private String documentation; 
    /**
     * Plain-text documentation. The empty-string default is not written when saving.
     */
    private String documentationPlain = ""; 
    private VoiceList voices = null; 
    private ChangeListener2 voicesListener; 
    private ElementFactory5 voicesRef; 
    private ReferenceList references = null; 
    private ChangeListener2 referencesListener; 
    private ElementFactory5 referencesRef; 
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
     * Author and creation time are taken from DefaultsProvider when the object is built, so each
     * new element carries them until they are overwritten. Both are always written when saving.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor(); 
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime(); 
    private String pmLastModified = null; 
    private String userID = null; 
    /**
     * 0 is the unset value; only non-zero values are saved.
     */
    private int userIdLastNumericValue = 0; 

    public ModelElement58(ElementType elementType) {
        super(elementType);
    }

    public void setStereotypes(StereotypeList newStereotypes) {
        setStereotypes(newStereotypes, true);
    }

    /**
     * Never returns null. The first call installs an empty list without firing a change event, so
     * reading does not count as an edit.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    // fire == false skips the change notification
    public void setStereotypes(StereotypeList newStereotypes, boolean fire) {
        // The old list is kept so it can be unhooked, released and passed to fireChange after the
        // field already holds the new list.
        StereotypeList oldVal = this.stereotypes;
        this.stereotypes = newStereotypes;
        int count, i;
        if (oldVal != null) {
            // Old children are unhooked only if a listener exists. Children are hooked only with
            // an existing listener, so with none there is nothing to remove.
            if (stereotypesListener != null) {
              ModelNode2[] children = oldVal.getElements();
              // getElements may return null, and null is treated as zero children.
              count = children == null ? 0 : children.length;
              for (i = 0; i < count; i++) {
                  children[i].removeReferencedBy(stereotypesListener);
              }
            }
            // The replaced list is released only after all its children are unhooked.
            oldVal.release();
        }
        if (newStereotypes != null) {
            ModelNode2[] children = newStereotypes.getElements();
            count = children == null ? 0 : children.length;
            // The listener is fetched only when there is at least one child to hook.
            // getReferenceProperty caches the new listener in stereotypesListener itself, so this
            // assignment stores the same object.
            if (count > 0) {
                if (stereotypesListener == null) {
                    stereotypesListener = getReferenceProperty("stereotypes");
                }
            }
            for (i = 0; i < count; i++) {
                // Every child of the new list is tagged with the shared stereotypes listener. With
                // zero children the loop does nothing and the listener may stay null.
                children[i].addReferencedBy(stereotypesListener);
            }
            // The other three lists are bound with attach, but stereotypes use setOwner. The name
            // passed equals STEREOTYPES.
            newStereotypes.setOwner(this, "stereotypes", false);
        }
        else {
            // Clearing the listener means the next non-empty list gets a fresh one from
            // getReferenceProperty.
            stereotypesListener = null;
        }

        // Notification comes last, after listeners have moved: commitChange, then fireChange with
        // the old and new lists, then registerChange. Lazy creation passes false here so nothing
        // is announced.
        if (fire) {
            commitChange();
            fireChange("stereotypes", oldVal, newStereotypes);
            registerChange();
        }
    }

    /**
     * With installCreator false this is a plain read that may return null; with true it creates an
     * empty list silently when absent.
     */
    protected StereotypeList getOrCreateStereotypes(boolean installCreator) {
        if (installCreator && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String propName) {
		if (STEREOTYPES.equals(propName)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        }
		if (TAGGED_VALUES.equals(propName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
		if (QUALITY_SCORE.equals(propName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
		if (QUALITY_REASON.equals(propName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
		if (COMMENTS.equals(propName)) {
            // Passes whatever factory onChange last stored for comments, possibly null. The Voices
            // and References branches do the same with their own fields.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsRef);
        }
		if (DOCUMENTATION.equals(propName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
		if (VOICES.equals(propName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesRef);
        }
		if (REFERENCES.equals(propName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesRef);
        }
		if (TRANSIT_FROM.equals(propName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
		if (TRANSIT_TO.equals(propName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
		if (PM_STATUS.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        }
		if (PM_DIFFICULTY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
		if (PM_PRIORITY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        }
		if (PM_VERSION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        }
		if (PM_ITERATION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        }
		if (PM_PHASE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        }
		if (PM_DISCIPLINE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
		if (PM_AUTHOR.equals(propName)) {
            // The default author is read from DefaultsProvider at call time, not from the pmAuthor
            // field, so it can differ from the element's current value.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
		if (PM_CREATE_DATE_TIME.equals(propName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
		if (PM_LAST_MODIFIED.equals(propName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
		if (USER_ID.equals(propName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(propName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propName) {
		if (STEREOTYPES.equals(propName)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesListener;
        }
		if (COMMENTS.equals(propName)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        }
		if (VOICES.equals(propName)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        }
		if (REFERENCES.equals(propName)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(propName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        // Superclass content is written first, then each property in a fixed order. Absent or
        // default values are skipped, so reading falls back to its default. Stereotypes and the pm
        // nodes are written with false and read in loadExtras; the lists written with true are
        // read in loadChildren.
        XmlElement elem = super.buildSaveStateInner(ctx);
        if (stereotypes != null) {
            writeChild(elem, ctx, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(elem, ctx, TAGGED_VALUES, taggedValues, true);
        }
        // Example: a score of 0 is written and -1 is not, so a saved 0 is not confused with unset.
        if (qualityScore != -1) {
            writeInt(elem, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(elem, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(elem, ctx, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(elem, DOCUMENTATION, documentation);
        }
        // Written when null or non-empty. A value of "abc" is written, while the empty-string
        // default is omitted.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(elem, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(elem, ctx, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(elem, ctx, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(elem, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(elem, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(elem, ctx, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(elem, ctx, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(elem, ctx, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(elem, ctx, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(elem, ctx, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(elem, ctx, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(elem, ctx, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and create time are written unconditionally, even when null.
        writeString(elem, PM_AUTHOR, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(elem, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(elem, USER_ID, userID);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return elem;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        // Runs after the superclass children. Most reads use the current field value as the
        // fallback, so a file without qualityScore leaves the score unchanged. Each setter call
        // fires a change only when the value actually differs.
        super.loadChildren(xml, ctx, options);
        // Tagged values are replaced only when the element is present. A missing element keeps the
        // existing list rather than clearing it.
        TaggedValueList readChild = (TaggedValueList) readChild(xml, ctx, TAGGED_VALUES, taggedValues, true, options);
        if (readChild != null) {
            setTaggedValues(readChild);
        }
        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
        // A null result clears the comments. Otherwise a new list is installed through setComments
        // and then filled. Because the children are added after setComments, its per-child loop
        // sees an empty list and runs zero times.
        ModelNode2[] children = readChildren(xml, ctx, COMMENTS, (ModelNode2[]) null, true, options);
        if (children == null) {
            setComments(null);
        }
        else {
            int count = children.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(children[i]);
            }
        }
        // The rich form is read under DOCUMENTATION, falling back to its current value.
        setDocumentation(readString(xml, DOCUMENTATION, documentation));
        // The plain form uses the element name documentation_plain, which has no constant. It must
        // match the name used in buildSaveStateInner.
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        children = readChildren(xml, ctx, VOICES, (ModelNode2[]) null, true, options);
        if (children == null) {
            setVoices(null);
        }
        else {
            int count = children.length;
            // Voices follow the same clear-or-build-and-fill pattern as comments.
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(children[i]);
            }
        }
        children = readChildren(xml, ctx, REFERENCES, (ModelNode2[]) null, true, options);
        if (children == null) {
            setReferences(null);
        }
        else {
            int count = children.length;
            // References follow the same clear-or-build-and-fill pattern as comments.
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(children[i]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, transitTo));
        // Author and create time fall back to null rather than the current field. A file without
        // them therefore replaces the values DefaultsProvider set at construction with null.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xml, USER_ID, userID));
        setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        // Reads the properties that buildSaveStateInner writes with the false flag, after the
        // superclass extras. Stereotypes follow the same null-clears, otherwise build-and-fill
        // pattern as the lists in loadChildren.
        super.loadExtras(xml, ctx, options);
        ModelNode2[] children = readChildren(xml, ctx, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (children == null) {
            setStereotypes(null);
        }
        else {
            int count = children.length;
            // The list is created bound to this element and installed before its children are
            // added one by one.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypes.add(children[i]);
            }
        }
        // Each pm node is replaced only when its element is present; a missing element keeps the
        // current node. The six blocks below follow this same pattern.
        PmStatus readChild = (PmStatus) readChild(xml, ctx, PM_STATUS, pmStatus, false, options);
        if (readChild != null) {
            setPmStatus(readChild);
        }
        PmDifficulty readChild1 = (PmDifficulty) readChild(xml, ctx, PM_DIFFICULTY, pmDifficulty, false, options);
        if (readChild1 != null) {
            setPmDifficulty(readChild1);
        }
        PmPriority readChild2 = (PmPriority) readChild(xml, ctx, PM_PRIORITY, pmPriority, false, options);
        if (readChild2 != null) {
            setPmPriority(readChild2);
        }
        PmVersion readChild3 = (PmVersion) readChild(xml, ctx, PM_VERSION, pmVersion, false, options);
        if (readChild3 != null) {
            setPmVersion(readChild3);
        }
        PmIteration readChild4 = (PmIteration) readChild(xml, ctx, PM_ITERATION, pmIteration, false, options);
        if (readChild4 != null) {
            setPmIteration(readChild4);
        }
        PmPhase readChild5 = (PmPhase) readChild(xml, ctx, PM_PHASE, pmPhase, false, options);
        if (readChild5 != null) {
            setPmPhase(readChild5);
        }
        PmDiscipline readChild6 = (PmDiscipline) readChild(xml, ctx, PM_DISCIPLINE, pmDiscipline, false, options);
        if (readChild6 != null) {
            setPmDiscipline(readChild6);
        }
    }

    @Override
    public boolean setCollectionProperty(String path, ElementReference ref) {
        if (STEREOTYPES.equals(path)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
            return true;
        }
        if (COMMENTS.equals(path)) {
            setComments(ref == null ? (CommentList) null : new CommentList((ElementList3) ref));
            return true;
        }
        if (VOICES.equals(path)) {
            setVoices(ref == null ? (VoiceList) null : new VoiceList((ElementList3) ref));
            return true;
        }
        if (REFERENCES.equals(path)) {
            setReferences(ref == null ? (ReferenceList) null : new ReferenceList((ElementList3) ref));
            return true;
        }
        return super.setCollectionProperty(path, ref);
    }

    @Override
    public ElementReference getCollectionProperty(String path) {
        if (STEREOTYPES.equals(path)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(path)) {
            return getComments();
        }
        if (VOICES.equals(path)) {
            return getVoices();
        }
        if (REFERENCES.equals(path)) {
            return getReferences();
        }
        return super.getCollectionProperty(path);
    }

    @Override
    public boolean setElementProperty(String propName, ModelNode2 node) {
        if (TAGGED_VALUES.equals(propName)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        if (PM_STATUS.equals(propName)) {
            setPmStatus((PmStatus) node);
            return true;
        }
        if (PM_DIFFICULTY.equals(propName)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if (PM_PRIORITY.equals(propName)) {
            setPmPriority((PmPriority) node);
            return true;
        }
        if (PM_VERSION.equals(propName)) {
            setPmVersion((PmVersion) node);
            return true;
        }
        if (PM_ITERATION.equals(propName)) {
            setPmIteration((PmIteration) node);
            return true;
        }
        if (PM_PHASE.equals(propName)) {
            setPmPhase((PmPhase) node);
            return true;
        }
        if (PM_DISCIPLINE.equals(propName)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        return super.setElementProperty(propName, node);
    }

    @Override
    public ModelNode2 getElementProperty(String propName) {
        if (TAGGED_VALUES.equals(propName)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(propName)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(propName)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(propName)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(propName)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(propName)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(propName)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(propName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }

    @Override
    public boolean addElementProperty(String propName, ModelNode2 node) {
        if (TAGGED_VALUES.equals(propName)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        return super.addElementProperty(propName, node);
    }

    @Override
    public ModelNode2 getElementRef(String propName) {
        if (TAGGED_VALUES.equals(propName)) {
            return getTaggedValues();
        }
        return super.getElementRef(propName);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator it = references.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator it = voices.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator it = comments.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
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
    public boolean setIntProperty(String propName, int val) {
        if (QUALITY_SCORE.equals(propName)) {
            setQualityScore(val);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            setUserIdLastNumericValue(val);
            return true;
        }
        return super.setIntProperty(propName, val);
    }

    @Override
    public int getIntProperty(String propName) {
        if (QUALITY_SCORE.equals(propName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    @Override
    public String getPropertyValue(String propName) {
        if (QUALITY_SCORE.equals(propName)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(propName)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(propName)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(propName)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(propName)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(propName)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(propName)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(propName)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(propName)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(propName);
    }

    @Override
    public boolean setStringProperty(String propName, String val) {
        if (QUALITY_REASON.equals(propName)) {
            setQualityReason(val);
            return true;
        }
        if (DOCUMENTATION.equals(propName)) {
            setDocumentationPlain(val);
            return true;
        }
        if (TRANSIT_FROM.equals(propName)) {
            setTransitFrom(val);
            return true;
        }
        if (TRANSIT_TO.equals(propName)) {
            setTransitTo(val);
            return true;
        }
        if (PM_AUTHOR.equals(propName)) {
            setPmAuthor(val);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(propName)) {
            setPmCreateDateTime(val);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(propName)) {
            setPmLastModified(val);
            return true;
        }
        if (USER_ID.equals(propName)) {
            setUserID(val);
            return true;
        }
        return super.setStringProperty(propName, val);
    }

    @Override
    public boolean addCollectionProperty(String propName, ElementReference ref) {
        if (COMMENTS.equals(propName)) {
            setComments(ref == null ? (CommentList) null : new CommentList((ElementList3) ref));
            return true;
        }
        if (VOICES.equals(propName)) {
            setVoices(ref == null ? (VoiceList) null : new VoiceList((ElementList3) ref));
            return true;
        }
        if (REFERENCES.equals(propName)) {
            setReferences(ref == null ? (ReferenceList) null : new ReferenceList((ElementList3) ref));
            return true;
        }
        return super.addCollectionProperty(propName, ref);
    }

    @Override
    public ElementReference getListProperty(String propName) {
        if (COMMENTS.equals(propName)) {
            return getComments();
        }
        if (VOICES.equals(propName)) {
            return getVoices();
        }
        if (REFERENCES.equals(propName)) {
            return getReferences();
        }
        return super.getListProperty(propName);
    }

    @Override
    public void onChange(String propName, ElementFactory5 factory) {
        if (COMMENTS.equals(propName)) {
            this.commentsRef = factory;
            return;
        }
        if (VOICES.equals(propName)) {
            this.voicesRef = factory;
            return;
        }
        if (REFERENCES.equals(propName)) {
            this.referencesRef = factory;
            return;
        }
        super.onChange(propName, factory);
    }

    @Override
    public boolean setStringPropertyB(String propName, String val) {
        if (DOCUMENTATION.equals(propName)) {
            setDocumentation(val);
            return true;
        }
        return super.setStringPropertyB(propName, val);
    }

    @Override
    public String getStringPropertyFlag(String propName, boolean val) {
        if (DOCUMENTATION.equals(propName)) {
            return resolveDocumentation(val);
        }
        return super.getStringPropertyFlag(propName, val);
    }

    /**
     * The check is by identity only, so passing the same list object does nothing while an equal
     * but distinct list still fires. Unlike the list setters, the change fires before listeners
     * move, and the list object itself is hooked rather than each element.
     */
    public void setTaggedValues(TaggedValueList val) {
        if (taggedValues != val) {
            TaggedValueList oldVal = taggedValues;
            taggedValues = val;
            commitChange();
            fireChange(TAGGED_VALUES, oldVal, val);
            registerChange();
            if (oldVal != null) {
                // The old list loses the listener before the new one is hooked. The same listener
                // object is reused for the new list unless the value becomes null.
                oldVal.removeReferencedBy(taggedValuesListener);
            }
            if (val != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                val.addReferencedBy(taggedValuesListener);
                // A list that already has a change tracker is tracked again by that tracker, which
                // is then set back on it. A list without a tracker is left alone.
                ChangeTracker tracker = val.getChangeTracker();
                if (tracker != null) {
                    tracker.track(val, false);
                    val.setChangeTracker(tracker);
                }
            }
            else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int val) {
        // Example: setting 5 when the score is already 5 does nothing; setting 7 commits and fires
        // a change from 5 to 7, then registers it.
        if (qualityScore != val) {
            int oldVal = qualityScore;
            qualityScore = val;
            commitChange();
            fireChange(QUALITY_SCORE, oldVal, val);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String val) {
        // Identity is checked first, then equals, so null compares without error. Null to "x"
        // changes, "x" to null changes because "x".equals(null) is false, and two equal strings do
        // not fire.
        if (qualityReason != val) {
            if (qualityReason == null || !qualityReason.equals(val)) {
                String oldVal = qualityReason;
                qualityReason = val;
                commitChange();
                fireChange(QUALITY_REASON, oldVal, val);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }

    /**
     * Never returns null; the first call installs an empty list without firing.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    // fire == false skips the change notification
    public void setComments(CommentList newComments, boolean fire) {
        // Uses the same unhook, release, hook sequence as setStereotypes, and adds re-tracking of
        // each new child and attach instead of setOwner.
        CommentList oldVal = this.comments;
        this.comments = newComments;
        int count, i;
        if (oldVal != null) {
            if (commentsListener != null) {
              ModelNode2[] children = oldVal.getElements();
              count = children == null ? 0 : children.length;
              for (i = 0; i < count; i++) {
                  children[i].removeReferencedBy(commentsListener);
              }
            }
            oldVal.release();
        }
        if (newComments != null) {
            ModelNode2[] children = newComments.getElements();
            count = children == null ? 0 : children.length;
            if (count > 0) {
                if (commentsListener == null) {
                    commentsListener = getReferenceProperty(COMMENTS);
                }
            }
            for (i = 0; i < count; i++) {
                children[i].addReferencedBy(commentsListener);
                // Children with a change tracker are tracked again; those without one only get the
                // listener.
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        // The child's model views are captured before track. The finally block
                        // clears the views and adds the captured ones back, and runs even if track
                        // or setChangeTracker throws. If the capture itself throws, subs stays
                        // null and nothing is restored.
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions held before re-tracking
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int x = 0; x < subs.length; x++) {
                                children[i].addModelView(subs[x]);
                            }
                        }
                    }
                }
            }
            // attach binds the list to this element under its property name, after every child has
            // been hooked.
            newComments.attach(this, "comments", true);
        }
        else {
            // Clearing the listener means the next non-empty list gets a fresh one from
            // getReferenceProperty.
            commentsListener = null;
        }

        if (fire) {
            commitChange();
            fireChange(COMMENTS, oldVal, newComments);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean installCreator) {
        if (installCreator && comments == null) {
            // Installs an empty list with fire false, so lazy creation raises no change event.
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    public void setDocumentation(String val) {
        // Besides the DOCUMENTATION change, it fires htmlDocumentation from false to true on every
        // real change.
        if (documentation != val) {
            if (documentation == null || !documentation.equals(val)) {
                String oldVal = documentation;
                documentation = val;
                commitChange();
                fireChange(DOCUMENTATION, oldVal, val);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation() {
        // Returns the rich text if set, otherwise the plain text converted to HTML.
        return resolveDocumentation(true);
    }

    /**
     * Example: with documentation null and documentationPlain "a<b", this returns
     * TextUtils.toHtml("a<b") when prop is true and "a<b" when prop is false. Any non-null rich
     * text, even an empty one, is returned whatever prop is.
     */
    public String resolveDocumentation(boolean prop) {
        if (documentation != null) {
            return documentation;
        }
        if (prop) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the DOCUMENTATION name as well, so listeners cannot tell from the event name
     * which form changed. It also fires htmlDocumentation like setDocumentation.
     */
    public void setDocumentationPlain(String val) {
        if (documentationPlain != val) {
            if (documentationPlain == null || !documentationPlain.equals(val)) {
                String oldVal = documentationPlain;
                documentationPlain = val;
                commitChange();
                fireChange(DOCUMENTATION, oldVal, val);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    // fire == false skips the change notification
    public void setVoices(VoiceList newVoices, boolean fire) {
        // Mirrors setComments step for step, using the voices listener and attaching under the
        // name voices.
        VoiceList oldVal = this.voices;
        this.voices = newVoices;
        int count, i;
        if (oldVal != null) {
            if (voicesListener != null) {
              ModelNode2[] children = oldVal.getElements();
              count = children == null ? 0 : children.length;
              for (i = 0; i < count; i++) {
                  children[i].removeReferencedBy(voicesListener);
              }
            }
            oldVal.release();
        }
        if (newVoices != null) {
            ModelNode2[] children = newVoices.getElements();
            count = children == null ? 0 : children.length;
            if (count > 0) {
                if (voicesListener == null) {
                    voicesListener = getReferenceProperty(VOICES);
                }
            }
            for (i = 0; i < count; i++) {
                children[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions held before re-tracking
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int x = 0; x < subs.length; x++) {
                                children[i].addModelView(subs[x]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, "voices", true);
        }
        else {
            voicesListener = null;
        }

        if (fire) {
            commitChange();
            fireChange(VOICES, oldVal, newVoices);
            registerChange();
        }
    }

    /**
     * With installCreator true an empty VoiceList is installed silently when absent; with false
     * this may return null.
     */
    protected VoiceList getOrCreateVoices(boolean installCreator) {
        if (installCreator && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    // fire == false skips the change notification
    public void setReferences(ReferenceList newReferences, boolean fire) {
        // Mirrors setComments step for step, using the references listener and attaching under the
        // name references.
        ReferenceList oldVal = this.references;
        this.references = newReferences;
        int count, i;
        if (oldVal != null) {
            if (referencesListener != null) {
              ModelNode2[] children = oldVal.getElements();
              count = children == null ? 0 : children.length;
              for (i = 0; i < count; i++) {
                  children[i].removeReferencedBy(referencesListener);
              }
            }
            oldVal.release();
        }
        if (newReferences != null) {
            ModelNode2[] children = newReferences.getElements();
            count = children == null ? 0 : children.length;
            if (count > 0) {
                if (referencesListener == null) {
                    referencesListener = getReferenceProperty(REFERENCES);
                }
            }
            for (i = 0; i < count; i++) {
                children[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions held before re-tracking
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int x = 0; x < subs.length; x++) {
                                children[i].addModelView(subs[x]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, "references", true);
        }
        else {
            referencesListener = null;
        }

        if (fire) {
            commitChange();
            fireChange(REFERENCES, oldVal, newReferences);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean installCreator) {
        if (installCreator && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(String val) {
        // Uses the same null-safe comparison as setQualityReason; setTransitTo below works
        // identically.
        if (transitFrom != val) {
            if (transitFrom == null || !transitFrom.equals(val)) {
                String oldVal = transitFrom;
                transitFrom = val;
                commitChange();
                fireChange(TRANSIT_FROM, oldVal, val);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String val) {
        if (transitTo != val) {
            if (transitTo == null || !transitTo.equals(val)) {
                String oldVal = transitTo;
                transitTo = val;
                commitChange();
                fireChange(TRANSIT_TO, oldVal, val);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus val) {
        // Fires before moving the listener. The old node is unhooked, the new one is hooked with a
        // PmListener created on first need, and a null value drops the listener. The other pm node
        // setters follow this exact pattern with their own listener field.
        if (pmStatus != val) {
            PmStatus oldVal = pmStatus;
            pmStatus = val;
            commitChange();
            fireChange(PM_STATUS, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmStatusListener);
            }
            if (val != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                val.addReferencedBy(pmStatusListener);
            }
            else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty val) {
        if (pmDifficulty != val) {
            PmDifficulty oldVal = pmDifficulty;
            pmDifficulty = val;
            commitChange();
            fireChange(PM_DIFFICULTY, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDifficultyListener);
            }
            if (val != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                val.addReferencedBy(pmDifficultyListener);
            }
            else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority val) {
        if (pmPriority != val) {
            PmPriority oldVal = pmPriority;
            pmPriority = val;
            commitChange();
            fireChange(PM_PRIORITY, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPriorityListener);
            }
            if (val != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                val.addReferencedBy(pmPriorityListener);
            }
            else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion val) {
        if (pmVersion != val) {
            PmVersion oldVal = pmVersion;
            pmVersion = val;
            commitChange();
            fireChange(PM_VERSION, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmVersionListener);
            }
            if (val != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                val.addReferencedBy(pmVersionListener);
            }
            else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration val) {
        if (pmIteration != val) {
            PmIteration oldVal = pmIteration;
            pmIteration = val;
            commitChange();
            fireChange(PM_ITERATION, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmIterationListener);
            }
            if (val != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                val.addReferencedBy(pmIterationListener);
            }
            else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase val) {
        if (pmPhase != val) {
            PmPhase oldVal = pmPhase;
            pmPhase = val;
            commitChange();
            fireChange(PM_PHASE, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPhaseListener);
            }
            if (val != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                val.addReferencedBy(pmPhaseListener);
            }
            else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline val) {
        if (pmDiscipline != val) {
            PmDiscipline oldVal = pmDiscipline;
            pmDiscipline = val;
            commitChange();
            fireChange(PM_DISCIPLINE, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDisciplineListener);
            }
            if (val != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                val.addReferencedBy(pmDisciplineListener);
            }
            else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String val) {
        // Uses the same null-safe comparison as setQualityReason, so a null author can be set and
        // later replaced.
        if (pmAuthor != val) {
            if (pmAuthor == null || !pmAuthor.equals(val)) {
                String oldVal = pmAuthor;
                pmAuthor = val;
                commitChange();
                fireChange(PM_AUTHOR, oldVal, val);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String val) {
        if (pmCreateDateTime != val) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(val)) {
                String oldVal = pmCreateDateTime;
                pmCreateDateTime = val;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME, oldVal, val);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String val) {
        // Uses the same null-safe comparison as the other string setters.
        if (pmLastModified != val) {
            if (pmLastModified == null || !pmLastModified.equals(val)) {
                String oldVal = pmLastModified;
                pmLastModified = val;
                commitChange();
                fireChange(PM_LAST_MODIFIED, oldVal, val);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String val) {
        if (userID != val) {
            if (userID == null || !userID.equals(val)) {
                String oldVal = userID;
                userID = val;
                commitChange();
                fireChange(USER_ID, oldVal, val);
                registerChange();
                // After the change is announced, the element ID manager is asked to refresh this
                // element. This happens only when the ID actually changed.
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIdLastNumericValue(int val) {
        // Int comparison, so setting the same number is a no-op. Example: 0 to 3 fires a change
        // from 0 to 3.
        if (userIdLastNumericValue != val) {
            int oldVal = userIdLastNumericValue;
            userIdLastNumericValue = val;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldVal, val);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

}
