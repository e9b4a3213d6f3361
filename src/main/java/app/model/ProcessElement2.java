/*
 * Holds the editable properties of a model element whose meta value is "Process": stereotype,
 * comment, voice and reference lists, a tagged-value child, seven project-management child
 * elements, and plain string and int fields for quality, documentation, transit, authorship, dates
 * and user ID. Setters act only on a real change, then call commitChange and fireChange, and most
 * also call registerChange; lists and child elements are also linked back to this element through
 * per-role listener adapters that are created on first need. String-keyed accessors such as
 * getProperty, setIntProperty and setElementProperty dispatch by name to the typed setters and
 * getters, and pass unknown names to ModelElement. buildSaveStateInner writes most fields only
 * when they differ from their initial values, and loadChildren and loadExtras read them back
 * through the same setters, so loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below checks its own role names first and hands any other name to ModelElement, so
 * a name handled here hides a base-class handler of the same name.
 */
public class ProcessElement2 extends ModelElement {
    /**
     * Property names for this element; the dispatch methods below compare against matching string
     * literals, so renaming a constant alone does not change which role a method answers to.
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
     * Stays null until getStereotypes, getProperty("stereotypes") or a setter installs a list; the
     * adapter next to it is created only once a non-empty list is installed.
     */
    private StereotypeList stereotypeSet = null;
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks "no score": buildSaveStateInner skips it and the getProperty descriptor uses -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentSet = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Managed list objects come only from onChange and are handed to the ElementCommand
     * descriptors in getProperty; until onChange runs for a role they are null.
     */
    private ElementFactory5 commentsListener;
    /**
     * HTML documentation; null means none, and resolveDocumentation then falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null, and buildSaveStateInner omits it only while it
     * still equals that empty value.
     */
    private String documentationPlain = "";
    private VoiceList voiceSet = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesListener;
    private ReferenceList referenceSet = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesListener;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Author and creation time are taken from the DefaultsProvider singleton when the object is
     * constructed, so each new element starts with the defaults that are current at that moment.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value; it is not saved and is the getProperty default.
     */
    private int userIDLastNumericValue = 0;

    public ProcessElement2(ElementType elementType) {
        super(elementType);
        // The meta value is set right after the base constructor runs, before any property of this
        // class is touched.
        setMetaValue("Process");
    }

    public void setStereotypes(StereotypeList value) {
        // The public setter always notifies; getStereotypesOrCreate uses the internal form with
        // notify false.
        setStereotypesInternal(value, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null: a missing list is created on demand and installed without firing a
        // change event.
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the stereotype list and keeps back-references in step: the field is replaced first,
     * then every item of the old list drops this element's stereotype adapter and the old list is
     * released, then every item of the new list gets the adapter and the new list is attached
     * under "stereotypes". With notify false nothing is committed, fired or registered, which lets
     * lazy creation install a list silently.
     */
    public void setStereotypesInternal(StereotypeList value, boolean notify) {
        StereotypeList oldStereotypes = stereotypeSet;
        stereotypeSet = value;
        // The old items are unlinked only if an adapter exists; without one, no items were ever
        // linked.
        if (oldStereotypes != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] items = oldStereotypes.getElements();
                // A null element array counts as zero items, so the loop is skipped.
                int size = items == null ? 0 : items.length;
                for (int i = 0; i < size; i++) {
                    items[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            // release runs on the old list even when it had no linked items.
            oldStereotypes.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int size = items == null ? 0 : items.length;
            // The adapter is fetched through getReferenceProperty only when there is at least one
            // item to link, so an empty list leaves it null. Example: installing an empty
            // StereotypeListImpl with no adapter yet skips both the lookup and the loop.
            if (size > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < size; i++) {
                items[i].addReferencedBy(stereotypesAdapter);
            }
            // Stereotypes are attached with false, while comments, voices and references pass true
            // to the same call.
            value.attach(this, "stereotypes", false);
        } else {
            // Clearing the list also drops the adapter, so the next non-empty list gets it again
            // through getReferenceProperty.
            stereotypesAdapter = null;
        }
        if (notify) {
            // The order is commitChange, fireChange with old and new lists, then registerChange;
            // every notifying setter in this class starts with that order.
            commitChange();
            fireChange("stereotypes", oldStereotypes, value);
            registerChange();
        }
    }

    protected StereotypeList getStereotypesOrCreate(boolean create) {
        // Lazy creation passes notify false so that merely reading the list does not look like an
        // edit.
        if (create && stereotypeSet == null) {
            setStereotypesInternal(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("stereotypes".equals(name)) {
            // Unlike the other roles, this descriptor forces the stereotype list into existence
            // before it is returned.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        }
        if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(name)) {
            // The comments, voices and references descriptors receive the managed list stored by
            // onChange, which is null if onChange has not been called for that role.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsListener);
        }
        if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesListener);
        }
        if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesListener);
        }
        if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(name)) {
            // The default author and creation time are read from DefaultsProvider again at each
            // call, so they can differ from the values the fields were given at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if ("stereotypes".equals(property)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesAdapter;
        }
        if ("comments".equals(property)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, "comments");
            }
            return commentsAdapter;
        }
        if ("voices".equals(property)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, "voices");
            }
            return voicesAdapter;
        }
        if ("references".equals(property)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, "references");
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(property);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypeSet != null) {
            // Stereotypes and the seven project-management children are written with false as the
            // last argument, while tagged values, comments, voices and references pass true.
            writeChild(element, context, "stereotypes", stereotypeSet, false);
        }
        if (taggedValueSet != null) {
            writeChild(element, context, "taggedValues", taggedValueSet, true);
        }
        // Example: a score of 0 is written, while -1 is treated as unset and produces no
        // qualityScore entry.
        if (qualityScore != -1) {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, "qualityReason", qualityReason);
        }
        if (commentSet != null) {
            writeChild(element, context, "comments", commentSet, true);
        }
        if (documentation != null) {
            writeString(element, "documentation", documentation);
        }
        // Written when null or non-empty; only the initial empty string is omitted. The key is
        // "documentation_plain", which loadChildren reads back under the same key.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voiceSet != null) {
            writeChild(element, context, "voices", voiceSet, true);
        }
        if (referenceSet != null) {
            writeChild(element, context, "references", referenceSet, true);
        }
        if (transitFrom != null) {
            writeString(element, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(element, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // Author and creation time are written on every save, unlike the optional fields around
        // them.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userID != null) {
            writeString(element, "userID", userID);
        }
        // 0 is the unset value here, matching the field initializer and the descriptor default.
        if (userIDLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", userIDLastNumericValue);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // The current tagged values are passed in as the fallback, and a null result leaves the
        // field untouched rather than clearing it.
        TaggedValueList value = (TaggedValueList) readChild(element, context, "taggedValues", taggedValueSet, true, options);
        if (value != null) {
            setTaggedValues(value);
        }
        // For ints and most strings the current field value is the fallback, so an absent entry
        // keeps whatever the field already holds. Example: a fresh element with no qualityScore
        // entry keeps -1.
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // A null result clears the comment list entirely; otherwise a fresh list replaces the old
        // one and is filled item by item.
        ModelNode2[] items = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (items == null) {
            setComments((CommentList) null);
        } else {
            int size = items.length;
            // The new list is still empty when it is installed, so the linking loop in
            // setCommentsInternal runs zero times; the items enter afterwards through the list's
            // own add.
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                commentSet.add(items[i]);
            }
        }
        // The HTML form is read before the plain form; each setter fires "documentation" on its
        // own when its value changes.
        setDocumentation(readString(element, "documentation", documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] items2 = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (items2 == null) {
            setVoices((VoiceList) null);
        } else {
            int size2 = items2.length;
            // Same pattern as comments: an empty VoiceList is installed first and the loaded
            // voices are added to it afterwards.
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < size2; i2++) {
                voiceSet.add(items2[i2]);
            }
        }
        ModelNode2[] items3 = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (items3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int size3 = items3.length;
            // References follow the same install-then-add order, so the three owned lists are each
            // rebuilt from the saved children on every load.
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < size3; i3++) {
                referenceSet.add(items3[i3]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // Unlike the other string fields, author and creation time fall back to null when absent,
        // replacing the defaults they were given at construction.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserID(readString(element, "userID", userID));
        setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // The stereotype children are read with false where the owned lists use true; a null
        // result clears the list.
        ModelNode2[] items = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (items == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int size = items.length;
            // The new list is bound to this element and filled with addElement after it is
            // installed.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                stereotypeSet.addElement(items[i]);
            }
        }
        // Each project-management child uses its current value as the fallback and is set only
        // when the read yields non-null, so a missing entry never clears an existing value.
        PmStatus value = (PmStatus) readChild(element, context, "pmStatus", pmStatus, false, options);
        if (value != null) {
            setPmStatus(value);
        }
        PmDifficulty value2 = (PmDifficulty) readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (value2 != null) {
            setPmDifficulty(value2);
        }
        PmPriority value3 = (PmPriority) readChild(element, context, "pmPriority", pmPriority, false, options);
        if (value3 != null) {
            setPmPriority(value3);
        }
        PmVersion value4 = (PmVersion) readChild(element, context, "pmVersion", pmVersion, false, options);
        if (value4 != null) {
            setPmVersion(value4);
        }
        PmIteration value5 = (PmIteration) readChild(element, context, "pmIteration", pmIteration, false, options);
        if (value5 != null) {
            setPmIteration(value5);
        }
        PmPhase value6 = (PmPhase) readChild(element, context, "pmPhase", pmPhase, false, options);
        if (value6 != null) {
            setPmPhase(value6);
        }
        PmDiscipline value7 = (PmDiscipline) readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (value7 != null) {
            setPmDiscipline(value7);
        }
    }

    @Override
    public boolean setCollectionProperty(String role, ElementReference value) {
        if ("stereotypes".equals(role)) {
            // Stereotypes always get a new StereotypeListImpl bound to this element around the
            // given value; the other three roles map null to clearing the list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if ("comments".equals(role)) {
            // The incoming reference is cast to ElementList3 and copied into a new CommentList, so
            // the caller's list object is not installed directly.
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(role)) {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(role)) {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(role, value);
    }

    @Override
    public ElementReference getCollectionProperty(String role) {
        if ("stereotypes".equals(role)) {
            return getStereotypes();
        }
        if ("comments".equals(role)) {
            return getComments();
        }
        if ("voices".equals(role)) {
            return getVoices();
        }
        if ("references".equals(role)) {
            return getReferences();
        }
        return super.getCollectionProperty(role);
    }

    @Override
    public boolean setElementProperty(String role, ModelNode2 value) {
        if ("taggedValues".equals(role)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if ("pmStatus".equals(role)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(role)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(role)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(role)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(role)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(role)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(role)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(role, value);
    }

    @Override
    public ModelNode2 getElementProperty(String role) {
        if ("taggedValues".equals(role)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(role)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(role)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(role)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(role)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(role)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(role)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(role)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(role);
    }

    @Override
    public boolean addElementProperty(String role, ModelNode2 value) {
        if ("taggedValues".equals(role)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(role, value);
    }

    @Override
    public ModelNode2 getElementRef(String role) {
        if ("taggedValues".equals(role)) {
            return getTaggedValues();
        }
        return super.getElementRef(role);
    }

    // True when any owned comment, voice, reference or the tagged values belong to a diagram.
    @Override
    protected boolean isLocalOnly() {
        // Checks references, then voices, then comments, then the tagged values, and returns at
        // the first match; only when none match does the base class decide.
        if (referenceSet != null) {
            Iterator it = referenceSet.iterator();
            while (it.hasNext()) {
                // Each list item is cast to ModelElement35, so every item in these lists must be
                // of that type or iteration throws.
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceSet != null) {
            Iterator it2 = voiceSet.iterator();
            while (it2.hasNext()) {
                if (((ModelElement35) it2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentSet != null) {
            Iterator it3 = commentSet.iterator();
            while (it3.hasNext()) {
                if (((ModelElement35) it3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged-value list is tested as a whole, not item by item.
        if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String property, int value) {
        if ("qualityScore".equals(property)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(property)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }

    @Override
    public int getIntProperty(String property) {
        if ("qualityScore".equals(property)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(property)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(property);
    }

    @Override
    public String getPropertyValue(String property) {
        if ("qualityScore".equals(property)) {
            // Ints are turned into text with String.valueOf, so an unset score reads as "-1" and
            // an unset counter as "0".
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(property)) {
            return getQualityReason();
        }
        if ("documentation".equals(property)) {
            // The "documentation" text value is the plain form; the HTML form is reached through
            // getStringPropertyFlag.
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(property)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(property)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(property)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(property)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(property)) {
            return getPmLastModified();
        }
        if ("userID".equals(property)) {
            return getUserID();
        }
        if ("userIDLastNumericValue".equals(property)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(property);
    }

    @Override
    public boolean setStringProperty(String property, String value) {
        if ("qualityReason".equals(property)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(property)) {
            // Writing "documentation" through this method updates the plain text;
            // setStringPropertyB updates the HTML text.
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(property)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(property)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(property)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(property)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(property)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(property)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }

    @Override
    public boolean addCollectionProperty(String role, ElementReference value) {
        if ("comments".equals(role)) {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(role)) {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(role)) {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(role, value);
    }

    @Override
    public ElementReference getListProperty(String role) {
        if ("comments".equals(role)) {
            return getComments();
        }
        if ("voices".equals(role)) {
            return getVoices();
        }
        if ("references".equals(role)) {
            return getReferences();
        }
        return super.getListProperty(role);
    }

    @Override
    public void onChange(String role, ElementFactory5 managedList) {
        if ("comments".equals(role)) {
            commentsListener = managedList;
            return;
        }
        if ("voices".equals(role)) {
            voicesListener = managedList;
            return;
        }
        if ("references".equals(role)) {
            referencesListener = managedList;
        } else {
            super.onChange(role, managedList);
        }
    }

    @Override
    public boolean setStringPropertyB(String property, String value) {
        if ("documentation".equals(property)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(property, value);
    }

    @Override
    public String getStringPropertyFlag(String property, boolean orDefault) {
        if ("documentation".equals(property)) {
            return resolveDocumentation(orDefault);
        }
        return super.getStringPropertyFlag(property, orDefault);
    }

    /**
     * Replaces the tagged-value child and keeps its back-reference in step with the field.
     */
    public void setTaggedValues(TaggedValueList value) {
        // Identity comparison: setting the same object again does nothing, while an equal but
        // different object is treated as a change.
        if (taggedValueSet != value) {
            TaggedValueList oldChild = taggedValueSet;
            taggedValueSet = value;
            // Unlike the list setters, listeners are notified before the old child is unlinked and
            // the new one is linked.
            commitChange();
            fireChange("taggedValues", oldChild, value);
            registerChange();
            if (oldChild != null) {
                oldChild.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    // The adapter is created once and reused for later tagged-value objects until
                    // a null value drops it.
                    taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValuesAdapter);
                // If the new child carries a change tracker, it is tracked again and set back on
                // the child.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // Clearing the child drops the adapter, so a later non-null value gets a new
                // TaggedValueListener.
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueSet;
    }

    public void setQualityScore(int value) {
        // Fires an int change only when the value actually differs, so repeated writes of the same
        // score record nothing.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // The identity test skips the common same-object case, and equals covers distinct but
        // equal strings. Example: null to null is skipped, null to "x" fires, and "x" to an equal
        // "x" is skipped.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setCommentsInternal(value, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Same swap-and-relink steps as setStereotypesInternal, plus re-tracking of each new item that
     * carries a change tracker; the new list is attached under "comments" with true.
     */
    public void setCommentsInternal(CommentList value, boolean notify) {
        CommentList oldChild = commentSet;
        commentSet = value;
        if (oldChild != null) {
            if (commentsAdapter != null) {
                ModelNode2[] items = oldChild.getElements();
                int size = items == null ? 0 : items.length;
                for (int i = 0; i < size; i++) {
                    items[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldChild.release();
        }
        if (value != null) {
            ModelNode2[] items2 = value.getElements();
            int size2 = items2 == null ? 0 : items2.length;
            // As with stereotypes, the adapter is looked up only when the new list has items, so
            // an empty list keeps a null adapter.
            if (size2 > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty("comments");
            }
            for (int i2 = 0; i2 < size2; i2++) {
                items2[i2].addReferencedBy(commentsAdapter);
                // Items without a change tracker are only linked and skip the re-tracking and view
                // handling below.
                ChangeTracker tracker = items2[i2].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are saved before re-registering and restored afterwards.
                    Subscription[] subs = null;
                    try {
                        subs = items2[i2].getModelViewArray();
                        tracker.track(items2[i2], false);
                        items2[i2].setChangeTracker(tracker);
                        if (subs != null) {
                            // The views are cleared without checks and added back in their
                            // original order, so the item ends with the same subscriptions it had
                            // before track ran.
                            items2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                items2[i2].addModelView(subs[j]);
                            }
                        }
                    } catch (Throwable th) {
                        // If tracking fails, the saved subscriptions are put back the same way and
                        // the original throwable is rethrown, so the item's views are restored
                        // before the error reaches the caller.
                        if (subs != null) {
                            items2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                items2[i2].addModelView(subs[k]);
                            }
                        }
                        throw th;
                    }
                }
            }
            value.attach(this, "comments", true);
        } else {
            commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", oldChild, value);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean create) {
        // Creates and installs an empty list silently, so a read never fires a "comments" change.
        if (create && commentSet == null) {
            setCommentsInternal(new CommentList(), false);
        }
        return commentSet;
    }

    public void setDocumentation(String value) {
        // Replacing the HTML text fires both a "documentation" change and an "htmlDocumentation"
        // flag change from false to true.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationWithDefault() {
        // Shortcut for resolveDocumentation(true).
        return resolveDocumentation(true);
    }

    public String resolveDocumentation(boolean orDefault) {
        // The HTML text wins whenever it is set. Example: with documentation null and
        // documentationPlain "a<b", orDefault true returns TextUtils.toHtml("a<b"), and false
        // returns "a<b" as stored.
        if (documentation != null) {
            return documentation;
        }
        if (orDefault) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Changing the plain text fires under "documentation" too, the same name the HTML setter
        // uses, so listeners for that name see both forms change.
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoicesInternal(value, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Mirrors setCommentsInternal for the voice list, including the listener lookup and
     * re-tracking of tracked items, and attaches the new list under "voices" with true.
     */
    public void setVoicesInternal(VoiceList value, boolean notify) {
        VoiceList oldChild = voiceSet;
        voiceSet = value;
        if (oldChild != null) {
            if (voicesAdapter != null) {
                ModelNode2[] items = oldChild.getElements();
                int size = items == null ? 0 : items.length;
                for (int i = 0; i < size; i++) {
                    items[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldChild.release();
        }
        if (value != null) {
            ModelNode2[] items2 = value.getElements();
            int size2 = items2 == null ? 0 : items2.length;
            if (size2 > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty("voices");
            }
            for (int i2 = 0; i2 < size2; i2++) {
                items2[i2].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = items2[i2].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        // The item's subscriptions are saved before tracking so they can be added
                        // back afterwards.
                        subs = items2[i2].getModelViewArray();
                        tracker.track(items2[i2], false);
                        items2[i2].setChangeTracker(tracker);
                        if (subs != null) {
                            items2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                items2[i2].addModelView(subs[j]);
                            }
                        }
                    } catch (Throwable th) {
                        // On failure the saved subscriptions are re-added before the throwable
                        // propagates.
                        if (subs != null) {
                            items2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                items2[i2].addModelView(subs[k]);
                            }
                        }
                        throw th;
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldChild, value);
            registerChange();
        }
    }

    protected VoiceList getVoicesOrCreate(boolean create) {
        // Lazy creation without notification, as for comments.
        if (create && voiceSet == null) {
            setVoicesInternal(new VoiceList(), false);
        }
        return voiceSet;
    }

    public void setReferences(ReferenceList value) {
        setReferencesInternal(value, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Mirrors setCommentsInternal for the reference list, attaching the new list under
     * "references" with true.
     */
    public void setReferencesInternal(ReferenceList value, boolean notify) {
        ReferenceList oldChild = referenceSet;
        referenceSet = value;
        if (oldChild != null) {
            if (referencesAdapter != null) {
                ModelNode2[] items = oldChild.getElements();
                int size = items == null ? 0 : items.length;
                for (int i = 0; i < size; i++) {
                    items[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldChild.release();
        }
        if (value != null) {
            ModelNode2[] items2 = value.getElements();
            int size2 = items2 == null ? 0 : items2.length;
            if (size2 > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty("references");
            }
            for (int i2 = 0; i2 < size2; i2++) {
                items2[i2].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = items2[i2].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        // References get the same save, track and restore of subscriptions as
                        // comments and voices.
                        subs = items2[i2].getModelViewArray();
                        tracker.track(items2[i2], false);
                        items2[i2].setChangeTracker(tracker);
                        if (subs != null) {
                            items2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                items2[i2].addModelView(subs[j]);
                            }
                        }
                    } catch (Throwable th) {
                        if (subs != null) {
                            items2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                items2[i2].addModelView(subs[k]);
                            }
                        }
                        throw th;
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", oldChild, value);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean create) {
        // Creates an empty ReferenceList without notifying, so isLocalOnly and the getters can
        // rely on the field afterwards.
        if (create && referenceSet == null) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return referenceSet;
    }

    public void setTransitFrom(String value) {
        // Same identity-then-equals test as the other string setters.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        // Fires "transitTo" only on a real change.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Replaces the status child by identity; listeners hear of the change before the old child
        // is unlinked and the new one is linked through a PmListener.
        if (pmStatus != value) {
            PmStatus oldChild = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldChild, value);
            registerChange();
            if (oldChild != null) {
                oldChild.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusAdapter);
                // Returning here keeps the adapter; the line after it runs only when the new value
                // is null.
                return;
            }
            // With no status set, the adapter is dropped, so a later value gets a new PmListener.
            pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        // Same identity check, notify-then-relink order and adapter handling as setPmStatus.
        if (pmDifficulty != value) {
            PmDifficulty oldChild = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldChild, value);
            registerChange();
            if (oldChild != null) {
                oldChild.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyAdapter);
                return;
            }
            pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        // Same pattern as setPmStatus for the priority child.
        if (pmPriority != value) {
            PmPriority oldChild = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldChild, value);
            registerChange();
            if (oldChild != null) {
                oldChild.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityAdapter);
                return;
            }
            pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        // Same pattern as setPmStatus for the version child.
        if (pmVersion != value) {
            PmVersion oldChild = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldChild, value);
            registerChange();
            if (oldChild != null) {
                oldChild.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionAdapter);
                return;
            }
            pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        // Same pattern as setPmStatus for the iteration child.
        if (pmIteration != value) {
            PmIteration oldChild = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldChild, value);
            registerChange();
            if (oldChild != null) {
                oldChild.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationAdapter);
                return;
            }
            pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        // Same pattern as setPmStatus for the phase child.
        if (pmPhase != value) {
            PmPhase oldChild = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldChild, value);
            registerChange();
            if (oldChild != null) {
                oldChild.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseAdapter);
                return;
            }
            pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        // Same pattern as setPmStatus for the discipline child.
        if (pmDiscipline != value) {
            PmDiscipline oldChild = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldChild, value);
            registerChange();
            if (oldChild != null) {
                oldChild.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineAdapter);
                return;
            }
            pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // May be set to null, which loadChildren does when the saved data has no author.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // May also become null through loadChildren when the saved data has no creation time.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", oldValue, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String value) {
        // Fires the usual change sequence on a real change.
        if (userID != value && (userID == null || !userID.equals(value))) {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange("userID", oldValue, value);
            registerChange();
            // Once the new ID is stored and the change is registered, ElementIdManager is asked to
            // refresh this element so that it sees the new value.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int value) {
        // Fires an int change only when the counter really changes; 0 is also the value omitted on
        // save.
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
