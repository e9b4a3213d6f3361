/*
 * Holds the annotation and project-management data shared by a family of model elements. That data
 * is six element collections (categories, stereotypes, comments, voices, references, assignments),
 * single child elements (tagged values, check list items, a transformation and seven pm* values)
 * and plain string and int fields. Every value is reachable through typed getters and setters and
 * through the name-keyed property methods, which dispatch on the key constants and otherwise defer
 * to the superclass. Most setters that change a value call commitChange, fireChange and
 * registerChange in that order, and child elements are linked back to this object through
 * per-property listener adapters. buildSaveStateInner writes most fields only when they differ
 * from their unset value, and loadChildren and loadExtras read them back through the same setters,
 * so loading can raise change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract; subclasses supply the ElementType context through the single constructor, and
 * everything else is inherited from the initializers and methods below.
 */
public abstract class ModelItem5 extends ModelElement35 {
    /**
     * The key constants name each property in getProperty, in the typed dispatch methods, in the
     * saved XML and in change events. Some methods spell the same names as literals ("comments",
     * "documentation", "userID"), so a constant's value and those literals must stay identical.
     */
    public static final String assignmentsKey = "assignments";
    public static final String categoriesKey = "categories";
    public static final String checkListItemsKey = "checkListItems";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmVersionKey = "pmVersion";
    public static final String qualityReasonKey = "qualityReason";
    public static final String qualityScoreKey = "qualityScore";
    public static final String referencesKey = "references";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String transformationKey = "transformation";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    /**
     * The value is "userID" with a capital ID; save, load and the string dispatch use that exact
     * literal.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String voicesKey = "voices";
    /**
     * Null until a list is set or a getter lazily creates one, so ensureCategories(false) can
     * return null while getCategories never does.
     */
    private CategoryList categoryContainer = null;
    /**
     * Listener registered on every element of the current categories list via addReferencedBy. The
     * same instance must be used to unlink them later, which is why it is cached in a field rather
     * than rebuilt. It is obtained through getReferenceProperty and set back to null when the list
     * is cleared.
     */
    private ChangeListener2 categoriesAdapter;
    /**
     * Factory delivered by onChange under categoriesKey and handed to the ElementCommand built in
     * getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 categoriesRef;
    /**
     * Single container rather than a list; its adapter is a TaggedValueListener that
     * setCheckListItems creates and drops together with the container.
     */
    private CheckListItemContainer checkListItems = null;
    private ChangeListener2 checkListItemsAdapter;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;
    /**
     * Null until set; getTaggedValues never creates one, unlike the collection getters.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks an unset score: buildSaveStateInner skips it, and the Quality Score descriptor
     * reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsRef;
    /**
     * Rich documentation text. When non-null it takes precedence over documentationPlain in
     * getDocumentationHtml, and it is saved under "documentation".
     */
    private String documentation;
    /**
     * Plain documentation, starting as the empty string. It is saved as "documentation_plain"
     * unless it is exactly "", and getPropertyValue("documentation") returns it.
     */
    private String documentationPlain = "";
    /**
     * Same lazy list pattern as categories, with voicesAdapter and voicesRef playing the listener
     * and factory roles.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesRef;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesRef;
    /**
     * transitFrom and transitTo are free strings, saved only while non-null and set by name
     * through setStringProperty.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm* element field below has a PmListener adapter. As long as the field is changed only
     * through its setter, the adapter exists exactly while the field is non-null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Seeded from DefaultsProvider when the object is built and written on every save. On load,
     * the read uses null rather than this seeded value as its fallback.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 marks no stored value: it is skipped on save and is the descriptor default.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Same lazy list pattern as categories; isLocalOnly also inspects each assignment.
     */
    private AssignmentList assignments = null;
    private ChangeListener2 assignmentsAdapter;
    private ElementFactory5 assignmentsRef;
    /**
     * Single expression element linked through a TaggedValueListener keyed by transformationKey
     * and adopted by its change tracker in setTransformation.
     */
    private ExpressionAttributes transformation = null;
    private ChangeListener2 transformationAdapter;

    /**
     * Passes the context straight to the superclass. All fields start from the initializers above,
     * including the two DefaultsProvider lookups.
     */
    public ModelItem5(ElementType context) {
        super(context);
    }

    /**
     * Always notifies. The two-argument form has no equality check, so setting the same list again
     * still fires a change event.
     */
    public void setCategories(CategoryList value) {
        setCategories(value, true);
    }

    /**
     * Never returns null. On first access an empty list is installed without a change event, and
     * from then on buildSaveStateInner treats the property as present.
     */
    public CategoryList getCategories() {
        return ensureCategories(true);
    }

    /**
     * Replaces the category list in two phases. First it unlinks the old list's elements from
     * categoriesAdapter and releases the old list. Then it links each new element, hands it to its
     * change tracker and attaches the list under categoriesKey. Change events come last and only
     * when notify is true, so observers see the new list already wired; either list may be null.
     */
    public void setCategories(CategoryList categoryListValue, boolean notify) {
        CategoryList old = this.categoryContainer;
        this.categoryContainer = categoryListValue;
        if (old != null) {
            // Unlinking is skipped when no adapter exists, for example after an empty list was
            // installed on a fresh object, because nothing was linked then.
            if (this.categoriesAdapter != null) {
                ModelNode2[] children = old.getElements();
                // getElements may return null; that is treated as an empty array, so the loop runs
                // zero times.
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(this.categoriesAdapter);
                }
            }
            // The old list is released only after every element has been unlinked from the
            // adapter.
            old.release();
        }
        if (categoryListValue != null) {
            ModelNode2[] children2 = categoryListValue.getElements();
            int len2 = children2 == null ? 0 : children2.length;
            // The adapter is fetched only when there is something to link. An empty list set on a
            // fresh object leaves categoriesAdapter null; a later non-empty list creates it
            // through getReferenceProperty, which stores it in this same field.
            if (len2 > 0 && this.categoriesAdapter == null) {
                this.categoriesAdapter = getReferenceProperty(categoriesKey);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                children2[i2].addReferencedBy(this.categoriesAdapter);
                // Only elements that report a change tracker are tracked and given it as their
                // repository; the others are just linked.
                ChangeTracker tracker = children2[i2].getChangeTracker();
                if (tracker != null) {
                    // The views are captured before track and setRepository and restored in the
                    // finally block. The element therefore carries the captured subscriptions
                    // afterwards even if track or setRepository throws. If getModelViewArray
                    // itself throws, subs stays null and nothing is restored.
                    Subscription[] subs = null;
                    try {
                        subs = children2[i2].getModelViewArray();
                        tracker.track(children2[i2], false);
                        children2[i2].setRepository(tracker);
                    } finally {
                        // re-register the element's views after handing it to the tracker
                        if (subs != null) {
                            // The view list is emptied first, so afterwards it holds exactly the
                            // captured array, in its original order.
                            children2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children2[i2].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // attach receives true here and for comments, voices, references and assignments, but
            // false for stereotypes.
            categoryListValue.attach(this, categoriesKey, true);
        } else {
            // Dropping the adapter means the next non-empty list gets a fresh adapter from
            // getReferenceProperty instead of the one used for the released list.
            this.categoriesAdapter = null;
        }
        // notify is false only on the lazy-creation path in ensureCategories; the public
        // one-argument setter, loading and the dispatch methods all pass true.
        if (notify) {
            commitChange();
            // Old and new lists travel as ElementReference, with null meaning no list on either
            // side.
            fireChange(categoriesKey, (ElementReference) old, (ElementReference) categoryListValue);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With create true it installs an
     * empty list silently, without events, the first time.
     */
    protected CategoryList ensureCategories(boolean create) {
        if (create && this.categoryContainer == null) {
            setCategories(new CategoryList(), false);
        }
        return this.categoryContainer;
    }

    /**
     * Builds a new descriptor on every call from the key, a display label, a boolean flag, the
     * accepted type names and, for collections, the factory stored by onChange; unknown keys go to
     * the superclass. Asking for the stereotypes descriptor calls ensureStereotypes(true), so it
     * creates an empty stereotype list as a side effect.
     */
    @Override
    public PropertyDescriptor getProperty(String propName) {
        if (categoriesKey.equals(propName)) {
            // categoriesRef, like the other stored factories, may still be null here if onChange
            // has not delivered one for this key.
            return new ElementCommand(this, propName, "Categories", true, new String[]{"ValueSpecification"}, this.categoriesRef);
        }
        if (checkListItemsKey.equals(propName)) {
            return new TaggedValuesDescriptor(this, propName, "Check List Items", true, new String[]{"CheckListItemContainer"}, false);
        }
        if (stereotypesKey.equals(propName)) {
            return new ProxyValueHolder(this, propName, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        }
        if (taggedValuesKey.equals(propName)) {
            return new TaggedValuesDescriptor(this, propName, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (qualityScoreKey.equals(propName)) {
            // The -1 default mirrors the field's initial value and the rule that skips -1 on save.
            return new IntPropertyDescriptor(this, propName, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(propName)) {
            return new StringProperty(this, propName, "Quality Reason", true, null);
        }
        if ("comments".equals(propName)) {
            return new ElementCommand(this, propName, "Comments", true, new String[]{"Comment"}, this.commentsRef);
        }
        if ("documentation".equals(propName)) {
            return new DocumentationProperty(this, propName, "Documentation", true, null);
        }
        if (voicesKey.equals(propName)) {
            return new ElementCommand(this, propName, "Voices", true, new String[]{"Voice"}, this.voicesRef);
        }
        if (referencesKey.equals(propName)) {
            return new ElementCommand(this, propName, "References", true, new String[]{"Reference"}, this.referencesRef);
        }
        if (transitFromKey.equals(propName)) {
            return new StringProperty(this, propName, "Transit From", true, null);
        }
        if (transitToKey.equals(propName)) {
            return new StringProperty(this, propName, "Transit To", true, null);
        }
        if (pmStatusKey.equals(propName)) {
            return new EnumPropertyDescriptor(this, propName, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (pmDifficultyKey.equals(propName)) {
            return new EnumPropertyDescriptor(this, propName, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(propName)) {
            return new EnumPropertyDescriptor(this, propName, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (pmVersionKey.equals(propName)) {
            return new EnumPropertyDescriptor(this, propName, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (pmIterationKey.equals(propName)) {
            return new EnumPropertyDescriptor(this, propName, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (pmPhaseKey.equals(propName)) {
            return new EnumPropertyDescriptor(this, propName, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (pmDisciplineKey.equals(propName)) {
            return new EnumPropertyDescriptor(this, propName, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (pmAuthorKey.equals(propName)) {
            // Author and creation-time defaults are queried from DefaultsProvider again on each
            // call, not read from the fields.
            return new StringProperty(this, propName, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(propName)) {
            return new StringProperty(this, propName, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(propName)) {
            return new StringProperty(this, propName, "Pm Last Modified", true, null);
        }
        if ("userID".equals(propName)) {
            return new StringProperty(this, propName, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(propName)) {
            // Default 0 matches the field's initial value and the rule that skips 0 on save.
            return new IntPropertyDescriptor(this, propName, "User IDLast Numeric Value", true, 0);
        }
        if (assignmentsKey.equals(propName)) {
            return new ElementCommand(this, propName, "Assignments", true, new String[]{"BPAssignment"}, this.assignmentsRef);
        }
        if (transformationKey.equals(propName)) {
            return new TaggedValuesDescriptor(this, propName, "Transformation", true, new String[]{"BPFormalExpression"}, false);
        }
        return super.getProperty(propName);
    }

    /**
     * Returns the cached listener for one of the six collection roles, creating it on first
     * request. The collection setters call this, so the adapter used to link elements is the same
     * object later used to unlink them. Stereotypes get a StereotypeListener and the other five a
     * CollectionListener. Any other role, including the single-element properties whose adapters
     * are built in their own setters, is passed to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String role) {
        if (categoriesKey.equals(role)) {
            if (this.categoriesAdapter == null) {
                this.categoriesAdapter = new CollectionListener(this, categoriesKey);
            }
            return this.categoriesAdapter;
        } else if (stereotypesKey.equals(role)) {
            if (this.stereotypesAdapter == null) {
                this.stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
            }
            return this.stereotypesAdapter;
        } else if ("comments".equals(role)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, "comments");
            }
            return this.commentsAdapter;
        } else if (voicesKey.equals(role)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, voicesKey);
            }
            return this.voicesAdapter;
        } else if (referencesKey.equals(role)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, referencesKey);
            }
            return this.referencesAdapter;
        } else if (!assignmentsKey.equals(role)) {
            return super.getReferenceProperty(role);
        } else {
            if (this.assignmentsAdapter == null) {
                this.assignmentsAdapter = new CollectionListener(this, assignmentsKey);
            }
            return this.assignmentsAdapter;
        }
    }

    /**
     * Extends the superclass XML with this class's fields. Each field is written only when it
     * differs from its unset state: null for objects and strings, -1 for qualityScore, 0 for
     * userIdLastNumericValue and "" for documentationPlain. pmAuthor and pmCreateDateTime are
     * written unconditionally. The writeChild flag is false for stereotypes and the pm* elements
     * and true for the rest, matching the flag used to read each back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext saveContext) throws IOException {
        XmlElement retval = super.buildSaveStateInner(saveContext);
        if (this.categoryContainer != null) {
            writeChild(retval, saveContext, categoriesKey, this.categoryContainer, true);
        }
        if (this.checkListItems != null) {
            writeChild(retval, saveContext, checkListItemsKey, this.checkListItems, true);
        }
        if (this.stereotypes != null) {
            writeChild(retval, saveContext, stereotypesKey, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeChild(retval, saveContext, taggedValuesKey, this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            writeInt(retval, qualityScoreKey, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(retval, qualityReasonKey, this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(retval, saveContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            writeString(retval, "documentation", this.documentation);
        }
        // Skipped only for exactly "". The initial value writes nothing, while null or any
        // non-empty text is passed to writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(retval, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(retval, saveContext, voicesKey, this.voices, true);
        }
        if (this.references != null) {
            writeChild(retval, saveContext, referencesKey, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(retval, transitFromKey, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(retval, transitToKey, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(retval, saveContext, pmStatusKey, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(retval, saveContext, pmDifficultyKey, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(retval, saveContext, pmPriorityKey, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(retval, saveContext, pmVersionKey, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(retval, saveContext, pmIterationKey, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(retval, saveContext, pmPhaseKey, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(retval, saveContext, pmDisciplineKey, this.pmDiscipline, false);
        }
        // Written whatever their value, so these two attributes appear on every save, even while
        // they still hold the DefaultsProvider values.
        writeString(retval, pmAuthorKey, this.pmAuthor);
        writeString(retval, pmCreateDateTimeKey, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(retval, pmLastModifiedKey, this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(retval, "userID", this.userId);
        }
        // Example: a value of 5 is written, while the initial 0 leaves no attribute; on load the
        // fallback is the current field, so a missing attribute keeps it.
        if (this.userIdLastNumericValue != 0) {
            writeInt(retval, userIdLastNumericValueKey, this.userIdLastNumericValue);
        }
        if (this.assignments != null) {
            writeChild(retval, saveContext, assignmentsKey, this.assignments, true);
        }
        if (this.transformation != null) {
            writeChild(retval, saveContext, transformationKey, this.transformation, true);
        }
        return retval;
    }

    /**
     * Reads this class's persisted children after the superclass has loaded its own. Collections
     * are all-or-nothing: a missing child clears the property and fires a change, while a present
     * one installs a fresh empty list and fills it. Single elements are replaced only when
     * present. Scalars fall back to the current value, so an unchanged read becomes a no-op
     * through the setter's equality check.
     */
    @Override
    protected void loadChildren(XmlElement loadFrom, ReadContext loadContext, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(loadFrom, loadContext, options);
        // The null fallback is what marks a missing categories element; the code then clears the
        // property instead of keeping the current list.
        ModelNode2[] catContainer = readChildren(loadFrom, loadContext, categoriesKey, (ModelNode2[]) null, true, options);
        if (catContainer == null) {
            setCategories((CategoryList) null);
        } else {
            int catContainerLen = catContainer.length;
            // The empty list is installed first, so the setter's linking loop runs over no
            // elements. The loaded elements then enter through the list's own add.
            setCategories(new CategoryList());
            for (int i = 0; i < catContainerLen; i++) {
                // categoryContainer is the list that setCategories has just assigned on the
                // previous line.
                this.categoryContainer.add(catContainer[i]);
            }
        }
        // The current value is the fallback and the setter runs only for a non-null result, so a
        // file without check list items keeps whatever container this object already holds.
        CheckListItemContainer chkListItem = (CheckListItemContainer) readChild(loadFrom, loadContext, checkListItemsKey, this.checkListItems, true, options);
        if (chkListItem != null) {
            setCheckListItems(chkListItem);
        }
        TaggedValueList taggedValueContainer = (TaggedValueList) readChild(loadFrom, loadContext, taggedValuesKey, this.taggedValues, true, options);
        if (taggedValueContainer != null) {
            setTaggedValues(taggedValueContainer);
        }
        // Example: a file without qualityScore yields the existing -1, and setQualityScore(-1)
        // then fires nothing.
        setQualityScore(readInt(loadFrom, qualityScoreKey, this.qualityScore));
        setQualityReason(readString(loadFrom, qualityReasonKey, this.qualityReason));
        ModelNode2[] commentContainer = readChildren(loadFrom, loadContext, "comments", (ModelNode2[]) null, true, options);
        if (commentContainer == null) {
            setComments((CommentList) null);
        } else {
            int commentContainerLen = commentContainer.length;
            setComments(new CommentList());
            for (int i = 0; i < commentContainerLen; i++) {
                this.comments.add(commentContainer[i]);
            }
        }
        setDocumentation(readString(loadFrom, "documentation", this.documentation));
        // Falls back to the current plain text, which is "" on a fresh object and therefore
        // matches the save rule that omits "".
        setDocumentationPlain(readString(loadFrom, "documentation_plain", this.documentationPlain));
        ModelNode2[] voiceListValue = readChildren(loadFrom, loadContext, voicesKey, (ModelNode2[]) null, true, options);
        if (voiceListValue == null) {
            setVoices((VoiceList) null);
        } else {
            int voiceListValueLen = voiceListValue.length;
            setVoices(new VoiceList());
            for (int i = 0; i < voiceListValueLen; i++) {
                this.voices.add(voiceListValue[i]);
            }
        }
        ModelNode2[] refContainer = readChildren(loadFrom, loadContext, referencesKey, (ModelNode2[]) null, true, options);
        if (refContainer == null) {
            setReferences((ReferenceList) null);
        } else {
            int refContainerLen = refContainer.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < refContainerLen; i++) {
                this.references.add(refContainer[i]);
            }
        }
        setTransitFrom(readString(loadFrom, transitFromKey, this.transitFrom));
        setTransitTo(readString(loadFrom, transitToKey, this.transitTo));
        // Unlike the other strings, author and creation time fall back to null instead of the
        // current value, so the seeded DefaultsProvider values are not what a missing attribute
        // falls back to.
        setPmAuthor(readString(loadFrom, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(loadFrom, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(loadFrom, pmLastModifiedKey, this.pmLastModified));
        setUserId(readString(loadFrom, "userID", this.userId));
        setUserIdLastNumericValue(readInt(loadFrom, userIdLastNumericValueKey, this.userIdLastNumericValue));
        ModelNode2[] assignContainer = readChildren(loadFrom, loadContext, assignmentsKey, (ModelNode2[]) null, true, options);
        if (assignContainer == null) {
            setAssignments((AssignmentList) null);
        } else {
            int assignContainerLen = assignContainer.length;
            setAssignments(new AssignmentList());
            for (int i = 0; i < assignContainerLen; i++) {
                this.assignments.add(assignContainer[i]);
            }
        }
        // Same rule as check list items: only a non-null read replaces the current transformation.
        ExpressionAttributes tVal = (ExpressionAttributes) readChild(loadFrom, loadContext, transformationKey, this.transformation, true, options);
        if (tVal != null) {
            setTransformation(tVal);
        }
    }

    /**
     * Second loading pass, after the superclass's extras, for stereotypes and the pm* elements,
     * all read with the false flag that buildSaveStateInner used for them. Stereotypes follow the
     * collection rule (missing clears, present replaces), and the pm* elements follow the
     * single-element rule (set only when present).
     */
    @Override
    protected void loadExtras(XmlElement loadFrom, ReadContext loadContext, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(loadFrom, loadContext, options);
        ModelNode2[] stereotypeContainer = readChildren(loadFrom, loadContext, stereotypesKey, (ModelNode2[]) null, false, options);
        if (stereotypeContainer == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int stereotypeContainerLen = stereotypeContainer.length;
            // StereotypeListImpl is bound to this element at construction, unlike the other list
            // types, which are created without an owner.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < stereotypeContainerLen; i++) {
                this.stereotypes.add(stereotypeContainer[i]);
            }
        }
        // The current pm value is the fallback, so the setter's identity check turns a read that
        // returns the same object into a no-op.
        PmStatus status = (PmStatus) readChild(loadFrom, loadContext, pmStatusKey, this.pmStatus, false, options);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty) readChild(loadFrom, loadContext, pmDifficultyKey, this.pmDifficulty, false, options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority) readChild(loadFrom, loadContext, pmPriorityKey, this.pmPriority, false, options);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion) readChild(loadFrom, loadContext, pmVersionKey, this.pmVersion, false, options);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration) readChild(loadFrom, loadContext, pmIterationKey, this.pmIteration, false, options);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase) readChild(loadFrom, loadContext, pmPhaseKey, this.pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline) readChild(loadFrom, loadContext, pmDisciplineKey, this.pmDiscipline, false, options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Same replace protocol as setCategories, with three differences. Elements come from toArray
     * rather than getElements; they are only linked, with no change-tracker registration or view
     * restore; and the list is attached with false.
     */
    public void setStereotypes(StereotypeList stereotypeListValue, boolean notify) {
        StereotypeList old = this.stereotypes;
        this.stereotypes = stereotypeListValue;
        if (old != null) {
            if (this.stereotypesAdapter != null) {
                ModelNode2[] children = old.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(this.stereotypesAdapter);
                }
            }
            old.release();
        }
        if (stereotypeListValue != null) {
            ModelNode2[] children2 = stereotypeListValue.toArray();
            int len2 = children2 == null ? 0 : children2.length;
            // As with categories, an empty stereotype list on a fresh object leaves the adapter
            // null until a non-empty list arrives.
            if (len2 > 0 && this.stereotypesAdapter == null) {
                this.stereotypesAdapter = getReferenceProperty(stereotypesKey);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                children2[i2].addReferencedBy(this.stereotypesAdapter);
            }
            stereotypeListValue.attach(this, stereotypesKey, false);
        } else {
            this.stereotypesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(stereotypesKey, (ElementReference) old, (ElementReference) stereotypeListValue);
            registerChange();
        }
    }

    /**
     * Lazily installs an owner-bound empty list without events. It is reached from getStereotypes
     * and from getProperty(stereotypesKey).
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Identity test: only a different object, or a switch to or from null, counts as a change.
     * Events fire before the adapter moves, so the old container is still linked while listeners
     * run. The container itself, not its elements, is linked and handed to its change tracker,
     * without the view capture used for collection elements.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, old, value);
            registerChange();
            // When the field is changed only through this setter, a non-null old container implies
            // the adapter exists, because both are set together below.
            if (old != null) {
                old.removeReferencedBy(this.taggedValuesAdapter);
            }
            if (value != null) {
                if (this.taggedValuesAdapter == null) {
                    this.taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
                }
                value.addReferencedBy(this.taggedValuesAdapter);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                this.taggedValuesAdapter = null;
            }
        }
    }

    /**
     * No lazy creation: returns null until a container is set.
     */
    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Setting the current value is a no-op with no events; setting -1 returns the score to unset,
     * so it is no longer saved.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        // Null-safe equality. The reference test catches two nulls or the same instance, and the
        // second test treats null-to-text as a change and otherwise compares with equals. Example:
        // "a" replaced by another "a" fires nothing, while null replaced by "" fires.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String old = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return ensureComments(true);
    }

    public void setComments(CommentList commentListValue, boolean notify) {
        CommentList old = this.comments;
        this.comments = commentListValue;
        if (old != null) {
            if (this.commentsAdapter != null) {
                ModelNode2[] children = old.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(this.commentsAdapter);
                }
            }
            old.release();
        }
        if (commentListValue != null) {
            ModelNode2[] children2 = commentListValue.getElements();
            int len2 = children2 == null ? 0 : children2.length;
            if (len2 > 0 && this.commentsAdapter == null) {
                this.commentsAdapter = getReferenceProperty("comments");
            }
            for (int i2 = 0; i2 < len2; i2++) {
                children2[i2].addReferencedBy(this.commentsAdapter);
                ChangeTracker tracker = children2[i2].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children2[i2].getModelViewArray();
                        tracker.track(children2[i2], false);
                        children2[i2].setRepository(tracker);
                    } finally {
                        // re-register the element's views after handing it to the tracker
                        if (subs != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children2[i2].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            commentListValue.attach(this, "comments", true);
        } else {
            this.commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", (ElementReference) old, (ElementReference) commentListValue);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * After the usual three calls it also fires a boolean change on "htmlDocumentation" from false
     * to true, a name with no key constant or field in this class.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String old = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange("documentation", (Object) old, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Equivalent to getDocumentationHtml(true): the rich text if set, otherwise the plain text
     * converted through TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentationHtml(true);
    }

    /**
     * Example: with documentation null and documentationPlain "a<b", html true returns
     * TextUtils.toHtml("a<b") and html false returns "a<b" unchanged. Once documentation is
     * non-null, both return it.
     */
    public String getDocumentationHtml(boolean html) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (html) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, plus the htmlDocumentation
     * flag, so the key alone does not tell a listener which of the two texts changed.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String old = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object) old, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Raw plain text with no HTML conversion; "" on a fresh object.
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same replace protocol as setCategories, applied to voices with voicesAdapter: unlink and
     * release the old list, link, track and attach each new element, then fire only when notify is
     * true.
     */
    public void setVoices(VoiceList voiceListValue, boolean notify) {
        VoiceList old = this.voices;
        this.voices = voiceListValue;
        if (old != null) {
            if (this.voicesAdapter != null) {
                ModelNode2[] children = old.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(this.voicesAdapter);
                }
            }
            old.release();
        }
        if (voiceListValue != null) {
            ModelNode2[] children2 = voiceListValue.getElements();
            int len2 = children2 == null ? 0 : children2.length;
            if (len2 > 0 && this.voicesAdapter == null) {
                this.voicesAdapter = getReferenceProperty(voicesKey);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                children2[i2].addReferencedBy(this.voicesAdapter);
                ChangeTracker tracker = children2[i2].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children2[i2].getModelViewArray();
                        tracker.track(children2[i2], false);
                        children2[i2].setRepository(tracker);
                    } finally {
                        // re-register the element's views after handing it to the tracker
                        if (subs != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children2[i2].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            voiceListValue.attach(this, voicesKey, true);
        } else {
            this.voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(voicesKey, (ElementReference) old, (ElementReference) voiceListValue);
            registerChange();
        }
    }

    /**
     * Silent lazy creation for voices, used by getVoices and the name-keyed collection lookups.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same replace protocol again, for references with referencesAdapter.
     */
    public void setReferences(ReferenceList referenceListValue, boolean notify) {
        ReferenceList old = this.references;
        this.references = referenceListValue;
        if (old != null) {
            if (this.referencesAdapter != null) {
                ModelNode2[] children = old.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(this.referencesAdapter);
                }
            }
            old.release();
        }
        if (referenceListValue != null) {
            ModelNode2[] children2 = referenceListValue.getElements();
            int len2 = children2 == null ? 0 : children2.length;
            if (len2 > 0 && this.referencesAdapter == null) {
                this.referencesAdapter = getReferenceProperty(referencesKey);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                children2[i2].addReferencedBy(this.referencesAdapter);
                ChangeTracker tracker = children2[i2].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children2[i2].getModelViewArray();
                        tracker.track(children2[i2], false);
                        children2[i2].setRepository(tracker);
                    } finally {
                        // re-register the element's views after handing it to the tracker
                        if (subs != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children2[i2].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            referenceListValue.attach(this, referencesKey, true);
        } else {
            this.referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(referencesKey, (ElementReference) old, (ElementReference) referenceListValue);
            registerChange();
        }
    }

    /**
     * Silent lazy creation for references; create false returns the field as is, possibly null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Same null-safe comparison as setQualityReason; the value is saved only while non-null.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String old = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(transitFromKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String old = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(transitToKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Events fire before the adapter moves. For a non-null value the method returns right after
     * linking it, so the adapter is reset to null only on the path where the status is cleared.
     * The adapter is a PmListener keyed by pmStatusKey, and the setter is reached from loadExtras
     * and setElementProperty.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus old = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmStatusAdapter);
            }
            if (value != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(this.pmStatusAdapter);
                return;
            }
            this.pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, using its own PmListener keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if (value != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(this.pmDifficultyAdapter);
                return;
            }
            this.pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, for priority.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority old = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityAdapter);
            }
            if (value != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(this.pmPriorityAdapter);
                return;
            }
            this.pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, for version.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion old = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionAdapter);
            }
            if (value != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(this.pmVersionAdapter);
                return;
            }
            this.pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, for iteration.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration old = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationAdapter);
            }
            if (value != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(this.pmIterationAdapter);
                return;
            }
            this.pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, for phase.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase old = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseAdapter);
            }
            if (value != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(this.pmPhaseAdapter);
                return;
            }
            this.pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, for discipline.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if (value != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(this.pmDisciplineAdapter);
                return;
            }
            this.pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null-safe comparison. null is accepted, and because the author is saved unconditionally it
     * is still passed to writeString on save.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String old = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same handling as setPmAuthor; the value is settable by name through setStringProperty and
     * written on every save.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Null-safe comparison like the other string setters; the value is saved only while non-null.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String old = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) old, (Object) value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change is registered it calls ElementIdManager.hasValidName on this element; that
     * happens only when the value actually changed.
     */
    public void setUserId(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String old = this.userId;
            this.userId = value;
            commitChange();
            fireChange("userID", (Object) old, (Object) value);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Accepts any int. 0 returns the field to unset, so it is skipped on save.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    public void setAssignments(AssignmentList value) {
        setAssignments(value, true);
    }

    public AssignmentList getAssignments() {
        return ensureAssignments(true);
    }

    /**
     * Same replace protocol as setCategories, for assignments with assignmentsAdapter.
     */
    public void setAssignments(AssignmentList assignmentListValue, boolean notify) {
        AssignmentList old = this.assignments;
        this.assignments = assignmentListValue;
        if (old != null) {
            if (this.assignmentsAdapter != null) {
                ModelNode2[] children = old.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(this.assignmentsAdapter);
                }
            }
            old.release();
        }
        if (assignmentListValue != null) {
            ModelNode2[] children2 = assignmentListValue.getElements();
            int len2 = children2 == null ? 0 : children2.length;
            if (len2 > 0 && this.assignmentsAdapter == null) {
                this.assignmentsAdapter = getReferenceProperty(assignmentsKey);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                children2[i2].addReferencedBy(this.assignmentsAdapter);
                ChangeTracker tracker = children2[i2].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children2[i2].getModelViewArray();
                        tracker.track(children2[i2], false);
                        children2[i2].setRepository(tracker);
                    } finally {
                        // re-register the element's views after handing it to the tracker
                        if (subs != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children2[i2].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            assignmentListValue.attach(this, assignmentsKey, true);
        } else {
            this.assignmentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(assignmentsKey, (ElementReference) old, (ElementReference) assignmentListValue);
            registerChange();
        }
    }

    /**
     * Silent lazy creation for assignments; getAssignments and the name-keyed lookups always get a
     * non-null list through it.
     */
    protected AssignmentList ensureAssignments(boolean create) {
        if (create && this.assignments == null) {
            setAssignments(new AssignmentList(), false);
        }
        return this.assignments;
    }

    /**
     * Same pattern as setTaggedValues. The identity test comes first and events fire before
     * relinking; a TaggedValueListener keyed by transformationKey then links the expression, and
     * its change tracker adopts it.
     */
    public void setTransformation(ExpressionAttributes value) {
        if (this.transformation != value) {
            ExpressionAttributes old = this.transformation;
            this.transformation = value;
            commitChange();
            fireChange(transformationKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.transformationAdapter);
            }
            if (value != null) {
                if (this.transformationAdapter == null) {
                    this.transformationAdapter = new TaggedValueListener(this, transformationKey);
                }
                value.addReferencedBy(this.transformationAdapter);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                this.transformationAdapter = null;
            }
        }
    }

    public ExpressionAttributes getTransformation() {
        return this.transformation;
    }

    /**
     * Passes the incoming reference to the typed list's constructor, which requires
     * collectionValue to be an ElementList3 (anything else throws ClassCastException), and calls
     * the notifying setter. null clears the property, except for stereotypes, which always gets a
     * new StereotypeListImpl with no null branch. Returns true for handled keys, or else the
     * superclass's answer.
     */
    @Override
    public boolean setCollectionProperty(String propName, ElementReference collectionValue) {
        if (categoriesKey.equals(propName)) {
            setCategories(collectionValue == null ? null : new CategoryList((ElementList3) collectionValue));
            return true;
        } else if (stereotypesKey.equals(propName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) collectionValue));
            return true;
        } else if ("comments".equals(propName)) {
            setComments(collectionValue == null ? null : new CommentList((ElementList3) collectionValue));
            return true;
        } else if (voicesKey.equals(propName)) {
            setVoices(collectionValue == null ? null : new VoiceList((ElementList3) collectionValue));
            return true;
        } else if (referencesKey.equals(propName)) {
            setReferences(collectionValue == null ? null : new ReferenceList((ElementList3) collectionValue));
            return true;
        } else if (assignmentsKey.equals(propName)) {
            setAssignments(collectionValue == null ? null : new AssignmentList((ElementList3) collectionValue));
            return true;
        } else {
            return super.setCollectionProperty(propName, collectionValue);
        }
    }

    /**
     * Goes through the public getters, so a lookup installs an empty list, without events, when
     * none exists; for these six keys it never returns null.
     */
    @Override
    public ElementReference getCollectionProperty(String propName) {
        if (categoriesKey.equals(propName)) {
            return getCategories();
        }
        if (stereotypesKey.equals(propName)) {
            return getStereotypes();
        }
        if ("comments".equals(propName)) {
            return getComments();
        }
        if (voicesKey.equals(propName)) {
            return getVoices();
        }
        if (referencesKey.equals(propName)) {
            return getReferences();
        }
        if (assignmentsKey.equals(propName)) {
            return getAssignments();
        }
        return super.getCollectionProperty(propName);
    }

    /**
     * For the five keys it handles, behaves exactly like setCollectionProperty: the whole list is
     * replaced, not appended to. Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propName, ElementReference collectionValue) {
        if (categoriesKey.equals(propName)) {
            setCategories(collectionValue == null ? null : new CategoryList((ElementList3) collectionValue));
            return true;
        } else if ("comments".equals(propName)) {
            setComments(collectionValue == null ? null : new CommentList((ElementList3) collectionValue));
            return true;
        } else if (voicesKey.equals(propName)) {
            setVoices(collectionValue == null ? null : new VoiceList((ElementList3) collectionValue));
            return true;
        } else if (referencesKey.equals(propName)) {
            setReferences(collectionValue == null ? null : new ReferenceList((ElementList3) collectionValue));
            return true;
        } else if (assignmentsKey.equals(propName)) {
            setAssignments(collectionValue == null ? null : new AssignmentList((ElementList3) collectionValue));
            return true;
        } else {
            return super.addCollectionProperty(propName, collectionValue);
        }
    }

    /**
     * Same lazily creating lookup as getCollectionProperty, minus stereotypes, which go to the
     * superclass.
     */
    @Override
    public ElementReference getListProperty(String propName) {
        if (categoriesKey.equals(propName)) {
            return getCategories();
        }
        if ("comments".equals(propName)) {
            return getComments();
        }
        if (voicesKey.equals(propName)) {
            return getVoices();
        }
        if (referencesKey.equals(propName)) {
            return getReferences();
        }
        if (assignmentsKey.equals(propName)) {
            return getAssignments();
        }
        return super.getListProperty(propName);
    }

    /**
     * Stores one factory per collection key for the ElementCommand descriptors built in
     * getProperty. Each call overwrites the previous factory for that key, and keys not listed go
     * to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if (categoriesKey.equals(key)) {
            this.categoriesRef = factory;
        } else if ("comments".equals(key)) {
            this.commentsRef = factory;
        } else if (voicesKey.equals(key)) {
            this.voicesRef = factory;
        } else if (referencesKey.equals(key)) {
            this.referencesRef = factory;
        } else if (assignmentsKey.equals(key)) {
            this.assignmentsRef = factory;
        } else {
            super.onChange(key, factory);
        }
    }

    /**
     * Returns true as soon as any owned child reports isOwnedByDiagram. It checks the
     * transformation first, then every element of assignments, references, voices and comments,
     * then tagged values and check list items, then every category; otherwise the superclass
     * decides. Stereotypes and the pm* elements are not consulted. Fields are read directly, so no
     * list is created here.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.transformation != null && this.transformation.isOwnedByDiagram()) {
            return true;
        }
        if (this.assignments != null) {
            Iterator i = this.assignments.iterator();
            while (i.hasNext()) {
                // Each collection element is cast to ModelElement35, so a list holding another
                // node type would throw ClassCastException at this point.
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.references != null) {
            Iterator i2 = this.references.iterator();
            while (i2.hasNext()) {
                if (((ModelElement35) i2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator i3 = this.voices.iterator();
            while (i3.hasNext()) {
                if (((ModelElement35) i3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator i4 = this.comments.iterator();
            while (i4.hasNext()) {
                if (((ModelElement35) i4.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        if (this.checkListItems != null && this.checkListItems.isOwnedByDiagram()) {
            return true;
        }
        if (this.categoryContainer != null) {
            Iterator i5 = this.categoryContainer.iterator();
            while (i5.hasNext()) {
                if (((ModelElement35) i5.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * For each of the ten single-element keys, casts the node to that property's type (a
     * mismatched node throws ClassCastException) and calls its setter; null clears the property.
     * Returns true when handled, otherwise the superclass's answer.
     */
    @Override
    public boolean setElementProperty(String propName, ModelNode2 collectionValue) {
        if (checkListItemsKey.equals(propName)) {
            setCheckListItems((CheckListItemContainer) collectionValue);
            return true;
        } else if (taggedValuesKey.equals(propName)) {
            setTaggedValues((TaggedValueList) collectionValue);
            return true;
        } else if (pmStatusKey.equals(propName)) {
            setPmStatus((PmStatus) collectionValue);
            return true;
        } else if (pmDifficultyKey.equals(propName)) {
            setPmDifficulty((PmDifficulty) collectionValue);
            return true;
        } else if (pmPriorityKey.equals(propName)) {
            setPmPriority((PmPriority) collectionValue);
            return true;
        } else if (pmVersionKey.equals(propName)) {
            setPmVersion((PmVersion) collectionValue);
            return true;
        } else if (pmIterationKey.equals(propName)) {
            setPmIteration((PmIteration) collectionValue);
            return true;
        } else if (pmPhaseKey.equals(propName)) {
            setPmPhase((PmPhase) collectionValue);
            return true;
        } else if (pmDisciplineKey.equals(propName)) {
            setPmDiscipline((PmDiscipline) collectionValue);
            return true;
        } else if (transformationKey.equals(propName)) {
            setTransformation((ExpressionAttributes) collectionValue);
            return true;
        } else {
            return super.setElementProperty(propName, collectionValue);
        }
    }

    /**
     * Plain reads through the getters. Unlike the collection lookups, these return null when
     * nothing is set.
     */
    @Override
    public ModelNode2 getElementProperty(String propName) {
        if (checkListItemsKey.equals(propName)) {
            return getCheckListItems();
        }
        if (taggedValuesKey.equals(propName)) {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(propName)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(propName)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(propName)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(propName)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(propName)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(propName)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(propName)) {
            return getPmDiscipline();
        }
        if (transformationKey.equals(propName)) {
            return getTransformation();
        }
        return super.getElementProperty(propName);
    }

    /**
     * Handles only the three container keys, replacing rather than adding. The pm* keys are not
     * accepted here and go to the superclass.
     */
    @Override
    public boolean addElementProperty(String propName, ModelNode2 collectionValue) {
        if (checkListItemsKey.equals(propName)) {
            setCheckListItems((CheckListItemContainer) collectionValue);
            return true;
        } else if (taggedValuesKey.equals(propName)) {
            setTaggedValues((TaggedValueList) collectionValue);
            return true;
        } else if (transformationKey.equals(propName)) {
            setTransformation((ExpressionAttributes) collectionValue);
            return true;
        } else {
            return super.addElementProperty(propName, collectionValue);
        }
    }

    /**
     * Same three container keys as addElementProperty, read without lazy creation, so the result
     * may be null.
     */
    @Override
    public ModelNode2 getElementRef(String propName) {
        if (checkListItemsKey.equals(propName)) {
            return getCheckListItems();
        }
        if (taggedValuesKey.equals(propName)) {
            return getTaggedValues();
        }
        if (transformationKey.equals(propName)) {
            return getTransformation();
        }
        return super.getElementRef(propName);
    }

    /**
     * Only the two int properties are handled; both go through setters that ignore an unchanged
     * value.
     */
    @Override
    public boolean setIntProperty(String propName, int value) {
        if (qualityScoreKey.equals(propName)) {
            setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(propName)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(propName, value);
        }
    }

    /**
     * An unset score reads as -1 and an unset last numeric value as 0.
     */
    @Override
    public int getIntProperty(String propName) {
        if (qualityScoreKey.equals(propName)) {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(propName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    /**
     * String form of each scalar. Ints go through String.valueOf, so an unset score gives "-1" and
     * an unset last numeric value "0". The "documentation" key returns the plain text, not the
     * rich or HTML form. Unset strings come back as null.
     */
    @Override
    public String getPropertyValue(String propName) {
        if (qualityScoreKey.equals(propName)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(propName)) {
            return getQualityReason();
        }
        if ("documentation".equals(propName)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(propName)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(propName)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(propName)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(propName)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(propName)) {
            return getPmLastModified();
        }
        if ("userID".equals(propName)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(propName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(propName);
    }

    /**
     * Routes "documentation" to the plain-text setter; the rich text can only be set through
     * setStringPropertyB. Creation time and last-modified are settable here like the other
     * strings.
     */
    @Override
    public boolean setStringProperty(String propName, String value) {
        if (qualityReasonKey.equals(propName)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(propName)) {
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(propName)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(propName)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(propName)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(propName)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(propName)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(propName)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(propName, value);
        }
    }

    /**
     * Rich-text counterpart of setStringProperty: "documentation" goes to setDocumentation, and
     * every other key goes to the superclass.
     */
    @Override
    public boolean setStringPropertyB(String propName, String value) {
        if ("documentation".equals(propName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propName, value);
    }

    /**
     * Passes the html flag through to getDocumentationHtml, so callers choose between converted
     * and raw plain text when no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean html) {
        if ("documentation".equals(propName)) {
            return getDocumentationHtml(html);
        }
        return super.getStringPropertyFlag(propName, html);
    }

    /**
     * Same pattern as setTaggedValues: identity test, events before relinking, then a
     * TaggedValueListener keyed by checkListItemsKey links the container, and its change tracker
     * adopts it.
     */
    public void setCheckListItems(CheckListItemContainer value) {
        if (this.checkListItems != value) {
            CheckListItemContainer old = this.checkListItems;
            this.checkListItems = value;
            commitChange();
            fireChange(checkListItemsKey, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.checkListItemsAdapter);
            }
            if (value != null) {
                if (this.checkListItemsAdapter == null) {
                    this.checkListItemsAdapter = new TaggedValueListener(this, checkListItemsKey);
                }
                value.addReferencedBy(this.checkListItemsAdapter);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                this.checkListItemsAdapter = null;
            }
        }
    }

    /**
     * No lazy creation: null until a container is set or loaded.
     */
    public CheckListItemContainer getCheckListItems() {
        return this.checkListItems;
    }
}
