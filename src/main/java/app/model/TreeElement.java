/*
 * Holds the persisted settings of a tree component: quality data, documentation in rich and plain
 * form, project-management enumeration nodes, user id data, icon names, display settings and the
 * root node. Callers reach them through typed getters and setters or through string-keyed dispatch
 * methods that pass unknown keys to the superclass. Each scalar and node setter acts only on a
 * real change; it then runs commitChange, fires an event under the property's key and calls
 * registerChange, except setPmLastModified, which skips the last step. buildSaveStateInner writes
 * only values that differ from their defaults. loadChildren and loadExtras read each key with the
 * current value as fallback and apply it through the setters. The three element lists, the PM
 * nodes and the root are linked back to this element by listener objects that are created lazily
 * and moved when a value is replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
  * Model element of a tree component with its persisted properties.
  */
public abstract class TreeElement extends ComponentElement {
    /**
     * Each key has three roles: the XML name used by buildSaveStateInner and the load methods, the
     * id matched by the string-keyed accessors, and the name of the change event the matching
     * setter fires. Renaming a key therefore also renames it in saved data.
     */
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
    public static final String NODE_ICON = "nodeIcon";
    public static final String COLLAPSED_NODE_ICON = "collapsedNodeIcon";
    public static final String EXPANDED_NODE_ICON = "expandedNodeIcon";
    public static final String HORIZONTAL_SCROLL_BAR_POLICY = "horizontalScrollBarPolicy";
    public static final String VERTICAL_SCROLL_BAR_POLICY = "verticalScrollBarPolicy";
    public static final String ROOT_VISIBLE = "rootVisible";
    public static final String ROW_HEIGHT = "rowHeight";
    public static final String SHOWS_ROOT_HANDLES = "showsRootHandles";
    public static final String LARGE_MODEL = "largeModel";
    public static final String VISIBLE_ROW_COUNT = "visibleRowCount";
    public static final String SCROLLS_ON_EXPAND = "scrollsOnExpand";
    public static final String TOGGLE_CLICK_COUNT = "toggleClickCount";
    public static final String EXPANDS_SELECTION_PATHS = "expandsSelectionPaths";
    public static final String ROOT = "root";

    /**
     * -1 marks an unset score; buildSaveStateInner skips it and getProperty reports -1 as the
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null until a list is set, loaded or first requested; getComments then installs an empty list
     * without firing a change.
     */
    private CommentList commentList = null;
    /**
     * Listener that links each comment element back to this element; it is obtained from
     * getReferenceProperty when a non-empty list arrives and dropped when the list is set to null.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Factory stored by onChange for COMMENTS and handed to the ElementCommand built in
     * getProperty; null until onChange has run for this key.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Rich form of the documentation; while non-null it takes precedence over documentationPlain
     * in resolveDocumentation.
     */
    private String documentation;
    /**
     * Plain form, starting as the empty string. It is saved under DOCUMENTATION with the _plain
     * suffix and is what getPropertyValue returns for DOCUMENTATION.
     */
    private String documentationPlain = "";
    /**
     * Same lifecycle as commentList, for the VOICES list and its listener and factory below.
     */
    private VoiceList voiceList = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesFactory;
    /**
     * Same lifecycle as commentList, for the REFERENCES list and its listener and factory below.
     */
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * Each PM property has one listener field like this one; the matching setter creates it when
     * the first non-null node arrives and drops it when the value becomes null.
     */
    private ChangeListener2 pmStatusBinding;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyBinding;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityBinding;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionBinding;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationBinding;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseBinding;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * Author and creation time are taken from DefaultsProvider once per instance at construction.
     * loadChildren later reads both with null as fallback, not these values.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the value buildSaveStateInner omits, and the default getProperty reports.
     */
    private int userIdLastNumericValue = 0;
    private String nodeIcon = null;
    private String collapsedNodeIcon = null;
    private String expandedNodeIcon = null;
    /**
     * These display settings and the three below them have defaults that getProperty reports and
     * buildSaveStateInner omits: 0, 0, false, 16, true, false, 20, true, 2 and true in declaration
     * order.
     */
    private int horizontalScrollBarPolicy = 0;
    private int verticalScrollBarPolicy = 0;
    private boolean rootVisible = false;
    private int rowHeight = 16;
    private boolean showsRootHandles = true;
    private boolean largeModel = false;
    private int visibleRowCount = 20;
    private boolean scrollsOnExpand = true;
    private int toggleClickCount = 2;
    private boolean expandsSelectionPaths = true;
    /**
     * Root node of the tree; rootBinding is the TaggedValueListener that setRoot registers on it.
     */
    private PmTreeNode root = null;
    private ChangeListener2 rootBinding;

    /**
     * The element type goes to the superclass, and every new tree starts with the name Tree, set
     * through the inherited setName.
     */
    public TreeElement (ElementType type) {
        super (type);
        setName ("Tree");
    }

    /**
     * Returns at once when the value is unchanged. Otherwise it stores the value, runs
     * commitChange, fires an int change carrying the old and new values, then calls
     * registerChange; the scalar setters below follow the same order. Example: 70 to 85 fires
     * (qualityScore, 70, 85), and a second call with 85 fires nothing.
     */
    public void setQualityScore (int value) {
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange (QUALITY_SCORE, old, value);
            registerChange ();
        }
    }

    public int getQualityScore () {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on each call by testing the id against each key in turn; unmatched
     * ids go to the superclass. The defaults given here equal the field initializers and the
     * values buildSaveStateInner omits, such as 16 for ROW_HEIGHT and -1 for QUALITY_SCORE. The
     * author and creation-time defaults are fetched from DefaultsProvider on every call. The three
     * collection commands receive whatever factory onChange last stored, which may still be null.
     */
    @Override
    public PropertyDescriptor getProperty (String anID) {
        if (QUALITY_SCORE.equals (anID))
            return new IntPropertyDescriptor (this, QUALITY_SCORE, "Quality Score", true, -1);
        else if (QUALITY_REASON.equals (anID))
            return new StringProperty (this, QUALITY_REASON, "Quality Reason", true, null);
        else if (COMMENTS.equals (anID))
            return new ElementCommand (this, COMMENTS, "Comments", true, new String [] { "Comment" }, commentsFactory);
        else if (DOCUMENTATION.equals (anID))
            return new DocumentationProperty (this, DOCUMENTATION, "Documentation", true, null);
        else if (VOICES.equals (anID))
            return new ElementCommand (this, VOICES, "Voices", true, new String [] { "Voice" }, voicesFactory);
        else if (REFERENCES.equals (anID))
            return new ElementCommand (this, REFERENCES, "References", true, new String [] { "Reference" }, referencesFactory);
        else if (TRANSIT_FROM.equals (anID))
            return new StringProperty (this, TRANSIT_FROM, "Transit From", true, null);
        else if (TRANSIT_TO.equals (anID))
            return new StringProperty (this, TRANSIT_TO, "Transit To", true, null);
        else if (PM_STATUS.equals (anID))
            return new EnumPropertyDescriptor (this, PM_STATUS, "Pm Status", true, new String [] { "PMStatus" });
        else if (PM_DIFFICULTY.equals (anID))
            return new EnumPropertyDescriptor (this, PM_DIFFICULTY, "Pm Difficulty", true, new String [] { "PMDifficulty" });
        else if (PM_PRIORITY.equals (anID))
            return new EnumPropertyDescriptor (this, PM_PRIORITY, "Pm Priority", true, new String [] { "PMPriority" });
        else if (PM_VERSION.equals (anID))
            return new EnumPropertyDescriptor (this, PM_VERSION, "Pm Version", true, new String [] { "PMVersion" });
        else if (PM_ITERATION.equals (anID))
            return new EnumPropertyDescriptor (this, PM_ITERATION, "Pm Iteration", true, new String [] { "PMIteration" });
        else if (PM_PHASE.equals (anID))
            return new EnumPropertyDescriptor (this, PM_PHASE, "Pm Phase", true, new String [] { "PMPhase" });
        else if (PM_DISCIPLINE.equals (anID))
            return new EnumPropertyDescriptor (this, PM_DISCIPLINE, "Pm Discipline", true, new String [] { "PMDiscipline" });
        else if (PM_AUTHOR.equals (anID))
            return new StringProperty (this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance ().getDefaultAuthor ());
        else if (PM_CREATE_DATE_TIME.equals (anID))
            return new StringProperty (this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance ().getCreateDateTime ());
        else if (PM_LAST_MODIFIED.equals (anID))
            return new StringProperty (this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        else if (USER_ID.equals (anID))
            return new StringProperty (this, USER_ID, "User ID", true, null);
        else if (USER_ID_LAST_NUMERIC_VALUE.equals (anID))
            return new IntPropertyDescriptor (this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        else if (NODE_ICON.equals (anID))
            return new StringProperty (this, NODE_ICON, "Node Icon", true, null);
        else if (COLLAPSED_NODE_ICON.equals (anID))
            return new StringProperty (this, COLLAPSED_NODE_ICON, "Collapsed Node Icon", true, null);
        else if (EXPANDED_NODE_ICON.equals (anID))
            return new StringProperty (this, EXPANDED_NODE_ICON, "Expanded Node Icon", true, null);
        else if (HORIZONTAL_SCROLL_BAR_POLICY.equals (anID))
            return new IntPropertyDescriptor (this, HORIZONTAL_SCROLL_BAR_POLICY, "Horizontal Scroll Bar Policy", true, 0);
        else if (VERTICAL_SCROLL_BAR_POLICY.equals (anID))
            return new IntPropertyDescriptor (this, VERTICAL_SCROLL_BAR_POLICY, "Vertical Scroll Bar Policy", true, 0);
        else if (ROOT_VISIBLE.equals (anID))
            return new BooleanPropertyDescriptor (this, ROOT_VISIBLE, "Root Visible", true, false);
        else if (ROW_HEIGHT.equals (anID))
            return new IntPropertyDescriptor (this, ROW_HEIGHT, "Row Height", true, 16);
        else if (SHOWS_ROOT_HANDLES.equals (anID))
            return new BooleanPropertyDescriptor (this, SHOWS_ROOT_HANDLES, "Shows Root Handles", true, true);
        else if (LARGE_MODEL.equals (anID))
            return new BooleanPropertyDescriptor (this, LARGE_MODEL, "Large Model", true, false);
        else if (VISIBLE_ROW_COUNT.equals (anID))
            return new IntPropertyDescriptor (this, VISIBLE_ROW_COUNT, "Visible Row Count", true, 20);
        else if (SCROLLS_ON_EXPAND.equals (anID))
            return new BooleanPropertyDescriptor (this, SCROLLS_ON_EXPAND, "Scrolls On Expand", true, true);
        else if (TOGGLE_CLICK_COUNT.equals (anID))
            return new IntPropertyDescriptor (this, TOGGLE_CLICK_COUNT, "Toggle Click Count", true, 2);
        else if (EXPANDS_SELECTION_PATHS.equals (anID))
            return new BooleanPropertyDescriptor (this, EXPANDS_SELECTION_PATHS, "Expands Selection Paths", true, true);
        else if (ROOT.equals (anID))
            return new TaggedValuesDescriptor (this, ROOT, "Root", false, new String [] { "UITreeNode" }, true);
        return super.getProperty(anID);
    }

    /**
     * Keeps one CollectionListener per list. It is created on first request and cached in the
     * binding field, so repeated calls return the same instance that setComments, setVoices and
     * setReferences attach and detach. Any other feature is delegated to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty (String feature) {
        if (COMMENTS.equals (feature)) {
            if (commentsBinding == null)
                commentsBinding = new CollectionListener (this, COMMENTS);
            return commentsBinding;
        } else if (VOICES.equals (feature)) {
            if (voicesBinding == null)
                voicesBinding = new CollectionListener (this, VOICES);
            return voicesBinding;
        } else if (REFERENCES.equals (feature)) {
            if (referencesBinding == null)
                referencesBinding = new CollectionListener (this, REFERENCES);
            return referencesBinding;
        }
        return super.getReferenceProperty (feature);
    }

    /**
     * Writes the superclass state first, then each property only when it differs from its default.
     * Example: rowHeight 16 is omitted and 18 is written; on load the missing key falls back to
     * the current field, which is 16 on a new element. Boolean settings are written only in their
     * non-default state: rootVisible only when true, and showsRootHandles only when false.
     */
    @Override
    protected XmlElement buildSaveStateInner (WriteContext context) throws IOException {
        XmlElement elem = super.buildSaveStateInner (context);
        if (qualityScore != -1)
            writeInt(elem, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(elem, QUALITY_REASON, qualityReason);
        // Lists and the root are written as child elements with the last flag true, and the PM
        // enumeration nodes with false; loadChildren and loadExtras read them back with the same
        // flags.
        if (commentList != null)
            writeChild (elem, context, COMMENTS, commentList, true);
        if (documentation != null)
            writeString(elem, DOCUMENTATION, documentation);
        // The plain documentation is skipped only while it equals the empty string it starts as.
        // Its key is DOCUMENTATION with the _plain suffix, the same key loadChildren reads.
        if (documentationPlain == null || !documentationPlain.equals (""))
            writeString(elem, DOCUMENTATION + "_plain", documentationPlain);
        if (voiceList != null)
            writeChild (elem, context, VOICES, voiceList, true);
        if (referenceList != null)
            writeChild (elem, context, REFERENCES, referenceList, true);
        if (transitFrom != null)
            writeString(elem, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(elem, TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild (elem, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild (elem, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild (elem, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild (elem, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild (elem, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild (elem, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild (elem, context, PM_DISCIPLINE, pmDiscipline, false);
        // Unlike the other values, author and creation time are passed to writeString with no
        // check for null or default.
        writeString(elem, PM_AUTHOR, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(elem, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null)
            writeString(elem, USER_ID, userId);
        if (userIdLastNumericValue != 0)
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if (nodeIcon != null)
            writeString(elem, NODE_ICON, nodeIcon);
        if (collapsedNodeIcon != null)
            writeString(elem, COLLAPSED_NODE_ICON, collapsedNodeIcon);
        if (expandedNodeIcon != null)
            writeString(elem, EXPANDED_NODE_ICON, expandedNodeIcon);
        if (horizontalScrollBarPolicy != 0)
            writeInt(elem, HORIZONTAL_SCROLL_BAR_POLICY, horizontalScrollBarPolicy);
        if (verticalScrollBarPolicy != 0)
            writeInt(elem, VERTICAL_SCROLL_BAR_POLICY, verticalScrollBarPolicy);
        // Only the non-default state of each boolean is written; the loader's fallback to the
        // current field restores the default when a key is absent.
        if (rootVisible)
            writeBoolean(elem, ROOT_VISIBLE, rootVisible);
        if (rowHeight != 16)
            writeInt(elem, ROW_HEIGHT, rowHeight);
        if (!showsRootHandles)
            writeBoolean(elem, SHOWS_ROOT_HANDLES, showsRootHandles);
        if (largeModel)
            writeBoolean(elem, LARGE_MODEL, largeModel);
        if (visibleRowCount != 20)
            writeInt(elem, VISIBLE_ROW_COUNT, visibleRowCount);
        if (!scrollsOnExpand)
            writeBoolean(elem, SCROLLS_ON_EXPAND, scrollsOnExpand);
        if (toggleClickCount != 2)
            writeInt(elem, TOGGLE_CLICK_COUNT, toggleClickCount);
        if (!expandsSelectionPaths)
            writeBoolean(elem, EXPANDS_SELECTION_PATHS, expandsSelectionPaths);
        if (root != null)
            writeChild (elem, context, ROOT, root, true);
        return elem;
    }

    /**
     * Loads the superclass children first. It then reads each property with its current value as
     * fallback and applies it through the public setter, so every value that differs fires the
     * usual events, and equal ones are filtered out by the setters. The PM enumeration nodes are
     * not read here; loadExtras reads them.
     */
    @Override
    protected void loadChildren (XmlElement elem, ReadContext context,
            ReadOptions options) throws IOException, ParseException {
        super.loadChildren (elem, context, options);
        setQualityScore (readInt(elem, QUALITY_SCORE, qualityScore));
        setQualityReason (readString(elem, QUALITY_REASON, qualityReason));
        // When the COMMENTS child is missing, the result is null and setComments(null) clears the
        // list and still fires a change. Otherwise an empty CommentList is installed first and the
        // nodes are appended through commentList.add. As a result, the per-element binding and
        // tracking loop in setComments runs over zero elements here.
        ModelNode2 [] commentNodes = readChildren(elem, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (commentNodes == null)
            setComments ((CommentList) null);
        else {
            int len1 = commentNodes.length;
            setComments (new CommentList ());
            for (int i1 = 0; i1 < len1; i1++)
                commentList.add (commentNodes [i1]);
        }
        setDocumentation (readString(elem, DOCUMENTATION, documentation));
        setDocumentationPlain (readString(elem, DOCUMENTATION + "_plain", documentationPlain));
        // Same pattern as the comments, for VOICES.
        ModelNode2 [] voiceNodes = readChildren(elem, context, VOICES, (ModelNode2[]) null, true, options);
        if (voiceNodes == null)
            setVoices ((VoiceList) null);
        else {
            int len3 = voiceNodes.length;
            setVoices (new VoiceList ());
            for (int i3 = 0; i3 < len3; i3++)
                voiceList.add (voiceNodes [i3]);
        }
        // Same pattern as the comments, for REFERENCES.
        ModelNode2 [] referenceNodes = readChildren(elem, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (referenceNodes == null)
            setReferences ((ReferenceList) null);
        else {
            int len4 = referenceNodes.length;
            setReferences (new ReferenceList ());
            for (int i4 = 0; i4 < len4; i4++)
                referenceList.add (referenceNodes [i4]);
        }
        setTransitFrom (readString(elem, TRANSIT_FROM, transitFrom));
        setTransitTo (readString(elem, TRANSIT_TO, transitTo));
        // These two keys fall back to null rather than to the current field, so an element saved
        // without them loads with null in both, replacing the constructor defaults.
        setPmAuthor (readString(elem, PM_AUTHOR, (String) null));
        setPmCreateDateTime (readString(elem, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified (readString(elem, PM_LAST_MODIFIED, pmLastModified));
        setUserId (readString(elem, USER_ID, userId));
        setUserIdLastNumericValue (readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setNodeIcon (readString(elem, NODE_ICON, nodeIcon));
        setCollapsedNodeIcon (readString(elem, COLLAPSED_NODE_ICON, collapsedNodeIcon));
        setExpandedNodeIcon (readString(elem, EXPANDED_NODE_ICON, expandedNodeIcon));
        setHorizontalScrollBarPolicy (readInt(elem, HORIZONTAL_SCROLL_BAR_POLICY, horizontalScrollBarPolicy));
        setVerticalScrollBarPolicy (readInt(elem, VERTICAL_SCROLL_BAR_POLICY, verticalScrollBarPolicy));
        setRootVisible (readBoolean(elem, ROOT_VISIBLE, rootVisible));
        setRowHeight (readInt(elem, ROW_HEIGHT, rowHeight));
        setShowsRootHandles (readBoolean(elem, SHOWS_ROOT_HANDLES, showsRootHandles));
        setLargeModel (readBoolean(elem, LARGE_MODEL, largeModel));
        setVisibleRowCount (readInt(elem, VISIBLE_ROW_COUNT, visibleRowCount));
        setScrollsOnExpand (readBoolean(elem, SCROLLS_ON_EXPAND, scrollsOnExpand));
        setToggleClickCount (readInt(elem, TOGGLE_CLICK_COUNT, toggleClickCount));
        setExpandsSelectionPaths (readBoolean(elem, EXPANDS_SELECTION_PATHS, expandsSelectionPaths));
        // The current root is passed as the existing value; setRoot runs only for a non-null
        // result, so a null result leaves the root as it is.
        PmTreeNode rootNode = (PmTreeNode) readChild(elem, context, ROOT, root, true, options);
        if (rootNode != null)
            setRoot (rootNode);
    }

    /**
     * Reads the seven PM enumeration nodes after the superclass extras. Each read uses the current
     * value as fallback and the flag false used when writing them. A null result leaves that
     * property unchanged; a non-null one goes through its setter, which fires the change and moves
     * the property's PmListener onto the new node.
     */
    @Override
    protected void loadExtras (XmlElement elem, ReadContext context,
            ReadOptions options) throws IOException, ParseException {
        super.loadExtras (elem, context, options);
        PmStatus status = (PmStatus) readChild(elem, context, PM_STATUS, pmStatus, false, options);
        if (status != null)
            setPmStatus (status);
        PmDifficulty difficulty = (PmDifficulty) readChild(elem, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (difficulty != null)
            setPmDifficulty (difficulty);
        PmPriority priority = (PmPriority) readChild(elem, context, PM_PRIORITY, pmPriority, false, options);
        if (priority != null)
            setPmPriority (priority);
        PmVersion version = (PmVersion) readChild(elem, context, PM_VERSION, pmVersion, false, options);
        if (version != null)
            setPmVersion (version);
        PmIteration iteration = (PmIteration) readChild(elem, context, PM_ITERATION, pmIteration, false, options);
        if (iteration != null)
            setPmIteration (iteration);
        PmPhase phase = (PmPhase) readChild(elem, context, PM_PHASE, pmPhase, false, options);
        if (phase != null)
            setPmPhase (phase);
        PmDiscipline discipline = (PmDiscipline) readChild(elem, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (discipline != null)
            setPmDiscipline (discipline);
    }

    /**
     * Routes the seven int keys to their setters and returns true for them, even when the setter
     * finds nothing to change. Any other name is delegated, and the superclass result is returned.
     */
    @Override
    public boolean setIntProperty (String name, int value) {
        if (QUALITY_SCORE.equals (name)) {
            setQualityScore (value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals (name)) {
            setUserIdLastNumericValue (value);
            return true;
        } else if (HORIZONTAL_SCROLL_BAR_POLICY.equals (name)) {
            setHorizontalScrollBarPolicy (value);
            return true;
        } else if (VERTICAL_SCROLL_BAR_POLICY.equals (name)) {
            setVerticalScrollBarPolicy (value);
            return true;
        } else if (ROW_HEIGHT.equals (name)) {
            setRowHeight (value);
            return true;
        } else if (VISIBLE_ROW_COUNT.equals (name)) {
            setVisibleRowCount (value);
            return true;
        } else if (TOGGLE_CLICK_COUNT.equals (name)) {
            setToggleClickCount (value);
            return true;
        } else
            return super.setIntProperty (name, value);
    }

    /**
     * Mirror of setIntProperty for the same seven keys; other names are delegated.
     */
    @Override
    public int getIntProperty (String name) {
        if (QUALITY_SCORE.equals (name))
            return getQualityScore ();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals (name))
            return getUserIdLastNumericValue ();
        else if (HORIZONTAL_SCROLL_BAR_POLICY.equals (name))
            return getHorizontalScrollBarPolicy ();
        else if (VERTICAL_SCROLL_BAR_POLICY.equals (name))
            return getVerticalScrollBarPolicy ();
        else if (ROW_HEIGHT.equals (name))
            return getRowHeight ();
        else if (VISIBLE_ROW_COUNT.equals (name))
            return getVisibleRowCount ();
        else if (TOGGLE_CLICK_COUNT.equals (name))
            return getToggleClickCount ();
        else
            return super.getIntProperty (name);
    }

    /**
     * Returns each scalar property as text. Ints and booleans go through String.valueOf, so
     * rowHeight 16 gives "16" and rootVisible false gives "false". DOCUMENTATION yields the plain
     * form, never the rich one, and unset string fields come back as null. Lists, PM nodes and the
     * root are not matched here and fall through to the superclass.
     */
    @Override
    public String getPropertyValue (String name) {
        if (QUALITY_SCORE.equals (name))
            return String.valueOf (getQualityScore ());
        else if (QUALITY_REASON.equals (name))
            return getQualityReason ();
        else if (DOCUMENTATION.equals (name))
            return getDocumentationPlain ();
        else if (TRANSIT_FROM.equals (name))
            return getTransitFrom ();
        else if (TRANSIT_TO.equals (name))
            return getTransitTo ();
        else if (PM_AUTHOR.equals (name))
            return getPmAuthor ();
        else if (PM_CREATE_DATE_TIME.equals (name))
            return getPmCreateDateTime ();
        else if (PM_LAST_MODIFIED.equals (name))
            return getPmLastModified ();
        else if (USER_ID.equals (name))
            return getUserId ();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals (name))
            return String.valueOf (getUserIdLastNumericValue ());
        else if (NODE_ICON.equals (name))
            return getNodeIcon ();
        else if (COLLAPSED_NODE_ICON.equals (name))
            return getCollapsedNodeIcon ();
        else if (EXPANDED_NODE_ICON.equals (name))
            return getExpandedNodeIcon ();
        else if (HORIZONTAL_SCROLL_BAR_POLICY.equals (name))
            return String.valueOf (getHorizontalScrollBarPolicy ());
        else if (VERTICAL_SCROLL_BAR_POLICY.equals (name))
            return String.valueOf (getVerticalScrollBarPolicy ());
        else if (ROOT_VISIBLE.equals (name))
            return String.valueOf (isRootVisible ());
        else if (ROW_HEIGHT.equals (name))
            return String.valueOf (getRowHeight ());
        else if (SHOWS_ROOT_HANDLES.equals (name))
            return String.valueOf (isShowsRootHandles ());
        else if (LARGE_MODEL.equals (name))
            return String.valueOf (isLargeModel ());
        else if (VISIBLE_ROW_COUNT.equals (name))
            return String.valueOf (getVisibleRowCount ());
        else if (SCROLLS_ON_EXPAND.equals (name))
            return String.valueOf (isScrollsOnExpand ());
        else if (TOGGLE_CLICK_COUNT.equals (name))
            return String.valueOf (getToggleClickCount ());
        else if (EXPANDS_SELECTION_PATHS.equals (name))
            return String.valueOf (isExpandsSelectionPaths ());
        else
            return super.getPropertyValue (name);
    }

    /**
     * Here DOCUMENTATION sets the plain form; setStringPropertyB is the path to the rich form.
     * Handled keys return true whether or not the value changed.
     */
    @Override
    public boolean setStringProperty (String name, String value) {
        if (QUALITY_REASON.equals (name)) {
            setQualityReason (value);
            return true;
        } else if (DOCUMENTATION.equals (name)) {
            setDocumentationPlain (value);
            return true;
        } else if (TRANSIT_FROM.equals (name)) {
            setTransitFrom (value);
            return true;
        } else if (TRANSIT_TO.equals (name)) {
            setTransitTo (value);
            return true;
        } else if (PM_AUTHOR.equals (name)) {
            setPmAuthor (value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals (name)) {
            setPmCreateDateTime (value);
            return true;
        } else if (PM_LAST_MODIFIED.equals (name)) {
            setPmLastModified (value);
            return true;
        } else if (USER_ID.equals (name)) {
            setUserId (value);
            return true;
        } else if (NODE_ICON.equals (name)) {
            setNodeIcon (value);
            return true;
        } else if (COLLAPSED_NODE_ICON.equals (name)) {
            setCollapsedNodeIcon (value);
            return true;
        } else if (EXPANDED_NODE_ICON.equals (name)) {
            setExpandedNodeIcon (value);
            return true;
        } else
            return super.setStringProperty (name, value);
    }

    /**
     * Wraps the incoming reference in a new list of the matching type and installs it with
     * notification; null clears the list and drops its listener. A non-null value that is not an
     * ElementList3 raises ClassCastException at the cast.
     */
    @Override
    public boolean setCollectionProperty (String name, ElementReference value) {
        if (COMMENTS.equals (name)) {
            setComments (value == null ? null : new CommentList ((ElementList3) value));
            return true;
        } else if (VOICES.equals (name)) {
            setVoices (value == null ? null : new VoiceList ((ElementList3) value));
            return true;
        } else if (REFERENCES.equals (name)) {
            setReferences (value == null ? null : new ReferenceList ((ElementList3) value));
            return true;
        } else
            return super.setCollectionProperty (name, value);
    }

    /**
     * Reads through the getters, which install an empty list when none exists. These three keys
     * therefore never return null, and reading one can create a list silently.
     */
    @Override
    public ElementReference getCollectionProperty (String name) {
        if (COMMENTS.equals (name))
            return getComments ();
        else if (VOICES.equals (name))
            return getVoices ();
        else if (REFERENCES.equals (name))
            return getReferences ();
        else
            return super.getCollectionProperty (name);
    }

    /**
     * For the three list keys this does the same as setCollectionProperty: the current list is
     * replaced by a new one built from the value, or cleared for null.
     */
    @Override
    public boolean addCollectionProperty (String name, ElementReference value) {
        if (COMMENTS.equals (name)) {
            setComments (value == null ? null : new CommentList ((ElementList3) value));
            return true;
        } else if (VOICES.equals (name)) {
            setVoices (value == null ? null : new VoiceList ((ElementList3) value));
            return true;
        } else if (REFERENCES.equals (name)) {
            setReferences (value == null ? null : new ReferenceList ((ElementList3) value));
            return true;
        } else
            return super.addCollectionProperty (name, value);
    }

    /**
     * Same lookups and lazy creation as getCollectionProperty.
     */
    @Override
    public ElementReference getListProperty (String name) {
        if (COMMENTS.equals (name))
            return getComments ();
        else if (VOICES.equals (name))
            return getVoices ();
        else if (REFERENCES.equals (name))
            return getReferences ();
        else
            return super.getListProperty (name);
    }

    /**
     * Only stores the factory for the named list; getProperty passes it on the next time it builds
     * that list's ElementCommand. Other names are delegated.
     */
    @Override
    public void onChange (String name, ElementFactory5 factory) {
        if (COMMENTS.equals (name))
            commentsFactory = factory;
        else if (VOICES.equals (name))
            voicesFactory = factory;
        else if (REFERENCES.equals (name))
            referencesFactory = factory;
        else
            super.onChange (name, factory);
    }

    /**
     * Returns true as soon as the root, or any element of the reference, voice or comment list, is
     * owned by a diagram, checked in that order; only when none is does it defer to the
     * superclass. The fields are read directly, so no empty list is created, and each entry is
     * cast to ModelElement.
     */
    @Override
    protected boolean isLocalOnly () {
        if (root != null && root.isOwnedByDiagram ())
            return true;
        if (referenceList != null) {
            for (Iterator it = referenceList.iterator (); it.hasNext ();)
                if ((((ModelElement) it.next ()).isOwnedByDiagram ()))
                    return true;
        }
        if (voiceList != null) {
            for (Iterator it = voiceList.iterator (); it.hasNext ();)
                if ((((ModelElement) it.next ()).isOwnedByDiagram ()))
                    return true;
        }
        if (commentList != null) {
            for (Iterator it = commentList.iterator (); it.hasNext ();)
                if ((((ModelElement) it.next ()).isOwnedByDiagram ()))
                    return true;
        }
        return super.isLocalOnly ();
    }

    /**
     * DOCUMENTATION goes to the rich form through setDocumentation; every other name is delegated.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals (name)) {
            setDocumentation (value);
            return true;
        } else
            return super.setStringPropertyB(name, value);
    }

    /**
     * For DOCUMENTATION the flag matters only while no rich form is set, because
     * resolveDocumentation returns the rich form whenever one exists.
     */
    @Override
    public String getStringPropertyFlag (String name, boolean html) {
        if (DOCUMENTATION.equals (name))
            return resolveDocumentation (html);
        else
            return super.getStringPropertyFlag (name, html);
    }

    /**
     * Casts the node to the property's type, so a node of another type raises ClassCastException.
     * Null passes the cast and clears the property, and the setter then drops its listener.
     */
    @Override
    public boolean setElementProperty (String name, ModelNode2 node) {
        if (PM_STATUS.equals (name)) {
            setPmStatus ((PmStatus) node);
            return true;
        } else if (PM_DIFFICULTY.equals (name)) {
            setPmDifficulty ((PmDifficulty) node);
            return true;
        } else if (PM_PRIORITY.equals (name)) {
            setPmPriority ((PmPriority) node);
            return true;
        } else if (PM_VERSION.equals (name)) {
            setPmVersion ((PmVersion) node);
            return true;
        } else if (PM_ITERATION.equals (name)) {
            setPmIteration ((PmIteration) node);
            return true;
        } else if (PM_PHASE.equals (name)) {
            setPmPhase ((PmPhase) node);
            return true;
        } else if (PM_DISCIPLINE.equals (name)) {
            setPmDiscipline ((PmDiscipline) node);
            return true;
        } else if (ROOT.equals (name)) {
            setRoot ((PmTreeNode) node);
            return true;
        } else
            return super.setElementProperty (name, node);
    }

    /**
     * Returns the stored node as is, possibly null; unlike the list getters, nothing is created on
     * read.
     */
    @Override
    public ModelNode2 getElementProperty (String name) {
        if (PM_STATUS.equals (name))
            return getPmStatus ();
        else if (PM_DIFFICULTY.equals (name))
            return getPmDifficulty ();
        else if (PM_PRIORITY.equals (name))
            return getPmPriority ();
        else if (PM_VERSION.equals (name))
            return getPmVersion ();
        else if (PM_ITERATION.equals (name))
            return getPmIteration ();
        else if (PM_PHASE.equals (name))
            return getPmPhase ();
        else if (PM_DISCIPLINE.equals (name))
            return getPmDiscipline ();
        else if (ROOT.equals (name))
            return getRoot ();
        else
            return super.getElementProperty(name);
    }

    /**
     * Routes the five boolean keys to their setters and returns true for them; other names are
     * delegated.
     */
    @Override
    public boolean setBooleanProperty (String name, boolean value) {
        if (ROOT_VISIBLE.equals (name)) {
            setRootVisible (value);
            return true;
        } else if (SHOWS_ROOT_HANDLES.equals (name)) {
            setShowsRootHandles (value);
            return true;
        } else if (LARGE_MODEL.equals (name)) {
            setLargeModel (value);
            return true;
        } else if (SCROLLS_ON_EXPAND.equals (name)) {
            setScrollsOnExpand (value);
            return true;
        } else if (EXPANDS_SELECTION_PATHS.equals (name)) {
            setExpandsSelectionPaths (value);
            return true;
        } else
            return super.setBooleanProperty (name, value);
    }

    /**
     * Mirror of setBooleanProperty for the same five keys.
     */
    @Override
    public boolean isBooleanFlag (String name) {
        if (ROOT_VISIBLE.equals (name))
            return isRootVisible ();
        else if (SHOWS_ROOT_HANDLES.equals (name))
            return isShowsRootHandles ();
        else if (LARGE_MODEL.equals (name))
            return isLargeModel ();
        else if (SCROLLS_ON_EXPAND.equals (name))
            return isScrollsOnExpand ();
        else if (EXPANDS_SELECTION_PATHS.equals (name))
            return isExpandsSelectionPaths ();
        else
            return super.isBooleanFlag (name);
    }

    /**
     * For ROOT this replaces the current root, just as setElementProperty does.
     */
    @Override
    public boolean addElementProperty (String name, ModelNode2 value) {
        if (ROOT.equals (name)) {
            setRoot ((PmTreeNode) value);
            return true;
        } else
            return super.addElementProperty (name, value);
    }

    /**
     * Returns the root without creating one; other names are delegated.
     */
    @Override
    public ModelNode2 getElementRef (String name) {
        if (ROOT.equals (name))
            return getRoot ();
        else
            return super.getElementRef(name);
    }

    /**
     * The guard skips the update when both references are identical, including both null, or when
     * the strings are equal. For example, replacing "low" with a separate "low" instance fires
     * nothing, while null to "low" or "low" to null fires one change. Each string setter below
     * uses the same guard.
     */
    public void setQualityReason (String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals (value))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange (QUALITY_REASON, old, value);
            registerChange ();
        }
    }

    public String getQualityReason () {
        return qualityReason;
    }

    /**
     * Always notifies, even when the old and new lists are both null or the same list.
     */
    public void setComments (CommentList list) {
        setComments (list, true);
    }

    /**
     * Never returns null: a missing list is created empty and installed without a change event.
     */
    public CommentList getComments () {
        return ensureComments (true);
    }

    /**
     * Swaps the lists in three steps. If a listener exists, each old element has commentsBinding
     * removed as a referrer, and the old list is then released. Each new element gets the
     * listener, which is fetched only when the new list has at least one element. Setting null
     * drops the listener, so a later list gets a fresh one from getReferenceProperty. With notify
     * false no event fires; ensureComments relies on that.
     */
    public void setComments (CommentList list, boolean notify) {
        CommentList old = commentList;
        commentList = list;
        if (old != null) {
            if (commentsBinding != null) {
                ModelNode2 [] arr = old.getElements ();
                int len = arr == null ? 0 : arr.length;
                for (int i = 0; i < len; i++)
                    arr [i].removeReferencedBy (commentsBinding);
            }
            old.release ();
        }
        if (list != null) {
            ModelNode2 [] arr = list.getElements ();
            int len = arr == null ? 0 : arr.length;
            if (len > 0 && commentsBinding == null)
                commentsBinding = getReferenceProperty (COMMENTS);
            for (int i = 0; i < len; i++) {
                arr [i].addReferencedBy (commentsBinding);
                // Elements that already have a repository are tracked there again. Their model
                // views are taken as an array before track and setRepository, and the finally
                // block clears the views and re-adds that array, so the element keeps the same
                // views even if either call throws.
                ChangeTracker chg = arr [i].getDirectRepository ();
                if (chg != null) {
                    Subscription [] arr2 = null;
                    try {
                        arr2 = arr [i].getModelViewArray ();
                        chg.track (arr [i], false);
                        arr [i].setRepository (chg);
                    } finally {
                        if (arr2 != null) {
                            arr [i].clearViewsNoCheck ();
                            for (int j = 0; j < arr2.length; j++)
                                arr [i].addModelView (arr2 [j]);
                        }
                    }
                }
            }
            // The list is linked to this element under COMMENTS only after every element has been
            // bound.
            list.attach (this, COMMENTS, true);
        } else
            commentsBinding = null;
        if (notify) {
            commitChange();
            fireChange (COMMENTS, old, list);
            registerChange ();
        }
    }

    /**
     * With create false this may return null; with true it installs an empty list silently, which
     * is how getComments avoids returning null without a change event.
     */
    protected CommentList ensureComments (boolean create) {
        if (create && commentList == null)
            setComments (new CommentList (), false);
        return commentList;
    }

    /**
     * After the usual change under DOCUMENTATION, it also fires htmlDocumentation with the fixed
     * values false and true, whatever the new text is, null included.
     */
    public void setDocumentation (String value) {
        if (documentation != value && (documentation == null || !documentation.equals (value))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange (DOCUMENTATION, old, value);
            registerChange ();
            fireBoolChange ("htmlDocumentation", false, true);
        }
    }

    /**
     * Shortcut for resolveDocumentation with html true.
     */
    public String getResolvedDocumentation () {
        return resolveDocumentation (true);
    }

    /**
     * A non-null rich form is returned unchanged, whatever the flag. Without one, the plain text
     * is passed through TextUtils.toHtml when html is true and returned as stored otherwise.
     * Example: documentation null and html false returns documentationPlain itself, which is "" on
     * a new element.
     */
    public String resolveDocumentation (boolean html) {
        if (documentation != null)
            return documentation;
        else if (html)
            return TextUtils.toHtml (documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION key and the same htmlDocumentation event as
     * setDocumentation, so listeners cannot tell from the event name which form changed.
     */
    public void setDocumentationPlain (String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals (value))) {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange (DOCUMENTATION, old, value);
            registerChange ();
            fireBoolChange ("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain () {
        return documentationPlain;
    }

    /**
     * Replaces the voice list and always notifies, as setComments(list) does.
     */
    public void setVoices (VoiceList list) {
        setVoices (list, true);
    }

    /**
     * Never returns null; an empty list is created and installed without notification.
     */
    public VoiceList getVoices () {
        return ensureVoices (true);
    }

    /**
     * Same detach, bind, re-track and attach steps as setComments, using voiceList and
     * voicesBinding under the VOICES key.
     */
    public void setVoices (VoiceList list, boolean notify) {
        VoiceList old = voiceList;
        voiceList = list;
        if (old != null) {
            if (voicesBinding != null) {
                ModelNode2 [] arr = old.getElements ();
                int len = arr == null ? 0 : arr.length;
                for (int i = 0; i < len; i++)
                    arr [i].removeReferencedBy (voicesBinding);
            }
            old.release ();
        }
        if (list != null) {
            ModelNode2 [] arr = list.getElements ();
            int len = arr == null ? 0 : arr.length;
            if (len > 0 && voicesBinding == null)
                voicesBinding = getReferenceProperty (VOICES);
            for (int i = 0; i < len; i++) {
                arr [i].addReferencedBy (voicesBinding);
                ChangeTracker chg = arr [i].getDirectRepository ();
                if (chg != null) {
                    Subscription [] arr2 = null;
                    try {
                        arr2 = arr [i].getModelViewArray ();
                        chg.track (arr [i], false);
                        arr [i].setRepository (chg);
                    } finally {
                        if (arr2 != null) {
                            arr [i].clearViewsNoCheck ();
                            for (int j = 0; j < arr2.length; j++)
                                arr [i].addModelView (arr2 [j]);
                        }
                    }
                }
            }
            list.attach (this, VOICES, true);
        } else
            voicesBinding = null;
        if (notify) {
            commitChange();
            fireChange (VOICES, old, list);
            registerChange ();
        }
    }

    /**
     * Same contract as ensureComments, for voices.
     */
    protected VoiceList ensureVoices (boolean create) {
        if (create && voiceList == null)
            setVoices (new VoiceList (), false);
        return voiceList;
    }

    /**
     * Replaces the reference list and always notifies.
     */
    public void setReferences (ReferenceList list) {
        setReferences (list, true);
    }

    /**
     * Never returns null; an empty list is created and installed without notification.
     */
    public ReferenceList getReferences () {
        return ensureReferences (true);
    }

    /**
     * Same steps as setComments, using referenceList and referencesBinding under the REFERENCES
     * key.
     */
    public void setReferences (ReferenceList list, boolean notify) {
        ReferenceList old = referenceList;
        referenceList = list;
        if (old != null) {
            if (referencesBinding != null) {
                ModelNode2 [] arr = old.getElements ();
                int len = arr == null ? 0 : arr.length;
                for (int i = 0; i < len; i++)
                    arr [i].removeReferencedBy (referencesBinding);
            }
            old.release ();
        }
        if (list != null) {
            ModelNode2 [] arr = list.getElements ();
            int len = arr == null ? 0 : arr.length;
            if (len > 0 && referencesBinding == null)
                referencesBinding = getReferenceProperty (REFERENCES);
            for (int i = 0; i < len; i++) {
                arr [i].addReferencedBy (referencesBinding);
                ChangeTracker chg = arr [i].getDirectRepository ();
                if (chg != null) {
                    Subscription [] arr2 = null;
                    try {
                        arr2 = arr [i].getModelViewArray ();
                        chg.track (arr [i], false);
                        arr [i].setRepository (chg);
                    } finally {
                        if (arr2 != null) {
                            arr [i].clearViewsNoCheck ();
                            for (int j = 0; j < arr2.length; j++)
                                arr [i].addModelView (arr2 [j]);
                        }
                    }
                }
            }
            list.attach (this, REFERENCES, true);
        } else
            referencesBinding = null;
        if (notify) {
            commitChange();
            fireChange (REFERENCES, old, list);
            registerChange ();
        }
    }

    /**
     * Same contract as ensureComments, for references.
     */
    protected ReferenceList ensureReferences (boolean create) {
        if (create && referenceList == null)
            setReferences (new ReferenceList (), false);
        return referenceList;
    }

    /**
     * Plain string property with no side effects beyond the standard commit, event and
     * registration sequence.
     */
    public void setTransitFrom (String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals (value))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange (TRANSIT_FROM, old, value);
            registerChange ();
        }
    }

    public String getTransitFrom () {
        return transitFrom;
    }

    public void setTransitTo (String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals (value))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange (TRANSIT_TO, old, value);
            registerChange ();
        }
    }

    public String getTransitTo () {
        return transitTo;
    }

    /**
     * Compares by identity, so a different node object counts as a change even if it stands for
     * the same value. The change event and registerChange run before the listener moves.
     */
    public void setPmStatus (PmStatus node) {
        if (pmStatus != node) {
            PmStatus old = pmStatus;
            pmStatus = node;
            commitChange();
            fireChange (PM_STATUS, old, node);
            registerChange ();
            // The same PmListener instance is moved from the old node to the new one. It is created
            // only once and is dropped when the value becomes null.
            if (old != null)
                old.removeReferencedBy (pmStatusBinding);
            if (node != null) {
                if (pmStatusBinding == null)
                    pmStatusBinding = new PmListener (this, PM_STATUS);
                node.addReferencedBy (pmStatusBinding);
            } else
                pmStatusBinding = null;
        }
    }

    public PmStatus getPmStatus () {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus: an identity check, the change event first, then one reused
     * PmListener moved to the new node.
     */
    public void setPmDifficulty (PmDifficulty node) {
        if (pmDifficulty != node) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = node;
            commitChange();
            fireChange (PM_DIFFICULTY, old, node);
            registerChange ();
            if (old != null)
                old.removeReferencedBy (pmDifficultyBinding);
            if (node != null) {
                if (pmDifficultyBinding == null)
                    pmDifficultyBinding = new PmListener (this, PM_DIFFICULTY);
                node.addReferencedBy (pmDifficultyBinding);
            } else
                pmDifficultyBinding = null;
        }
    }

    public PmDifficulty getPmDifficulty () {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, with pmPriorityBinding.
     */
    public void setPmPriority (PmPriority node) {
        if (pmPriority != node) {
            PmPriority old = pmPriority;
            pmPriority = node;
            commitChange();
            fireChange (PM_PRIORITY, old, node);
            registerChange ();
            if (old != null)
                old.removeReferencedBy (pmPriorityBinding);
            if (node != null) {
                if (pmPriorityBinding == null)
                    pmPriorityBinding = new PmListener (this, PM_PRIORITY);
                node.addReferencedBy (pmPriorityBinding);
            } else
                pmPriorityBinding = null;
        }
    }

    public PmPriority getPmPriority () {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, with pmVersionBinding.
     */
    public void setPmVersion (PmVersion node) {
        if (pmVersion != node) {
            PmVersion old = pmVersion;
            pmVersion = node;
            commitChange();
            fireChange (PM_VERSION, old, node);
            registerChange ();
            if (old != null)
                old.removeReferencedBy (pmVersionBinding);
            if (node != null) {
                if (pmVersionBinding == null)
                    pmVersionBinding = new PmListener (this, PM_VERSION);
                node.addReferencedBy (pmVersionBinding);
            } else
                pmVersionBinding = null;
        }
    }

    public PmVersion getPmVersion () {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, with pmIterationBinding.
     */
    public void setPmIteration (PmIteration node) {
        if (pmIteration != node) {
            PmIteration old = pmIteration;
            pmIteration = node;
            commitChange();
            fireChange (PM_ITERATION, old, node);
            registerChange ();
            if (old != null)
                old.removeReferencedBy (pmIterationBinding);
            if (node != null) {
                if (pmIterationBinding == null)
                    pmIterationBinding = new PmListener (this, PM_ITERATION);
                node.addReferencedBy (pmIterationBinding);
            } else
                pmIterationBinding = null;
        }
    }

    public PmIteration getPmIteration () {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, with pmPhaseBinding.
     */
    public void setPmPhase (PmPhase node) {
        if (pmPhase != node) {
            PmPhase old = pmPhase;
            pmPhase = node;
            commitChange();
            fireChange (PM_PHASE, old, node);
            registerChange ();
            if (old != null)
                old.removeReferencedBy (pmPhaseBinding);
            if (node != null) {
                if (pmPhaseBinding == null)
                    pmPhaseBinding = new PmListener (this, PM_PHASE);
                node.addReferencedBy (pmPhaseBinding);
            } else
                pmPhaseBinding = null;
        }
    }

    public PmPhase getPmPhase () {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, with pmDisciplineBinding.
     */
    public void setPmDiscipline (PmDiscipline node) {
        if (pmDiscipline != node) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = node;
            commitChange();
            fireChange (PM_DISCIPLINE, old, node);
            registerChange ();
            if (old != null)
                old.removeReferencedBy (pmDisciplineBinding);
            if (node != null) {
                if (pmDisciplineBinding == null)
                    pmDisciplineBinding = new PmListener (this, PM_DISCIPLINE);
                node.addReferencedBy (pmDisciplineBinding);
            } else
                pmDisciplineBinding = null;
        }
    }

    public PmDiscipline getPmDiscipline () {
        return pmDiscipline;
    }

    /**
     * Accepts null; buildSaveStateInner then hands the null to writeString, since it writes the
     * author with no check.
     */
    public void setPmAuthor (String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals (value))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange (PM_AUTHOR, old, value);
            registerChange ();
        }
    }

    public String getPmAuthor () {
        return pmAuthor;
    }

    /**
     * Stored as the string given; nothing here parses or checks its format, and like the author it
     * is written on every save.
     */
    public void setPmCreateDateTime (String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals (value))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange (PM_CREATE_DATE_TIME, old, value);
            registerChange ();
        }
    }

    public String getPmCreateDateTime () {
        return pmCreateDateTime;
    }

    /**
     * Runs commitChange and fires the change event, but unlike the other setters it does not call
     * registerChange.
     */
    public void setPmLastModified (String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals (value))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange (PM_LAST_MODIFIED, old, value);
        }
    }

    public String getPmLastModified () {
        return pmLastModified;
    }

    /**
     * Only on an actual change, and after the events and registerChange, ElementIdManager is asked
     * to update its current user id from this element; setting an equal value skips that call as
     * well.
     */
    public void setUserId (String value) {
        if (userId != value && (userId == null || !userId.equals (value))) {
            String old = userId;
            userId = value;
            commitChange();
            fireChange (USER_ID, old, value);
            registerChange ();
            ElementIdManager.getInstance ().updateCurrentUserId (this);
        }
    }

    public String getUserId () {
        return userId;
    }

    /**
     * The same int guard and event order as setQualityScore; 0 is not saved.
     */
    public void setUserIdLastNumericValue (int value) {
        if (userIdLastNumericValue != value) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange (USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange ();
        }
    }

    public int getUserIdLastNumericValue () {
        return userIdLastNumericValue;
    }

    /**
     * Icon names are stored as given, with no lookup or check here.
     */
    public void setNodeIcon (String value) {
        if (nodeIcon != value && (nodeIcon == null || !nodeIcon.equals (value))) {
            String old = nodeIcon;
            nodeIcon = value;
            commitChange();
            fireChange (NODE_ICON, old, value);
            registerChange ();
        }
    }

    public String getNodeIcon () {
        return nodeIcon;
    }

    public void setCollapsedNodeIcon (String value) {
        if (collapsedNodeIcon != value && (collapsedNodeIcon == null || !collapsedNodeIcon.equals (value))) {
            String old = collapsedNodeIcon;
            collapsedNodeIcon = value;
            commitChange();
            fireChange (COLLAPSED_NODE_ICON, old, value);
            registerChange ();
        }
    }

    public String getCollapsedNodeIcon () {
        return collapsedNodeIcon;
    }

    public void setExpandedNodeIcon (String value) {
        if (expandedNodeIcon != value && (expandedNodeIcon == null || !expandedNodeIcon.equals (value))) {
            String old = expandedNodeIcon;
            expandedNodeIcon = value;
            commitChange();
            fireChange (EXPANDED_NODE_ICON, old, value);
            registerChange ();
        }
    }

    public String getExpandedNodeIcon () {
        return expandedNodeIcon;
    }

    /**
     * Any int is accepted; this class enforces no range, and values other than 0 are saved.
     */
    public void setHorizontalScrollBarPolicy (int value) {
        if (horizontalScrollBarPolicy != value) {
            int old = horizontalScrollBarPolicy;
            horizontalScrollBarPolicy = value;
            commitChange();
            fireIntChange (HORIZONTAL_SCROLL_BAR_POLICY, old, value);
            registerChange ();
        }
    }

    public int getHorizontalScrollBarPolicy () {
        return horizontalScrollBarPolicy;
    }

    public void setVerticalScrollBarPolicy (int value) {
        if (verticalScrollBarPolicy != value) {
            int old = verticalScrollBarPolicy;
            verticalScrollBarPolicy = value;
            commitChange();
            fireIntChange (VERTICAL_SCROLL_BAR_POLICY, old, value);
            registerChange ();
        }
    }

    public int getVerticalScrollBarPolicy () {
        return verticalScrollBarPolicy;
    }

    /**
     * Boolean setters use fireBoolChange but keep the same guard and order; only true is saved for
     * this flag.
     */
    public void setRootVisible (boolean value) {
        if (rootVisible != value) {
            boolean old = rootVisible;
            rootVisible = value;
            commitChange();
            fireBoolChange (ROOT_VISIBLE, old, value);
            registerChange ();
        }
    }

    public boolean isRootVisible () {
        return rootVisible;
    }

    /**
     * No bound is enforced, so 0 or a negative height is stored, and it is saved because it
     * differs from 16.
     */
    public void setRowHeight (int value) {
        if (rowHeight != value) {
            int old = rowHeight;
            rowHeight = value;
            commitChange();
            fireIntChange (ROW_HEIGHT, old, value);
            registerChange ();
        }
    }

    public int getRowHeight () {
        return rowHeight;
    }

    /**
     * Only false is saved for this flag, since true is its default.
     */
    public void setShowsRootHandles (boolean value) {
        if (showsRootHandles != value) {
            boolean old = showsRootHandles;
            showsRootHandles = value;
            commitChange();
            fireBoolChange (SHOWS_ROOT_HANDLES, old, value);
            registerChange ();
        }
    }

    public boolean isShowsRootHandles () {
        return showsRootHandles;
    }

    public void setLargeModel (boolean value) {
        if (largeModel != value) {
            boolean old = largeModel;
            largeModel = value;
            commitChange();
            fireBoolChange (LARGE_MODEL, old, value);
            registerChange ();
        }
    }

    public boolean isLargeModel () {
        return largeModel;
    }

    /**
     * Any int is accepted; only values other than 20 are saved.
     */
    public void setVisibleRowCount (int value) {
        if (visibleRowCount != value) {
            int old = visibleRowCount;
            visibleRowCount = value;
            commitChange();
            fireIntChange (VISIBLE_ROW_COUNT, old, value);
            registerChange ();
        }
    }

    public int getVisibleRowCount () {
        return visibleRowCount;
    }

    public void setScrollsOnExpand (boolean value) {
        if (scrollsOnExpand != value) {
            boolean old = scrollsOnExpand;
            scrollsOnExpand = value;
            commitChange();
            fireBoolChange (SCROLLS_ON_EXPAND, old, value);
            registerChange ();
        }
    }

    public boolean isScrollsOnExpand () {
        return scrollsOnExpand;
    }

    /**
     * Any int is accepted; only values other than 2 are saved.
     */
    public void setToggleClickCount (int value) {
        if (toggleClickCount != value) {
            int old = toggleClickCount;
            toggleClickCount = value;
            commitChange();
            fireIntChange (TOGGLE_CLICK_COUNT, old, value);
            registerChange ();
        }
    }

    public int getToggleClickCount () {
        return toggleClickCount;
    }

    public void setExpandsSelectionPaths (boolean value) {
        if (expandsSelectionPaths != value) {
            boolean old = expandsSelectionPaths;
            expandsSelectionPaths = value;
            commitChange();
            fireBoolChange (EXPANDS_SELECTION_PATHS, old, value);
            registerChange ();
        }
    }

    public boolean isExpandsSelectionPaths () {
        return expandsSelectionPaths;
    }

    /**
     * Uses the same identity test and listener move as the PM setters, but the listener is a
     * TaggedValueListener created once and reused. A new root that has a repository is also
     * tracked there again; unlike the list setters, no model views are saved and restored around
     * those calls.
     */
    public void setRoot (PmTreeNode node) {
        if (root != node) {
            PmTreeNode old = root;
            root = node;
            commitChange();
            fireChange (ROOT, old, node);
            registerChange ();
            if (old != null)
                old.removeReferencedBy (rootBinding);
            if (node != null) {
                if (rootBinding == null)
                    rootBinding = new TaggedValueListener (this, ROOT);
                node.addReferencedBy (rootBinding);
                ChangeTracker chg = node.getDirectRepository ();
                if (chg != null) {
                    chg.track (node, false);
                    node.setRepository (chg);
                }
            } else
                rootBinding = null;
        }
    }

    /**
     * May return null; nothing is created on read.
     */
    public PmTreeNode getRoot () {
        return root;
    }

}
