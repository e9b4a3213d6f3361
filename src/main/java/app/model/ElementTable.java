/*
 * Holds the editable state of a table model element: scalar settings, two documentation texts,
 * project-management enumerations, and four owned lists (comments, voices, references, columns).
 * Each setter follows one order: skip an unchanged value, store the new one, call commitChange,
 * fire a change event, then call registerChange. The name-keyed accessors such as setIntProperty,
 * getPropertyValue and setCollectionProperty route to those setters, so editors and loaders share
 * one path. buildSaveStateInner writes most fields only when they differ from their defaults, and
 * loadChildren and loadExtras read them back through the same setters. Each list and enumeration
 * field keeps a listener registered on its referenced nodes, and the setters move that listener
 * from the old value to the new one.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ElementTable extends AbstractModelElement2 {
    /**
     * These keys repeat the string literals that the accessor and save methods compare directly,
     * so changing a constant here does not change what is read or written. The saved key
     * documentation_plain has no constant.
     */
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_HORIZONTAL_SCROLL_BAR_POLICY = "horizontalScrollBarPolicy";
    public static final String KEY_VERTICAL_SCROLL_BAR_POLICY = "verticalScrollBarPolicy";
    public static final String KEY_ROW_HEIGHT = "rowHeight";
    public static final String KEY_GRID_COLOR_VALUE = "gridColorValue";
    public static final String KEY_SHOW_HORIZONTAL_LINES = "showHorizontalLines";
    public static final String KEY_SHOW_VERTICAL_LINES = "showVerticalLines";
    public static final String KEY_AUTO_RESIZE_MODE = "autoResizeMode";
    public static final String KEY_COLUMNS = "columns";

    /**
     * -1 is the default in three places: this initialiser, the descriptor from getProperty, and
     * the skip test in buildSaveStateInner. A score of -1 is therefore never written to the saved
     * element.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a getter or loader installs a list; getComments creates an empty one on
     * demand without firing a change.
     */
    private CommentList comments = null;
    /**
     * Created lazily through getReferenceProperty and registered on every node held in comments;
     * reset to null when the list is set to null.
     */
    private ChangeListener2 commentsListener;
    /**
     * Set only by onChange and handed to the ElementCommand that getProperty builds for comments;
     * null until onChange has been called with this name.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation text. When it is non-null, getDocumentationText returns it unchanged and
     * ignores documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * save. A null value is not skipped.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesType;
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
     * Taken from DefaultsProvider when the object is constructed. loadChildren replaces it with
     * the saved value, or with null when the saved element has none.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Same rule as pmAuthor: a constructor default that loading overwrites, with null when the
     * attribute is absent.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = 0;
    private int horizontalScrollBarPolicy = 0;
    private int verticalScrollBarPolicy = 0;
    /**
     * 16 must match both the getProperty default and the skip test in buildSaveStateInner; a
     * height of 16 is never saved.
     */
    private int rowHeight = 16;
    private int gridColorValue = 0;
    private boolean showHorizontalLines = true;
    private boolean showVerticalLines = true;
    /**
     * -1 is the unsaved default here, while the two scroll bar policies use 0 as theirs.
     */
    private int autoResizeMode = -1;
    /**
     * Columns follow the same lazy-list pattern as comments, with their own listener and factory
     * type below.
     */
    private ColumnList columns = null;
    private ChangeListener2 columnsListener;
    private ElementFactory5 columnsType;

    /**
     * Passes the type to the parent and then sets the meta value to Table for every instance,
     * including subclasses.
     */
    public ElementTable(ElementType type) {
        super(type);
        this.setMetaValue("Table");
    }

    /**
     * Int setters compare by value, so setting the current number fires nothing. For example,
     * setQualityScore(5) on the default -1 stores 5, calls commitChange, fires an int change from
     * -1 to 5, then calls registerChange.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, value);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on each call, with a display label, an editable flag of true, and
     * the same default that the field initialiser uses. The four list names return an
     * ElementCommand that carries the allowed child type name and the factory stored by onChange,
     * which is null until onChange has run. Unknown names go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(name)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsType);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesType);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesType);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(name)) {
            // Enumeration properties pass their enumeration type name in a one-element array
            // instead of a default value.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(name)) {
            // The default is fetched from DefaultsProvider on every call, so it can differ from
            // the value the field received at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("horizontalScrollBarPolicy".equals(name)) {
            return new IntPropertyDescriptor(this, "horizontalScrollBarPolicy", "Horizontal Scroll Bar Policy", true, 0);
        } else if ("verticalScrollBarPolicy".equals(name)) {
            return new IntPropertyDescriptor(this, "verticalScrollBarPolicy", "Vertical Scroll Bar Policy", true, 0);
        } else if ("rowHeight".equals(name)) {
            return new IntPropertyDescriptor(this, "rowHeight", "Row Height", true, 16);
        } else if ("gridColorValue".equals(name)) {
            return new IntPropertyDescriptor(this, "gridColorValue", "Grid Color Value", true, 0);
        } else if ("showHorizontalLines".equals(name)) {
            return new BooleanPropertyDescriptor(this, "showHorizontalLines", "Show Horizontal Lines", true, true);
        } else if ("showVerticalLines".equals(name)) {
            return new BooleanPropertyDescriptor(this, "showVerticalLines", "Show Vertical Lines", true, true);
        } else if ("autoResizeMode".equals(name)) {
            return new IntPropertyDescriptor(this, "autoResizeMode", "Auto Resize Mode", true, -1);
        } else {
            return "columns".equals(name) ? new ElementCommand(this, "columns", "Columns", true, new String[]{"UITableColumn"}, this.columnsType) : super.getProperty(name);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        // One CollectionListener is created per list name and then reused. The list setters call here
        // only when they receive nodes and no listener exists yet.
        if ("comments".equals(name)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }

            return this.commentsListener;
        } else if ("voices".equals(name)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }

            return this.voicesListener;
        } else if ("references".equals(name)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }

            return this.referencesListener;
        } else {
            // Applies the same lazy create-and-reuse rule to columns as a nested conditional; any
            // other name is passed to the superclass.
            return "columns".equals(name) ? (this.columnsListener == null ? (this.columnsListener = new CollectionListener(this, "columns")) : this.columnsListener) : super.getReferenceProperty(name);
        }
    }

    /**
     * Starts from the element the superclass builds and adds one attribute or child per field, in
     * declaration order. A field is skipped while it holds its default (null, 0, -1, 16, true or
     * empty string), so a fresh object adds only pmAuthor and pmCreateDateTime. A list that a
     * getter created empty is still non-null and is saved as an empty child.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            // Lists pass true as the last writeChild argument and the single enumeration children
            // below pass false; the meaning of that flag is decided inside writeChild.
            this.writeChild(element, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            this.writeString(element, "documentation", this.documentation);
        }

        // The only skipped value is the empty string, so a null plain text still reaches
        // writeString instead of being dropped as a default.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            this.writeChild(element, context, "voices", this.voices, true);
        }

        if (this.references != null) {
            this.writeChild(element, context, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            this.writeString(element, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            this.writeString(element, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            // Enumerations are written as child elements rather than attributes, and only when
            // set. loadExtras, not loadChildren, reads them back.
            this.writeChild(element, context, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            this.writeChild(element, context, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            this.writeChild(element, context, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            this.writeChild(element, context, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            this.writeChild(element, context, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
        }

        // Written with no default check, even when null, because loadChildren reads these two with
        // a null fallback and would otherwise lose the values.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userID != null) {
            this.writeString(element, "userID", this.userID);
        }

        if (this.userIDLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
        }

        if (this.horizontalScrollBarPolicy != 0) {
            this.writeInt(element, "horizontalScrollBarPolicy", this.horizontalScrollBarPolicy);
        }

        if (this.verticalScrollBarPolicy != 0) {
            this.writeInt(element, "verticalScrollBarPolicy", this.verticalScrollBarPolicy);
        }

        // For example, a row height of 20 is written and 16 is left out, and loading then keeps
        // whatever the field holds, which is 16 on a fresh object.
        if (this.rowHeight != 16) {
            this.writeInt(element, "rowHeight", this.rowHeight);
        }

        if (this.gridColorValue != 0) {
            this.writeInt(element, "gridColorValue", this.gridColorValue);
        }

        // Both line flags default to true, so only false is ever written.
        if (!this.showHorizontalLines) {
            this.writeBoolean(element, "showHorizontalLines", this.showHorizontalLines);
        }

        if (!this.showVerticalLines) {
            this.writeBoolean(element, "showVerticalLines", this.showVerticalLines);
        }

        if (this.autoResizeMode != -1) {
            this.writeInt(element, "autoResizeMode", this.autoResizeMode);
        }

        if (this.columns != null) {
            this.writeChild(element, context, "columns", this.columns, true);
        }

        return element;
    }

    /**
     * Runs the superclass load first, then passes every value through its public setter. A value
     * that differs from the current one goes through commitChange, fires an event and registers a
     * change, and an equal one stays silent. Scalars use the current field as the fallback, so an
     * attribute missing from the element keeps the value the object already has.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));

        // count and index are shared by all four list loads below.
        int count;
        int index;
        ModelNode2[] voiceNodes;
        // Lists use a null fallback, so a missing comments child clears the list. Otherwise an
        // empty CommentList is installed first, which fires a change. It is then filled through
        // add, so the setter's per-node registration loop runs over no nodes.
        ModelNode2[] commentNodes = this.readChildren(element, reader, "comments", (ModelNode2[])null, true, options);
        if (commentNodes == null) {
            this.setComments((CommentList)null);
        } else {
            count = commentNodes.length;
            this.setComments(new CommentList());

            for(index = 0; index < count; ++index) {
                this.comments.add(commentNodes[index]);
            }
        }

        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        // Read after the rich documentation and fires the same documentation event name, so a load
        // that changes both texts fires that name twice.
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        voiceNodes = this.readChildren(element, reader, "voices", (ModelNode2[])null, true, options);
        if (voiceNodes == null) {
            this.setVoices((VoiceList)null);
        } else {
            count = voiceNodes.length;
            this.setVoices(new VoiceList());

            for(index = 0; index < count; ++index) {
                this.voices.add(voiceNodes[index]);
            }
        }

        // Same pattern as comments: no child clears references, otherwise an empty list is
        // installed and then filled in file order.
        ModelNode2[] referenceNodes = this.readChildren(element, reader, "references", (ModelNode2[])null, true, options);
        if (referenceNodes == null) {
            this.setReferences((ReferenceList)null);
        } else {
            count = referenceNodes.length;
            this.setReferences(new ReferenceList());

            for(index = 0; index < count; ++index) {
                this.references.add(referenceNodes[index]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // Unlike the other strings, these two fall back to null, so a saved element without them
        // clears the constructor defaults.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(element, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
        this.setHorizontalScrollBarPolicy(this.readInt(element, "horizontalScrollBarPolicy", this.horizontalScrollBarPolicy));
        this.setVerticalScrollBarPolicy(this.readInt(element, "verticalScrollBarPolicy", this.verticalScrollBarPolicy));
        this.setRowHeight(this.readInt(element, "rowHeight", this.rowHeight));
        this.setGridColorValue(this.readInt(element, "gridColorValue", this.gridColorValue));
        this.setShowHorizontalLines(this.readBoolean(element, "showHorizontalLines", this.showHorizontalLines));
        this.setShowVerticalLines(this.readBoolean(element, "showVerticalLines", this.showVerticalLines));
        this.setAutoResizeMode(this.readInt(element, "autoResizeMode", this.autoResizeMode));
        // Columns are loaded last, after every scalar, using the same null-clears, else
        // install-empty-and-fill sequence.
        ModelNode2[] columnNodes = this.readChildren(element, reader, "columns", (ModelNode2[])null, true, options);
        if (columnNodes == null) {
            this.setColumns((ColumnList)null);
        } else {
            count = columnNodes.length;
            this.setColumns(new ColumnList());

            for(index = 0; index < count; ++index) {
                this.columns.add(columnNodes[index]);
            }
        }

    }

    /**
     * Reads the enumeration children after the superclass extras, separately from loadChildren.
     * Each readChild gets the current value as its fallback, and a null result is ignored. Loading
     * can therefore set or replace an enumeration but never clears one.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // The cast expects readChild to return a PmStatus or null for this name; any other type
        // raises ClassCastException. The same holds for the six reads below.
        PmStatus status = (PmStatus)this.readChild(element, reader, "pmStatus", this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)this.readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)this.readChild(element, reader, "pmPriority", this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion)this.readChild(element, reader, "pmVersion", this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)this.readChild(element, reader, "pmIteration", this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)this.readChild(element, reader, "pmPhase", this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)this.readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }

    }

    /**
     * Returns true once a name is handled here and otherwise returns whatever the superclass
     * answers. The values are passed to the setters without any range check.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            this.setUserIDLastNumericValue(value);
            return true;
        } else if ("horizontalScrollBarPolicy".equals(name)) {
            this.setHorizontalScrollBarPolicy(value);
            return true;
        } else if ("verticalScrollBarPolicy".equals(name)) {
            this.setVerticalScrollBarPolicy(value);
            return true;
        } else if ("rowHeight".equals(name)) {
            this.setRowHeight(value);
            return true;
        } else if ("gridColorValue".equals(name)) {
            this.setGridColorValue(value);
            return true;
        } else if ("autoResizeMode".equals(name)) {
            this.setAutoResizeMode(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    /**
     * Reads go through the public getters, so an override of a getter in a subclass also changes
     * what this method returns.
     */
    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return this.getQualityScore();
        } else if ("userIDLastNumericValue".equals(name)) {
            return this.getUserIDLastNumericValue();
        } else if ("horizontalScrollBarPolicy".equals(name)) {
            return this.getHorizontalScrollBarPolicy();
        } else if ("verticalScrollBarPolicy".equals(name)) {
            return this.getVerticalScrollBarPolicy();
        } else if ("rowHeight".equals(name)) {
            return this.getRowHeight();
        } else if ("gridColorValue".equals(name)) {
            return this.getGridColorValue();
        } else if ("autoResizeMode".equals(name)) {
            return this.getAutoResizeMode();
        } else {
            return super.getIntProperty(name);
        }
    }

    /**
     * Returns display text. Ints and booleans go through String.valueOf, so a row height of 16
     * gives "16" and showVerticalLines false gives "false". Strings are returned as stored and may
     * be null. For documentation the plain text is returned, not the rich field. List and
     * enumeration names are not handled here and go to the superclass.
     */
    @Override
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return this.getQualityReason();
        } else if ("documentation".equals(name)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(name)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(name)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        } else if ("userID".equals(name)) {
            return this.getUserID();
        } else if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        } else if ("horizontalScrollBarPolicy".equals(name)) {
            return String.valueOf(this.getHorizontalScrollBarPolicy());
        } else if ("verticalScrollBarPolicy".equals(name)) {
            return String.valueOf(this.getVerticalScrollBarPolicy());
        } else if ("rowHeight".equals(name)) {
            return String.valueOf(this.getRowHeight());
        } else if ("gridColorValue".equals(name)) {
            return String.valueOf(this.getGridColorValue());
        } else if ("showHorizontalLines".equals(name)) {
            return String.valueOf(this.getShowHorizontalLines());
        } else if ("showVerticalLines".equals(name)) {
            return String.valueOf(this.getShowVerticalLines());
        } else {
            return "autoResizeMode".equals(name) ? String.valueOf(this.getAutoResizeMode()) : super.getPropertyValue(name);
        }
    }

    /**
     * The name documentation writes documentationPlain here, while setStringPropertyB writes the
     * rich field under the same name. Int and boolean names are not accepted and go to the
     * superclass.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            this.setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Replaces the whole list with a new typed list built from value. A value that is not an
     * ElementList3 throws ClassCastException, and null clears the list together with its listener.
     * Each call fires a change because the setter notifies.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else if ("columns".equals(name)) {
            this.setColumns(value == null ? null : new ColumnList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(name, value);
        }
    }

    /**
     * Goes through the getters, which install an empty list on first access without firing a
     * change. A plain read can therefore leave a non-null list that buildSaveStateInner later
     * writes.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else if ("references".equals(name)) {
            return this.getReferences();
        } else {
            return "columns".equals(name) ? this.getColumns() : super.getCollectionProperty(name);
        }
    }

    /**
     * Has the same effect as setCollectionProperty: the list is replaced by one built from value,
     * not appended to.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else if ("columns".equals(name)) {
            this.setColumns(value == null ? null : new ColumnList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(name, value);
        }
    }

    /**
     * Same lookups as getCollectionProperty, including the side effect of creating an empty list
     * on first read.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else if ("references".equals(name)) {
            return this.getReferences();
        } else {
            return "columns".equals(name) ? this.getColumns() : super.getListProperty(name);
        }
    }

    /**
     * Records the factory type for the named list, which getProperty then gives to that list's
     * ElementCommand. A name that is not one of the four lists goes to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 type) {
        if ("comments".equals(name)) {
            this.commentsType = type;
        } else if ("voices".equals(name)) {
            this.voicesType = type;
        } else if ("references".equals(name)) {
            this.referencesType = type;
        } else if ("columns".equals(name)) {
            this.columnsType = type;
        } else {
            super.onChange(name, type);
        }
    }

    /**
     * Returns true as soon as any element of columns, references, voices or comments reports
     * isOwnedByDiagram, checked in that order. The superclass answer is used only when none does.
     * Null lists are skipped, and each element is cast to ModelElement35, so an element of another
     * type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.columns != null) {
            iterator = this.columns.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.references != null) {
            iterator = this.references.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            iterator = this.voices.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            iterator = this.comments.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    /**
     * Secondary string path that writes the rich documentation field; setStringProperty handles
     * the same name by writing the plain text instead.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * For documentation, convert decides whether the plain text is converted with TextUtils.toHtml
     * when no rich text is set; rich text is returned unchanged either way.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean convert) {
        return "documentation".equals(name) ? this.getDocumentationText(convert) : super.getStringPropertyFlag(name, convert);
    }

    /**
     * Casts value to the enumeration type named. Null is accepted and clears the field and its
     * listener, while a node of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else {
            return super.setElementProperty(name, value);
        }
    }

    /**
     * Returns the stored enumeration, which may be null. Unlike the list getters, nothing is
     * created on read.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("pmStatus".equals(name)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(name)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(name)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(name)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(name)) {
            return this.getPmPhase();
        } else {
            return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
        }
    }

    /**
     * Only the two line flags are handled; other boolean names go to the superclass.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if ("showHorizontalLines".equals(name)) {
            this.setShowHorizontalLines(value);
            return true;
        } else if ("showVerticalLines".equals(name)) {
            this.setShowVerticalLines(value);
            return true;
        } else {
            return super.setBooleanProperty(name, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if ("showHorizontalLines".equals(name)) {
            return this.getShowHorizontalLines();
        } else {
            return "showVerticalLines".equals(name) ? this.getShowVerticalLines() : super.isBooleanFlag(name);
        }
    }

    /**
     * String setters compare references first, which also covers null to null, and then use
     * equals. For example, null to "a" and "a" to null both fire a change, while "a" to a
     * separately built "a" fires nothing.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value) {
            if (this.qualityReason == null || !this.qualityReason.equals(value)) {
                String oldValue = this.qualityReason;
                this.qualityReason = value;
                this.commitChange();
                this.fireChange("qualityReason", (Object)oldValue, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Public replacement that always notifies; loaders and the collection accessors use this form.
     */
    public void setComments(CommentList list) {
        this.setComments(list, true);
    }

    /**
     * Never returns null for a normal call, because a missing list is created empty through the
     * silent setter.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Steps, in order: store the new list; remove commentsListener from every node of the old list
     * and release it; register the listener on each new node and re-track nodes that have a change
     * tracker; attach the list under the name comments; then, if notify is set, commit, fire and
     * register the change. Setting null also drops the listener, so a later non-empty list gets a
     * new one.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList oldList = this.comments;
        this.comments = list;
        ModelNode2[] nodes;
        int count;
        int i;
        Subscription[] records;
        int j;
        // With no listener there is nothing to remove, so the loop is skipped, but the old list is
        // still released.
        if (oldList != null) {
            if (this.commentsListener != null) {
                nodes = oldList.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(i = 0; i < count; ++i) {
                    nodes[i].removeReferencedBy(this.commentsListener);
                }
            }

            oldList.release();
        }

        if (list != null) {
            nodes = list.getElements();
            count = nodes == null ? 0 : nodes.length;
            // A listener is created only when the new list has at least one node. An empty list
            // leaves commentsListener unchanged, which may be null or one kept from before.
            if (count > 0 && this.commentsListener == null) {
                this.commentsListener = this.getReferenceProperty("comments");
            }

            for(i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.commentsListener);
                // Only nodes that already hold a change tracker are re-tracked and have that same
                // tracker set on them again.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    records = null;

                    try {
                        // The node's model views are captured before track runs so that they can
                        // be put back after it.
                        records = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        // restore the change records that were present before re-registering
                        if (records != null) {
                            // Clearing first and then re-adding each captured record sets the
                            // views back to the captured array, even when track threw. If
                            // getModelViewArray itself threw, records is still null and the views
                            // are left untouched.
                            nodes[i].clearViewsNoCheck();

                            for(j = 0; j < records.length; ++j) {
                                nodes[i].addModelView(records[j]);
                            }
                        }

                    }
                }
            }

            // The list is attached only after its nodes have been registered; all four list
            // setters pass true here.
            list.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }

        // With notify false, as getCommentsOrCreate uses it, the swap makes no commit, fires no
        // event and registers no change.
        if (notify) {
            this.commitChange();
            this.fireChange("comments", oldList, list);
            this.registerChange();
        }

    }

    /**
     * With create false this returns the field as it is, possibly null.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * On every real change it also fires htmlDocumentation with the fixed values false and true,
     * whatever the new text is.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value) {
            if (this.documentation == null || !this.documentation.equals(value)) {
                String oldValue = this.documentation;
                this.documentation = value;
                this.commitChange();
                this.fireChange("documentation", (Object)oldValue, (Object)value);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Shorthand for getDocumentationText(true).
     */
    public String getDocumentationHtml() {
        return this.getDocumentationText(true);
    }

    /**
     * Returns the rich text when it is set. Otherwise it returns the plain text, converted with
     * TextUtils.toHtml only when convert is true.
     */
    public String getDocumentationText(boolean convert) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return convert ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the same name as setDocumentation, documentation, plus the same
     * htmlDocumentation event, so listeners cannot tell from the name which field changed.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(value)) {
                String oldValue = this.documentationPlain;
                this.documentationPlain = value;
                this.commitChange();
                this.fireChange("documentation", (Object)oldValue, (Object)value);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList list) {
        this.setVoices(list, true);
    }

    /**
     * Creates an empty VoiceList silently when none exists.
     */
    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean), applied to voices and voicesListener; a
     * change to one of these setters needs the same change in the other three.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldList = this.voices;
        this.voices = list;
        ModelNode2[] nodes;
        int count;
        int i;
        Subscription[] records;
        int j;
        if (oldList != null) {
            if (this.voicesListener != null) {
                nodes = oldList.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(i = 0; i < count; ++i) {
                    nodes[i].removeReferencedBy(this.voicesListener);
                }
            }

            oldList.release();
        }

        if (list != null) {
            nodes = list.getElements();
            count = nodes == null ? 0 : nodes.length;
            // Reuses a listener kept from earlier if there is one, and creates one only when nodes
            // are present.
            if (count > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty("voices");
            }

            for(i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    records = null;

                    try {
                        records = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            nodes[i].clearViewsNoCheck();

                            for(j = 0; j < records.length; ++j) {
                                nodes[i].addModelView(records[j]);
                            }
                        }

                    }
                }
            }

            list.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", oldList, list);
            this.registerChange();
        }

    }

    /**
     * Returns null only when create is false and no list has been set.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(ReferenceList list) {
        this.setReferences(list, true);
    }

    /**
     * Creates and installs an empty ReferenceList silently when none exists.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same detach, register, re-track, attach and notify sequence as the comments setter, keyed to
     * references and referencesListener.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldList = this.references;
        this.references = list;
        ModelNode2[] nodes;
        int count;
        int i;
        Subscription[] records;
        int j;
        if (oldList != null) {
            if (this.referencesListener != null) {
                nodes = oldList.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(i = 0; i < count; ++i) {
                    nodes[i].removeReferencedBy(this.referencesListener);
                }
            }

            oldList.release();
        }

        if (list != null) {
            nodes = list.getElements();
            count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty("references");
            }

            for(i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    records = null;

                    try {
                        records = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            nodes[i].clearViewsNoCheck();

                            for(j = 0; j < records.length; ++j) {
                                nodes[i].addModelView(records[j]);
                            }
                        }

                    }
                }
            }

            list.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", oldList, list);
            this.registerChange();
        }

    }

    /**
     * Same as getCommentsOrCreate, under a different name.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * Same null-safe comparison as setQualityReason; a null value is stored and, once saved,
     * skipped as the default.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value) {
            if (this.transitFrom == null || !this.transitFrom.equals(value)) {
                String oldValue = this.transitFrom;
                this.transitFrom = value;
                this.commitChange();
                this.fireChange("transitFrom", (Object)oldValue, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Mirrors setTransitFrom for the transitTo field.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value) {
            if (this.transitTo == null || !this.transitTo.equals(value)) {
                String oldValue = this.transitTo;
                this.transitTo = value;
                this.commitChange();
                this.fireChange("transitTo", (Object)oldValue, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct object counts as a change. The event
     * fires before the listener is moved, so handlers already see the new field while the old node
     * still has pmStatusListener registered.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, value);
            this.registerChange();
            // The old node is detached with the listener it was registered with, before the field
            // can be cleared below.
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusListener);
            }

            if (value != null) {
                // A listener kept from an earlier non-null value is reused rather than replaced.
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusListener);
            } else {
                // With no value the adapter is dropped. A new PmListener is built the next time a
                // non-null value is set.
                this.pmStatusListener = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity check, notify-then-rewire order and listener lifetime as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }

            if (value != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener named pmPriority.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }

            if (value != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus for the version enumeration.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }

            if (value != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus for the iteration enumeration.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }

            if (value != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus for the phase enumeration.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }

            if (value != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus for the discipline enumeration.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }

            if (value != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Uses the null-safe string comparison. Setting null is kept, and buildSaveStateInner then
     * still writes the attribute.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(value)) {
                String oldValue = this.pmAuthor;
                this.pmAuthor = value;
                this.commitChange();
                this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same rule as setPmAuthor: any value, null included, is stored and always saved.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) {
                String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = value;
                this.commitChange();
                this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Null-safe comparison as in the other string setters; a null value is skipped when saving.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(value)) {
                String oldValue = this.pmLastModified;
                this.pmLastModified = value;
                this.commitChange();
                this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual notification steps, this asks ElementIdManager to refresh this element. That
     * happens only when the ID actually changes.
     */
    public void setUserID(String value) {
        if (this.userID != value) {
            if (this.userID == null || !this.userID.equals(value)) {
                String oldValue = this.userID;
                this.userID = value;
                this.commitChange();
                this.fireChange("userID", (Object)oldValue, (Object)value);
                this.registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Plain int setter; 0 is the default, and buildSaveStateInner does not write it.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, value);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Value is stored as given with no range check; 0 is the unsaved default.
     */
    public void setHorizontalScrollBarPolicy(int value) {
        if (this.horizontalScrollBarPolicy != value) {
            int oldValue = this.horizontalScrollBarPolicy;
            this.horizontalScrollBarPolicy = value;
            this.commitChange();
            this.fireIntChange("horizontalScrollBarPolicy", oldValue, value);
            this.registerChange();
        }

    }

    public int getHorizontalScrollBarPolicy() {
        return this.horizontalScrollBarPolicy;
    }

    /**
     * Same as the horizontal policy, with 0 as its unsaved default.
     */
    public void setVerticalScrollBarPolicy(int value) {
        if (this.verticalScrollBarPolicy != value) {
            int oldValue = this.verticalScrollBarPolicy;
            this.verticalScrollBarPolicy = value;
            this.commitChange();
            this.fireIntChange("verticalScrollBarPolicy", oldValue, value);
            this.registerChange();
        }

    }

    public int getVerticalScrollBarPolicy() {
        return this.verticalScrollBarPolicy;
    }

    /**
     * No range check: zero or negative heights are stored and saved like any other value that is
     * not 16.
     */
    public void setRowHeight(int value) {
        if (this.rowHeight != value) {
            int oldValue = this.rowHeight;
            this.rowHeight = value;
            this.commitChange();
            this.fireIntChange("rowHeight", oldValue, value);
            this.registerChange();
        }

    }

    public int getRowHeight() {
        return this.rowHeight;
    }

    /**
     * Stored as a plain int and saved only when nonzero.
     */
    public void setGridColorValue(int value) {
        if (this.gridColorValue != value) {
            int oldValue = this.gridColorValue;
            this.gridColorValue = value;
            this.commitChange();
            this.fireIntChange("gridColorValue", oldValue, value);
            this.registerChange();
        }

    }

    public int getGridColorValue() {
        return this.gridColorValue;
    }

    /**
     * Fires a boolean change and registers it only when the flag actually flips.
     */
    public void setShowHorizontalLines(boolean value) {
        if (this.showHorizontalLines != value) {
            boolean oldValue = this.showHorizontalLines;
            this.showHorizontalLines = value;
            this.commitChange();
            this.fireBoolChange("showHorizontalLines", oldValue, value);
            this.registerChange();
        }

    }

    public boolean getShowHorizontalLines() {
        return this.showHorizontalLines;
    }

    /**
     * Same as setShowHorizontalLines; a false value is the only one that gets saved.
     */
    public void setShowVerticalLines(boolean value) {
        if (this.showVerticalLines != value) {
            boolean oldValue = this.showVerticalLines;
            this.showVerticalLines = value;
            this.commitChange();
            this.fireBoolChange("showVerticalLines", oldValue, value);
            this.registerChange();
        }

    }

    public boolean getShowVerticalLines() {
        return this.showVerticalLines;
    }

    /**
     * Accepts any int; only -1 is left out when saving.
     */
    public void setAutoResizeMode(int value) {
        if (this.autoResizeMode != value) {
            int oldValue = this.autoResizeMode;
            this.autoResizeMode = value;
            this.commitChange();
            this.fireIntChange("autoResizeMode", oldValue, value);
            this.registerChange();
        }

    }

    public int getAutoResizeMode() {
        return this.autoResizeMode;
    }

    public void setColumns(ColumnList list) {
        this.setColumns(list, true);
    }

    /**
     * Creates an empty ColumnList silently when none exists, so callers never receive null.
     */
    public ColumnList getColumns() {
        return this.ensureColumns(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean) for columns and columnsListener. Column
     * elements also take part in isLocalOnly, which checks columns first.
     */
    public void setColumns(ColumnList list, boolean notify) {
        ColumnList oldList = this.columns;
        this.columns = list;
        ModelNode2[] nodes;
        int count;
        int i;
        Subscription[] records;
        int j;
        if (oldList != null) {
            if (this.columnsListener != null) {
                nodes = oldList.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(i = 0; i < count; ++i) {
                    nodes[i].removeReferencedBy(this.columnsListener);
                }
            }

            oldList.release();
        }

        if (list != null) {
            nodes = list.getElements();
            count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.columnsListener == null) {
                this.columnsListener = this.getReferenceProperty("columns");
            }

            for(i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.columnsListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    records = null;

                    try {
                        records = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            nodes[i].clearViewsNoCheck();

                            for(j = 0; j < records.length; ++j) {
                                nodes[i].addModelView(records[j]);
                            }
                        }

                    }
                }
            }

            list.attach(this, "columns", true);
        } else {
            this.columnsListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("columns", oldList, list);
            this.registerChange();
        }

    }

    /**
     * With create true a missing list is installed with notify false; with false the field is
     * returned as it is.
     */
    protected ColumnList ensureColumns(boolean create) {
        if (create && this.columns == null) {
            this.setColumns(new ColumnList(), false);
        }

        return this.columns;
    }
}
