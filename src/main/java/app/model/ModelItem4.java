/*
 * Holds an element's stereotype list, tagged values, comment, voice and reference lists, two
 * documentation forms, quality, transit and tracking strings, seven Pm* values and a user ID. It
 * exposes them to generic code through string-keyed get, set and add dispatch methods that pass
 * unknown names to the superclass. The list setters move per-element back-references from the old
 * list to the new one through one lazily created listener per list. The ensure* methods create
 * empty lists without raising events. Most scalar setters ignore an unchanged value and otherwise
 * call commitChange, fireChange and registerChange in that order. buildSaveStateInner writes
 * non-default fields as XML children, and loadChildren and loadExtras read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds stereotype and tagged values to an item.
 */
public class ModelItem4 extends RelationshipContainer {

    /**
     * The field initializers for pmAuthor and pmCreateDateTime run after the superclass
     * constructor returns, so each new instance asks DefaultsProvider once for each value.
     */
    public ModelItem4(ElementType context) {
        super(context);
    }

    /**
     * Replaces the stereotype list and raises the change events; the two-argument form with false
     * swaps the list silently.
     */
    public void setStereotypeList(StereotypeList value) {
        setStereotypeList(value, true);
    }

    /**
     * Despite its name, returns the stereotype list. If none exists it first creates and attaches
     * an empty StereotypeListImpl with fire set to false, so a read does not register as an edit.
     */
    public StereotypeList ensureRelationships() {
        return ensureStereotypeList(true);
    }

    /**
     * Swaps the stereotype list in three stages. First it unhooks the old list's elements from the
     * listener and releases the old list. Then it hooks each element of the new list and attaches
     * the list to this item. Last, only when fire is true, it calls commitChange, fireChange and
     * registerChange. There is no equality check, so passing the list already held runs release
     * and attach on that same object.
     */
    public void setStereotypeList(StereotypeList value, boolean fire) {
        // The field is reassigned before the old elements are touched, so any callback reached
        // from removeReferencedBy or release already sees the new list.
        StereotypeList oldValue = stereotypeList;
        stereotypeList = value;
        if (oldValue != null) {
            // The removal loop runs only when a listener exists; a null listener is never handed
            // to removeReferencedBy.
            if (stereotypeListener != null) {
                ModelNode2[] old = oldValue.getElements();
                // A null from getElements counts as zero elements, so the loop is skipped.
                int oc = (old == null) ? 0 : old.length;
                for (int i=0; i < oc; i++) {
                    old[i].removeReferencedBy(stereotypeListener);
                }
            }
            // Release runs for every non-null old list, including one with no elements and one
            // whose elements had no listener.
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] added = value.getElements();
            int ac = (added == null) ? 0 : added.length;
            // The listener is built only when at least one element needs it, so an empty new list
            // can leave the field null. getReferenceProperty stores the listener in this same
            // field and also returns it.
            if (ac > 0 && stereotypeListener == null) {
                stereotypeListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i=0; i < ac; i++) {
                // Every element of the new list gets the same listener instance, keyed to
                // STEREOTYPES.
                added[i].addReferencedBy(stereotypeListener);
            }
            // Stereotypes are attached with false as the last argument, where comments, voices and
            // references pass true. Their elements are also not re-tracked in a ChangeTracker.
            value.attach(this, STEREOTYPES, false);
        }
        else {
            // Clearing the list drops the listener, so the next non-empty list gets a freshly
            // built one from getReferenceProperty.
            stereotypeListener = null;
        }
        // The fire flag is what lets ensureStereotypeList install a default list without producing
        // any events.
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With mustExist false this is a plain read that may return null. With true it installs an
     * empty StereotypeListImpl owned by this item, without events, and returns it.
     */
    protected StereotypeList ensureStereotypeList(boolean mustExist) {
        if (mustExist && stereotypeList == null) {
            setStereotypeList(new StereotypeListImpl(this), false);
        }
        return stereotypeList;
    }

    private StereotypeList stereotypeList = null;
    /**
     * Shared by every element of the current stereotype list. It is null while no list is set and
     * can stay null for an empty one.
     */
    private ChangeListener2 stereotypeListener;

    /**
     * These keys drive every dispatch method below and also serve as the XML child names in
     * buildSaveStateInner and the load methods, so changing a value changes the saved format.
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
     * Builds a new descriptor on every call instead of caching one. Each default matches the
     * field's initial value: -1 for the quality score, 0 for the last numeric user ID value, and
     * the DefaultsProvider results for author and creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String propName) {
        if (STEREOTYPES.equals(propName)) {
            // Requesting this descriptor creates the stereotype list if it is absent, because
            // ensureStereotypeList(true) runs before the descriptor is built.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypeList(true));
        }
        else if (TAGGED_VALUES.equals(propName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        else if (QUALITY_SCORE.equals(propName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON.equals(propName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (COMMENTS.equals(propName)) {
            // The comment, voice and reference descriptors receive the factory that onChange
            // stored for that name. It is null until onChange has been called with that name.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsSlot);
        }
        else if (DOCUMENTATION.equals(propName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        else if (VOICES.equals(propName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesSlot);
        }
        else if (REFERENCES.equals(propName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesSlot);
        }
        else if (TRANSIT_FROM.equals(propName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if (TRANSIT_TO.equals(propName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if (PM_STATUS.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        }
        else if (PM_DIFFICULTY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        else if (PM_PRIORITY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        else if (PM_VERSION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        }
        else if (PM_ITERATION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        else if (PM_PHASE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        }
        else if (PM_DISCIPLINE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        else if (PM_AUTHOR.equals(propName)) {
            // These defaults come from fresh DefaultsProvider calls on each request, separate from
            // the lookups the field initializers made at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME.equals(propName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED.equals(propName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if (USER_ID.equals(propName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        else {
            // Names not matched above, including the constants of this class that have no branch
            // here, are resolved by the superclass.
            return super.getProperty(propName);
        }
    }

    /**
     * Returns the listener for a reference-holding list, creating it on the first request and
     * caching it in its field so all elements of one list share one instance. The list setters
     * call this when their listener field is null and the new list has elements. TAGGED_VALUES and
     * the Pm* keys are not matched here and go to the superclass; their setters build listeners
     * directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypeListener == null) {
                // Stereotypes use a StereotypeListener, while comments, voices and references each
                // use their own CollectionListener.
                stereotypeListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypeListener;
        }
        else if (COMMENTS.equals(name)) {
            if (commentListener == null) {
                commentListener = new CollectionListener(this, COMMENTS);
            }
            return commentListener;
        }
        else if (VOICES.equals(name)) {
            if (voiceListener == null) {
                voiceListener = new CollectionListener(this, VOICES);
            }
            return voiceListener;
        }
        else if (REFERENCES.equals(name)) {
            if (referenceListener == null) {
                referenceListener = new CollectionListener(this, REFERENCES);
            }
            return referenceListener;
        }
        else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Extends the element the superclass built with this class's fields in a fixed order. Most
     * fields are left out when they hold their default value.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        XmlElement me = super.buildSaveStateInner(context);
        if (stereotypeList != null) {
            // A list that exists is written even when empty; only a null list is skipped.
            writeChild(me, context, STEREOTYPES, stereotypeList, false);
        }
        if (taggedValueList != null) {
            writeChild(me, context, TAGGED_VALUES, taggedValueList, true);
        }
        // -1 marks an unset score: a score of -1 is omitted, while 0 or 7 is written.
        if (qualityScore != -1) {
            writeInt(me, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(me, QUALITY_REASON, qualityReason);
        }
        if (commentList != null) {
            writeChild(me, context, COMMENTS, commentList, true);
        }
        if (documentation != null) {
            writeString(me, DOCUMENTATION, documentation);
        }
        // The plain text is skipped only when it equals the empty string, its initial value. Both
        // null and non-empty text such as "abc" are written under the key "documentation_plain".
        if ((documentationPlain == null) || !documentationPlain.equals("")) {
            writeString(me, DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voiceList != null) {
            writeChild(me, context, VOICES, voiceList, true);
        }
        if (referenceList != null) {
            writeChild(me, context, REFERENCES, referenceList, true);
        }
        if (transitFrom != null) {
            writeString(me, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(me, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(me, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(me, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(me, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(me, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(me, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(me, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(me, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written without the null check that guards the other string
        // fields.
        writeString(me, PM_AUTHOR, pmAuthor);
        writeString(me, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(me, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(me, USER_ID, userId);
        }
        // 0 is the initial value and is omitted, while a value of 5 would be written.
        if (userIdLastNumericValue != 0) {
            writeInt(me, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return me;
    }

    /**
     * Reads back what buildSaveStateInner wrote, except stereotypes and the seven Pm* values,
     * which loadExtras handles. Every value goes through its public setter, so a value that
     * differs from the current one raises the same events an edit would.
     */
    @Override
    protected void loadChildren(XmlElement me,
            ReadContext readContext, ReadOptions options)
        throws IOException, ParseException {
        // The superclass children are loaded first, before any setter of this class runs.
        super.loadChildren(me, readContext, options);
        {
            // A null result leaves the current tagged values in place, while a null for the three
            // lists below clears them.
            TaggedValueList value = (TaggedValueList)readChild(me, readContext, TAGGED_VALUES, taggedValueList, true, options);
            if (value != null) {
                setTaggedValues(value);
            }
        }
        // The current field is passed as the default. When the same value comes back, the setter's
        // equality test turns the call into a no-op.
        setQualityScore(readInt(me, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(me, QUALITY_REASON, qualityReason));
        {
            // A null from readChildren clears the comment list. Otherwise an empty CommentList is
            // installed and then filled.
            ModelNode2[] readNodes = readChildren(me, readContext, COMMENTS, (ModelNode2 [])null, true, options);
            if (readNodes == null) {
                setComments((CommentList)null);
            }
            else {
                int rc = readNodes.length;
                // setComments receives an empty list here, so its per-element listener and
                // tracking loop has nothing to do. The nodes are then added through commentList's
                // own add method.
                setComments(new CommentList());
                for (int i=0; i < rc; i++) {
                    commentList.add(readNodes[i]);
                }
            }
        }
        // The rich and plain documentation forms are read separately, the plain one from the key
        // with the "_plain" suffix.
        setDocumentation(readString(me, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(me, DOCUMENTATION + "_plain", documentationPlain));
        {
            // Same read, clear-or-fill pattern as the comments above, applied to voices.
            ModelNode2[] readNodes = readChildren(me, readContext, VOICES, (ModelNode2 [])null, true, options);
            if (readNodes == null) {
                setVoices((VoiceList)null);
            }
            else {
                int rc = readNodes.length;
                setVoices(new VoiceList());
                for (int i=0; i < rc; i++) {
                    voiceList.add(readNodes[i]);
                }
            }
        }
        {
            // Same read, clear-or-fill pattern again, applied to references.
            ModelNode2[] readNodes = readChildren(me, readContext, REFERENCES, (ModelNode2 [])null, true, options);
            if (readNodes == null) {
                setReferences((ReferenceList)null);
            }
            else {
                int rc = readNodes.length;
                setReferences(new ReferenceList());
                for (int i=0; i < rc; i++) {
                    referenceList.add(readNodes[i]);
                }
            }
        }
        setTransitFrom(readString(me, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(me, TRANSIT_TO, transitTo));
        // Author and creation time pass null as the read default, where the neighbouring reads
        // pass the current field.
        setPmAuthor(readString(me, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(me, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(me, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(me, USER_ID, userId));
        setUserIdLastNumericValue(readInt(me, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Loads the stereotype list and the seven Pm* values. They are read with false as the flag,
     * matching how buildSaveStateInner wrote them.
     */
    @Override
    protected void loadExtras(XmlElement me,
            ReadContext readContext, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(me, readContext, options);
        {
            // A null from readChildren clears the stereotype list, which also clears the
            // stereotype listener.
            ModelNode2[] readNodes = readChildren(me, readContext, STEREOTYPES, (ModelNode2 [])null, false, options);
            if (readNodes == null) {
                setStereotypeList((StereotypeList)null);
            }
            else {
                int rc = readNodes.length;
                // The new StereotypeListImpl is owned by this item and empty when set. The nodes
                // added after it do not pass through setStereotypeList's element loop.
                setStereotypeList(new StereotypeListImpl(this));
                for (int i=0; i < rc; i++) {
                    stereotypeList.add(readNodes[i]);
                }
            }
        }
        {
            // As with tagged values, a null result keeps the current status; the same holds for
            // each Pm* read below.
            PmStatus value = (PmStatus)readChild(me, readContext, PM_STATUS, pmStatus, false, options);
            if (value != null) {
                setPmStatus(value);
            }
        }
        {
            PmDifficulty value = (PmDifficulty)readChild(me, readContext, PM_DIFFICULTY, pmDifficulty, false, options);
            if (value != null) {
                setPmDifficulty(value);
            }
        }
        {
            PmPriority value = (PmPriority)readChild(me, readContext, PM_PRIORITY, pmPriority, false, options);
            if (value != null) {
                setPmPriority(value);
            }
        }
        {
            PmVersion value = (PmVersion)readChild(me, readContext, PM_VERSION, pmVersion, false, options);
            if (value != null) {
                setPmVersion(value);
            }
        }
        {
            PmIteration value = (PmIteration)readChild(me, readContext, PM_ITERATION, pmIteration, false, options);
            if (value != null) {
                setPmIteration(value);
            }
        }
        {
            PmPhase value = (PmPhase)readChild(me, readContext, PM_PHASE, pmPhase, false, options);
            if (value != null) {
                setPmPhase(value);
            }
        }
        {
            PmDiscipline value = (PmDiscipline)readChild(me, readContext, PM_DISCIPLINE, pmDiscipline, false, options);
            if (value != null) {
                setPmDiscipline(value);
            }
        }
    }

    /**
     * Replaces a whole list from a generic ElementReference by wrapping it in the list class for
     * that name. It returns true when the name is handled here and otherwise defers to the
     * superclass.
     */
    @Override
    public boolean setCollectionProperty(String propName, ElementReference value) {
        if (STEREOTYPES.equals(propName)) {
            setStereotypeList(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        else if (COMMENTS.equals(propName)) {
            // null clears the comments. Any other value must be an ElementList3, or the cast
            // throws ClassCastException.
            setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if (VOICES.equals(propName)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if (REFERENCES.equals(propName)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        else {
            return super.setCollectionProperty(propName, value);
        }
    }

    /**
     * Each handled name goes through a getter that creates an empty list when none exists, so
     * callers get a list rather than null for these four names.
     */
    @Override
    public ElementReference getCollectionProperty(String propName) {
        if (STEREOTYPES.equals(propName)) {
            return ensureRelationships();
        }
        else if (COMMENTS.equals(propName)) {
            return getComments();
        }
        else if (VOICES.equals(propName)) {
            return getVoices();
        }
        else if (REFERENCES.equals(propName)) {
            return getReferences();
        }
        else {
            return super.getCollectionProperty(propName);
        }
    }

    /**
     * Routes single-element properties to their typed setters. A value of the wrong class for the
     * name throws ClassCastException from the cast, while null passes the cast and clears the
     * property.
     */
    @Override
    public boolean setElementProperty(String propName, ModelNode2 value) {
        if (TAGGED_VALUES.equals(propName)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else if (PM_STATUS.equals(propName)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        else if (PM_DIFFICULTY.equals(propName)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        else if (PM_PRIORITY.equals(propName)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        else if (PM_VERSION.equals(propName)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        else if (PM_ITERATION.equals(propName)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        else if (PM_PHASE.equals(propName)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        else if (PM_DISCIPLINE.equals(propName)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        else {
            return super.setElementProperty(propName, value);
        }
    }

    /**
     * Plain reads with no lazy creation, so each of these can return null.
     */
    @Override
    public ModelNode2 getElementProperty(String propName) {
        if (TAGGED_VALUES.equals(propName)) {
            return getTaggedValues();
        }
        else if (PM_STATUS.equals(propName)) {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY.equals(propName)) {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY.equals(propName)) {
            return getPmPriority();
        }
        else if (PM_VERSION.equals(propName)) {
            return getPmVersion();
        }
        else if (PM_ITERATION.equals(propName)) {
            return getPmIteration();
        }
        else if (PM_PHASE.equals(propName)) {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE.equals(propName)) {
            return getPmDiscipline();
        }
        else {
            return super.getElementProperty(propName);
        }
    }

    /**
     * Tagged values occupy a single slot, so adding one replaces any list already set instead of
     * merging.
     */
    @Override
    public boolean addElementProperty(String propName, ModelNode2 value) {
        if (TAGGED_VALUES.equals(propName)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else {
            return super.addElementProperty(propName, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        else {
            return super.getElementRef(name);
        }
    }

    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged value list
     * itself, reports isOwnedByDiagram. The superclass answers only when none does. The checks run
     * in that order and stop at the first hit. Stereotypes and Pm* values are not examined.
     */
    @Override
    protected boolean isLocalOnly() {
        if (referenceList != null) {
            Iterator iterator = referenceList.iterator();
            while (iterator.hasNext()) {
                // Each list element is cast to ModelElement35, so an element of another type
                // throws ClassCastException here.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            Iterator iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            Iterator iterator = commentList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged value list is tested as a single object, not element by element.
        if ((taggedValueList != null) && taggedValueList.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Integer dispatch covers only the quality score and the last numeric user ID value; any other
     * name goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String propName, int value) {
        if (QUALITY_SCORE.equals(propName)) {
            setQualityScore(value);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        else {
            return super.setIntProperty(propName, value);
        }
    }

    @Override
    public int getIntProperty(String propName) {
        if (QUALITY_SCORE.equals(propName)) {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return getUserIdLastNumericValue();
        }
        else {
            return super.getIntProperty(propName);
        }
    }

    /**
     * Gives a string form of scalar properties. The two int properties go through String.valueOf,
     * so an unset quality score is reported as "-1".
     */
    @Override
    public String getPropertyValue(String propName) {
        if (QUALITY_SCORE.equals(propName)) {
            return String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON.equals(propName)) {
            return getQualityReason();
        }
        else if (DOCUMENTATION.equals(propName)) {
            // Documentation is reported in its plain form, not the rich text that
            // getStringPropertyFlag returns.
            return getDocumentationPlain();
        }
        else if (TRANSIT_FROM.equals(propName)) {
            return getTransitFrom();
        }
        else if (TRANSIT_TO.equals(propName)) {
            return getTransitTo();
        }
        else if (PM_AUTHOR.equals(propName)) {
            return getPmAuthor();
        }
        else if (PM_CREATE_DATE_TIME.equals(propName)) {
            return getPmCreateDateTime();
        }
        else if (PM_LAST_MODIFIED.equals(propName)) {
            return getPmLastModified();
        }
        else if (USER_ID.equals(propName)) {
            return getUserId();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        else {
            return super.getPropertyValue(propName);
        }
    }

    /**
     * String dispatch writes the plain documentation form; the rich form is written only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String propName, String value) {
        if (QUALITY_REASON.equals(propName)) {
            setQualityReason(value);
            return true;
        }
        else if (DOCUMENTATION.equals(propName)) {
            setDocumentationPlain(value);
            return true;
        }
        else if (TRANSIT_FROM.equals(propName)) {
            setTransitFrom(value);
            return true;
        }
        else if (TRANSIT_TO.equals(propName)) {
            setTransitTo(value);
            return true;
        }
        else if (PM_AUTHOR.equals(propName)) {
            setPmAuthor(value);
            return true;
        }
        else if (PM_CREATE_DATE_TIME.equals(propName)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if (PM_LAST_MODIFIED.equals(propName)) {
            setPmLastModified(value);
            return true;
        }
        else if (USER_ID.equals(propName)) {
            setUserId(value);
            return true;
        }
        else {
            return super.setStringProperty(propName, value);
        }
    }

    /**
     * Wraps the value exactly as setCollectionProperty does, but stereotypes are not matched and
     * go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propName, ElementReference value) {
        if (COMMENTS.equals(propName)) {
            setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if (VOICES.equals(propName)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if (REFERENCES.equals(propName)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        else {
            return super.addCollectionProperty(propName, value);
        }
    }

    /**
     * Each branch uses a getter that creates the list on demand, so these results are non-null.
     */
    @Override
    public ElementReference getListProperty(String propName) {
        if (COMMENTS.equals(propName)) {
            return getComments();
        }
        else if (VOICES.equals(propName)) {
            return getVoices();
        }
        else if (REFERENCES.equals(propName)) {
            return getReferences();
        }
        else {
            return super.getListProperty(propName);
        }
    }

    /**
     * Stores the factory for a list name. getProperty later hands it to that list's ElementCommand
     * descriptor.
     */
    @Override
    public void onChange(String propName, ElementFactory5 list) {
        if (COMMENTS.equals(propName)) {
            commentsSlot = list;
        }
        else if (VOICES.equals(propName)) {
            voicesSlot = list;
        }
        else if (REFERENCES.equals(propName)) {
            referencesSlot = list;
        }
        else {
            super.onChange(propName, list);
        }
    }

    /**
     * Sets the rich documentation field, the counterpart of setStringProperty's plain form.
     */
    @Override
    public boolean setStringPropertyB(String propName, String value) {
        if (DOCUMENTATION.equals(propName)) {
            setDocumentation(value);
            return true;
        }
        else {
            return super.setStringPropertyB(propName, value);
        }
    }

    /**
     * The resolve flag decides whether plain text is converted with TextUtils.toHtml when no rich
     * text is set.
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean resolve) {
        if (DOCUMENTATION.equals(propName)) {
            return getDocumentationText(resolve);
        }
        else {
            return super.getStringPropertyFlag(propName, resolve);
        }
    }

    //
    // taggedValueList
    //

    private TaggedValueList taggedValueList = null;
    /**
     * Listener attached to the current tagged value list. It is created for the first non-null
     * list and dropped when the list is cleared.
     */
    private ChangeListener2 taggedValueListener;

    /**
     * Compares by reference and returns early when the same object is passed again. The events are
     * raised before the listener moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValueList == value) {
            return;
        }
        TaggedValueList oldValue = taggedValueList;
        taggedValueList = value;
        commitChange();
        fireChange(TAGGED_VALUES, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValueListener);
        }
        if (value != null) {
            // The listener is created once and reused for every later tagged value list until the
            // list is cleared.
            if (taggedValueListener == null) {
                taggedValueListener = new TaggedValueListener(this, TAGGED_VALUES);
            }
            value.addReferencedBy(taggedValueListener);
            // A list with a direct repository is tracked by it and given it as its repository; a
            // list without one is left as it is.
            ChangeTracker tracker = value.getDirectRepository();
            if (tracker != null) {
                tracker.track(value, false);
                value.setRepository(tracker);
            }
        }
        else {
            taggedValueListener = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueList;
    }

    //
    // qualityScore
    //

    private int qualityScore = -1;

    /**
     * Takes effect only on a different value. Going from -1 to 3 raises events with old value -1
     * and new value 3, while setting 3 again does nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    //
    // qualityReason
    //

    private String qualityReason = null;

    /**
     * The two-part test treats null safely. From null to "x" it sets; from "x" to null it sets
     * because "x".equals(null) is false; from "x" to another "x" it skips; from null to null it
     * skips at the first comparison.
     */
    public void setQualityReason(String value) {
        if ((qualityReason != value)
            && ((qualityReason == null) || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    //
    // commentList
    //

    private CommentList commentList = null;
    /**
     * Listener shared by every element of the current comment list, created through
     * getReferenceProperty(COMMENTS).
     */
    private ChangeListener2 commentListener;
    /**
     * Factory stored by onChange and passed to the comments descriptor in getProperty.
     */
    private ElementFactory5 commentsSlot;

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null, because a missing list is created silently by ensureComments(true).
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Follows the same steps as setStereotypeList. In addition, each new element is re-tracked in
     * its direct repository, and the list is attached with true as the last argument.
     */
    public void setComments(CommentList value, boolean fire) {
        CommentList oldValue = commentList;
        commentList = value;
        if (oldValue != null) {
            if (commentListener != null) {
                ModelNode2[] old = oldValue.getElements();
                int oc = (old == null) ? 0 : old.length;
                for (int i=0; i < oc; i++) {
                    old[i].removeReferencedBy(commentListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] added = value.getElements();
            int ac = (added == null) ? 0 : added.length;
            // The listener is obtained through getReferenceProperty, which stores it in
            // commentListener, so the assignment here and that method's cache point at the same
            // object.
            if (ac > 0 && commentListener == null) {
                commentListener = getReferenceProperty(COMMENTS);
            }
            for (int i=0; i < ac; i++) {
                added[i].addReferencedBy(commentListener);
                // An element with a direct repository is tracked by it and set to it. Its model
                // views are saved first and restored in the finally block, even if tracking
                // throws. The restore calls clearViewsNoCheck and then addModelView for each saved
                // subscription.
                ChangeTracker tracker = added[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] mvs = null;
                    try {
                        // The snapshot is taken inside the try block. If getModelViewArray throws,
                        // mvs stays null and the finally block restores nothing.
                        mvs = added[i].getModelViewArray();
                        tracker.track(added[i], false);
                        added[i].setRepository(tracker);
                    }
                    finally {
                        if (mvs != null) {
                            added[i].clearViewsNoCheck();
                            // Views are re-added in their original array order.
                            for (int j=0; j < mvs.length; j++) {
                                added[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            // Attach runs after every element has been hooked and tracked.
            value.attach(this, COMMENTS, true);
        }
        else {
            commentListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * With mustExist false this returns the field as is, possibly null. With true it installs an
     * empty CommentList without events.
     */
    protected CommentList ensureComments(boolean mustExist) {
        if (mustExist && commentList == null) {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    //
    // documentation
    //

    private String documentation;
    /**
     * Starts as the empty string, which is the one value buildSaveStateInner does not write.
     */
    private String documentationPlain = "";

    /**
     * Sets the rich documentation. After the usual three calls it also calls fireBoolChange for
     * "htmlDocumentation" from false to true.
     */
    public void setDocumentation(String value) {
        if ((documentation != value)
            && ((documentation == null) || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object)oldValue, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Resolves plain text into HTML when no rich text is set.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Rich text wins whenever it is non-null, even if plain text is also set. With documentation
     * null and plain "a", resolve true returns TextUtils.toHtml("a") and resolve false returns
     * "a".
     */
    public String getDocumentationText(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        else {
            if (resolve) {
                return TextUtils.toHtml(documentationPlain);
            }
            else {
                return documentationPlain;
            }
        }
    }

    /**
     * Raises its change under DOCUMENTATION, the same key as the rich form, followed by the same
     * "htmlDocumentation" boolean change.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value)
            && ((documentationPlain == null) || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object)oldValue, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    //
    // voiceList
    //

    private VoiceList voiceList = null;
    /**
     * Listener shared by every element of the current voice list, created through
     * getReferenceProperty(VOICES).
     */
    private ChangeListener2 voiceListener;
    /**
     * Factory stored by onChange and passed to the voices descriptor.
     */
    private ElementFactory5 voicesSlot;

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Follows the same steps as setComments, including re-tracking each element with its model
     * views restored, keyed to VOICES.
     */
    public void setVoices(VoiceList value, boolean fire) {
        VoiceList oldValue = voiceList;
        voiceList = value;
        if (oldValue != null) {
            if (voiceListener != null) {
                ModelNode2[] old = oldValue.getElements();
                int oc = (old == null) ? 0 : old.length;
                for (int i=0; i < oc; i++) {
                    old[i].removeReferencedBy(voiceListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] added = value.getElements();
            int ac = (added == null) ? 0 : added.length;
            if (ac > 0 && voiceListener == null) {
                voiceListener = getReferenceProperty(VOICES);
            }
            for (int i=0; i < ac; i++) {
                added[i].addReferencedBy(voiceListener);
                ChangeTracker tracker = added[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] mvs = null;
                    try {
                        mvs = added[i].getModelViewArray();
                        tracker.track(added[i], false);
                        added[i].setRepository(tracker);
                    }
                    finally {
                        if (mvs != null) {
                            added[i].clearViewsNoCheck();
                            for (int j=0; j < mvs.length; j++) {
                                added[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        }
        else {
            voiceListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With mustExist true it installs an empty VoiceList without events; otherwise it may return
     * null.
     */
    protected VoiceList ensureVoices(boolean mustExist) {
        if (mustExist && voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    //
    // referenceList
    //

    private ReferenceList referenceList = null;
    /**
     * Listener shared by every element of the current reference list, created through
     * getReferenceProperty(REFERENCES).
     */
    private ChangeListener2 referenceListener;
    /**
     * Factory stored by onChange and passed to the references descriptor.
     */
    private ElementFactory5 referencesSlot;

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Follows the same steps as setComments, keyed to REFERENCES.
     */
    public void setReferences(ReferenceList value, boolean fire) {
        ReferenceList oldValue = referenceList;
        referenceList = value;
        if (oldValue != null) {
            if (referenceListener != null) {
                ModelNode2[] old = oldValue.getElements();
                int oc = (old == null) ? 0 : old.length;
                for (int i=0; i < oc; i++) {
                    old[i].removeReferencedBy(referenceListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] added = value.getElements();
            int ac = (added == null) ? 0 : added.length;
            if (ac > 0 && referenceListener == null) {
                referenceListener = getReferenceProperty(REFERENCES);
            }
            for (int i=0; i < ac; i++) {
                added[i].addReferencedBy(referenceListener);
                ChangeTracker tracker = added[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] mvs = null;
                    try {
                        mvs = added[i].getModelViewArray();
                        tracker.track(added[i], false);
                        added[i].setRepository(tracker);
                    }
                    finally {
                        if (mvs != null) {
                            added[i].clearViewsNoCheck();
                            for (int j=0; j < mvs.length; j++) {
                                added[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        }
        else {
            referenceListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With mustExist true it installs an empty ReferenceList without events; otherwise it may
     * return null.
     */
    protected ReferenceList ensureReferences(boolean mustExist) {
        if (mustExist && referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    //
    // transitFrom
    //

    private String transitFrom = null;

    /**
     * Uses the same null-safe equality test as setQualityReason before raising events.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value)
            && ((transitFrom == null) || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    //
    // transitTo
    //

    private String transitTo = null;

    /**
     * Uses the same null-safe equality test as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if ((transitTo != value)
            && ((transitTo == null) || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    //
    // pmStatus
    //

    private PmStatus pmStatus = null;
    /**
     * PmListener attached to the current status value, present only while a status is set.
     */
    private ChangeListener2 pmStatusListener;

    /**
     * Compares by reference and returns early when the same object is passed. Events are raised
     * before the listener moves to the new value, and clearing the status also drops the listener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus == value) {
            return;
        }
        PmStatus oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(PM_STATUS, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusListener);
        }
        if (value != null) {
            // Each Pm* property keeps its own PmListener, constructed with that property's key.
            if (pmStatusListener == null) {
                pmStatusListener = new PmListener(this, PM_STATUS);
            }
            value.addReferencedBy(pmStatusListener);
        }
        else {
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    //
    // pmDifficulty
    //

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;

    /**
     * Same reference check, event order and listener handling as setPmStatus, for the difficulty
     * value.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty == value) {
            return;
        }
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(PM_DIFFICULTY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyListener);
        }
        if (value != null) {
            if (pmDifficultyListener == null) {
                pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
            }
            value.addReferencedBy(pmDifficultyListener);
        }
        else {
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    //
    // pmPriority
    //

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;

    /**
     * Same reference check, event order and listener handling as setPmStatus, for the priority
     * value.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority == value) {
            return;
        }
        PmPriority oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(PM_PRIORITY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityListener);
        }
        if (value != null) {
            if (pmPriorityListener == null) {
                pmPriorityListener = new PmListener(this, PM_PRIORITY);
            }
            value.addReferencedBy(pmPriorityListener);
        }
        else {
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    //
    // pmVersion
    //

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;

    /**
     * Same reference check, event order and listener handling as setPmStatus, for the version
     * value.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion == value) {
            return;
        }
        PmVersion oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(PM_VERSION, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionListener);
        }
        if (value != null) {
            if (pmVersionListener == null) {
                pmVersionListener = new PmListener(this, PM_VERSION);
            }
            value.addReferencedBy(pmVersionListener);
        }
        else {
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    //
    // pmIteration
    //

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;

    /**
     * Same reference check, event order and listener handling as setPmStatus, for the iteration
     * value.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration == value) {
            return;
        }
        PmIteration oldValue = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange(PM_ITERATION, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationListener);
        }
        if (value != null) {
            if (pmIterationListener == null) {
                pmIterationListener = new PmListener(this, PM_ITERATION);
            }
            value.addReferencedBy(pmIterationListener);
        }
        else {
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    //
    // pmPhase
    //

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;

    /**
     * Same reference check, event order and listener handling as setPmStatus, for the phase value.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase == value) {
            return;
        }
        PmPhase oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(PM_PHASE, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseListener);
        }
        if (value != null) {
            if (pmPhaseListener == null) {
                pmPhaseListener = new PmListener(this, PM_PHASE);
            }
            value.addReferencedBy(pmPhaseListener);
        }
        else {
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    //
    // pmDiscipline
    //

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;

    /**
     * Same reference check, event order and listener handling as setPmStatus, for the discipline
     * value.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline == value) {
            return;
        }
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(PM_DISCIPLINE, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineListener);
        }
        if (value != null) {
            if (pmDisciplineListener == null) {
                pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
            }
            value.addReferencedBy(pmDisciplineListener);
        }
        else {
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    //
    // pmAuthor
    //

    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * The field starts from DefaultsProvider's author, and loadChildren overwrites it with
     * whatever it reads.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value)
            && ((pmAuthor == null) || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    //
    // pmCreateDateTime
    //

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * The field starts from DefaultsProvider's creation time, and loadChildren overwrites it with
     * whatever it reads.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value)
            && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    //
    // pmLastModified
    //

    private String pmLastModified = null;

    /**
     * Uses the same null-safe equality test as the other string setters.
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value)
            && ((pmLastModified == null) || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object)oldValue, (Object)value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    //
    // userID
    //

    private String userId = null;

    /**
     * After the events, asks ElementIdManager to refresh this element. That step runs only when
     * the ID actually changes.
     */
    public void setUserId(String value) {
        if ((userId != value)
            && ((userId == null) || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID, (Object)oldValue, (Object)value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    //
    // userIDLastNumericValue
    //

    private int userIdLastNumericValue = 0;

    /**
     * 0 is the initial value and the one buildSaveStateInner omits.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

}
