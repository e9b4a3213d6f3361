/*
 * Holds an element's extra model properties and exposes each one both through typed getters and
 * setters and through generic accessors that look the property up by name. The properties are five
 * element collections (stereotypes, comments, voices, references, columns), a tagged value list,
 * seven project-management values and a set of plain strings and integers. Most typed setters
 * follow one pattern: compare with the old value, swap the field, move back-references from the
 * old contents to the new ones through a listener created on first use, then call commitChange,
 * fireChange and registerChange. The generic accessors pass known names to those setters and hand
 * unknown names to the superclass. buildSaveStateInner writes only non-default values to XML, and
 * loadChildren and loadExtras read them back through the same setters, so a load fires change
 * events wherever a stored value differs from the current one.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class IndexElement extends BaseModelElement {

    /**
     * Property-name keys. Each matches the string literal tested in the dispatch methods and the
     * XML key written on save, so renaming one means changing every literal with the same text.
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
    public static final String COLUMNS = "columns";

    /**
     * Stereotype list. It stays null until set, loaded or first read through getStereotypes, which
     * creates an empty one.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * Listener that every stereotype in stereotypeContainer carries as a back-reference; it is
     * created on first need and cleared when the list is set to null.
     */
    private ChangeListener2 stereotypesRef;
    private TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValuesRef;
    /**
     * -1 is the default here, in the descriptor from getProperty and in the save check, so a score
     * of -1 is never written to XML.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsRef;
    /**
     * Factory stored by onChange and passed to the ElementCommand that getProperty builds for
     * "comments"; it is null until onChange has run for that name.
     */
    private ElementFactory5 commentsListener;
    private String documentation;
    /**
     * Plain-text documentation. It starts as the empty string, and save skips it only while it is
     * exactly "".
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesRef;
    private ElementFactory5 voicesListener;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesRef;
    private ElementFactory5 referencesListener;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusRef;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyRef;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityRef;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionRef;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationRef;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseRef;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineRef;
    /**
     * Author and creation time are filled from DefaultsProvider when the object is built;
     * loadChildren overwrites both with whatever the XML holds, including null when the key is
     * absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the default and the save-skip value, matching the descriptor default in getProperty.
     */
    private int userIDLastNumericValue = 0;
    private ColumnList columnList = null;
    private ChangeListener2 columnsRef;

    /**
     * Passes the element type to the superclass, then sets a fixed meta value.
     */
    public IndexElement(final ElementType elementType) {
        super(elementType);
        setMetaValue("Index1");
    }

    /**
     * Replaces the stereotype list and fires change notification.
     */
    public void setStereotypes(final StereotypeList stereotypes) {
        this.setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: a missing list is created empty, without firing a change event, before
     * it is returned.
     */
    public StereotypeList getStereotypes() {
        return this.getStereotypesOrCreate(true);
    }

    /**
     * Replaces the stereotype list. When notify is false the field and back-references are updated
     * but commitChange, fireChange and registerChange are skipped; the lazy creators rely on that
     * so a read does not look like an edit.
     */
    public void setStereotypes(final StereotypeList stereotypes, final boolean notify) {
        ModelNode2[] nodes;
        int count;
        int index;
        // The new list is stored before the old one is detached, so anything the old list's
        // release triggers already sees the new value in the field.
        StereotypeList oldStereotypes = this.stereotypeContainer;
        this.stereotypeContainer = stereotypes;
        // Back-references are removed only if a listener exists; with a null stereotypesRef no
        // item could have been given one.
        if(oldStereotypes != null) {
            if(this.stereotypesRef != null) {
                nodes = oldStereotypes.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(index = 0; index < count; ++index) {
                    nodes[index].removeReferencedBy(this.stereotypesRef);
                }
            }

            // Drops this element's ownership of the outgoing list; the other collections call
            // release() at the same step instead.
            oldStereotypes.releaseOwner();
        }

        // A non-null but empty list keeps any existing listener, while null clears it in the else
        // branch.
        if(stereotypes != null) {
            nodes = stereotypes.getElements();
            count = nodes == null ? 0 : nodes.length;
            // The listener is fetched only when there is at least one item to register; for an
            // empty list with no listener the loop below runs zero times, so the null reference is
            // never used.
            if(count > 0 && this.stereotypesRef == null) {
                this.stereotypesRef = this.getReferenceProperty("stereotypes");
            }

            for(index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.stereotypesRef);
            }

            // Hands the list this element and the property name as its owner once every item
            // carries the back-reference.
            stereotypes.setOwner(this, "stereotypes", false);
        } else {
            // Clearing the listener means a later non-empty list gets a fresh one from
            // getReferenceProperty.
            this.stereotypesRef = null;
        }

        // Notification comes last, after the field, back-references and ownership are all
        // consistent, so listeners see the finished state.
        if(notify) {
            this.commitChange();
            this.fireChange("stereotypes", oldStereotypes, stereotypes);
            this.registerChange();
        }

    }

    /**
     * With create false this only reads the field and may return null; with create true a missing
     * list is built and installed silently through the notify=false setter.
     */
    protected StereotypeList getStereotypesOrCreate(final boolean create) {
        if(create && this.stereotypeContainer == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypeContainer;
    }

    /**
     * Builds a new descriptor on each call for every name this class adds, with the same defaults
     * the save and load code uses (-1, 0, null or the DefaultsProvider values); unknown names go
     * to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(final String name) {
        if("stereotypes".equals(name)) {
            // Asking for the stereotypes descriptor creates an empty stereotype list if none
            // exists, because it passes getStereotypesOrCreate(true) as the value.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesOrCreate(true));
        } else if("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if("qualityScore".equals(name)) {
            // The -1 default matches the field initialiser and the check in buildSaveStateInner.
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if("comments".equals(name)) {
            // The comments, voices and references commands receive whatever factory onChange has
            // stored so far; if onChange has not yet run for the name, they receive null.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsListener);
        } else if("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesListener);
        } else if("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesListener);
        } else if("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if("pmAuthor".equals(name)) {
            // The defaults come from DefaultsProvider at call time, so they can differ from the
            // values captured in the field initialisers when the object was built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if("columns".equals(name)) {
            // Columns are described as a ClassifierFeature of "Column" items rather than an
            // ElementCommand, and no factory is passed.
            return new ClassifierFeature(this, "columns", "Columns", false, new String[]{"Column"});
        } else {
            // Names not handled here, including any typos in the literals above, fall through to
            // the superclass.
            return super.getProperty(name);
        }
    }

    /**
     * Returns the back-reference listener for a collection property and creates and caches it on
     * first request; the collection setters call this to get the listener they attach to each
     * item.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String name) {
        if("stereotypes".equals(name)) {
            if(this.stereotypesRef == null) {
                // Stereotypes and columns use a StereotypeListener, while comments, voices and
                // references use a CollectionListener.
                this.stereotypesRef = new StereotypeListener(this, "stereotypes");
            }

            return this.stereotypesRef;
        } else if("comments".equals(name)) {
            if(this.commentsRef == null) {
                // Caching the listener means the add and remove calls in setComments use the same
                // object, so a removal matches the earlier addition.
                this.commentsRef = new CollectionListener(this, "comments");
            }

            return this.commentsRef;
        } else if("voices".equals(name)) {
            if(this.voicesRef == null) {
                this.voicesRef = new CollectionListener(this, "voices");
            }

            return this.voicesRef;
        } else if("references".equals(name)) {
            if(this.referencesRef == null) {
                this.referencesRef = new CollectionListener(this, "references");
            }

            return this.referencesRef;
        } else if("columns".equals(name)) {
            if(this.columnsRef == null) {
                // Columns share the StereotypeListener type but get their own instance under the
                // "columns" name.
                this.columnsRef = new StereotypeListener(this, "columns");
            }

            return this.columnsRef;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Appends this class's values to the element built by the superclass. Collections and
     * project-management values are written only when non-null, numbers only when they differ from
     * their defaults (-1 for quality score, 0 for the last numeric value), and strings only when
     * non-null.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        // The boolean passed to writeChild is false for stereotypes, project-management values and
        // columns and true for tagged values, comments, voices and references, which matches the
        // split between loadExtras and loadChildren.
        if(this.stereotypeContainer != null) {
            this.writeChild(element, context, "stereotypes", this.stereotypeContainer, false);
        }

        if(this.taggedValueList != null) {
            this.writeChild(element, context, "taggedValues", this.taggedValueList, true);
        }

        // Example: a new element with qualityScore -1 writes no "qualityScore" key; after
        // setQualityScore(7) it writes 7.
        if(this.qualityScore != -1) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }

        if(this.qualityReason != null) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }

        if(this.commentList != null) {
            this.writeChild(element, context, "comments", this.commentList, true);
        }

        if(this.documentation != null) {
            this.writeString(element, "documentation", this.documentation);
        }

        // Plain documentation is skipped only when it is exactly "". A null value or any non-empty
        // text such as "x" is written; null is written through writeString as it stands.
        if(this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }

        if(this.voiceList != null) {
            this.writeChild(element, context, "voices", this.voiceList, true);
        }

        if(this.referenceList != null) {
            this.writeChild(element, context, "references", this.referenceList, true);
        }

        if(this.transitFrom != null) {
            this.writeString(element, "transitFrom", this.transitFrom);
        }

        if(this.transitTo != null) {
            this.writeString(element, "transitTo", this.transitTo);
        }

        if(this.pmStatus != null) {
            this.writeChild(element, context, "pmStatus", this.pmStatus, false);
        }

        if(this.pmDifficulty != null) {
            this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
        }

        if(this.pmPriority != null) {
            this.writeChild(element, context, "pmPriority", this.pmPriority, false);
        }

        if(this.pmVersion != null) {
            this.writeChild(element, context, "pmVersion", this.pmVersion, false);
        }

        if(this.pmIteration != null) {
            this.writeChild(element, context, "pmIteration", this.pmIteration, false);
        }

        if(this.pmPhase != null) {
            this.writeChild(element, context, "pmPhase", this.pmPhase, false);
        }

        if(this.pmDiscipline != null) {
            this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
        }

        // Author and creation time are written on every save, with no null check, unlike every
        // other string here.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if(this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if(this.userID != null) {
            this.writeString(element, "userID", this.userID);
        }

        if(this.userIDLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
        }

        if(this.columnList != null) {
            this.writeChild(element, context, "columns", this.columnList, false);
        }

        return element;
    }

    /**
     * Reads the values that buildSaveStateInner wrote with the writeChild flag set to true, plus
     * all plain strings and integers, after the superclass has loaded its own. Each value goes
     * through its public setter, so a load fires change events wherever the value differs.
     */
    @Override
    protected void loadChildren(final XmlElement element, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // The current tagged value list is passed as the existing value. An absent or null result
        // leaves the current list in place instead of clearing it.
        TaggedValueList taggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValueList, true, options);
        if(taggedValues != null) {
            this.setTaggedValues(taggedValues);
        }

        // Passing the current value as the fallback means a missing key leaves the field
        // unchanged, so the setter sees no difference and fires nothing.
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // Unlike tagged values, a missing comments block actively clears the list, because null
        // goes straight to setComments.
        ModelNode2[] comments = this.readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if(comments == null) {
            this.setComments((CommentList)null);
        } else {
            int commentCount = comments.length;
            // The empty list is installed before it is filled, so the per-item back-reference and
            // change-tracking loop in setComments runs over zero items; the loaded comments enter
            // only through commentList.add.
            this.setComments(new CommentList());

            for(int index = 0; index < commentCount; ++index) {
                this.commentList.add(comments[index]);
            }
        }

        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        ModelNode2[] voices = this.readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if(voices == null) {
            this.setVoices((VoiceList)null);
        } else {
            int voiceCount = voices.length;
            this.setVoices(new VoiceList());

            for(int index = 0; index < voiceCount; ++index) {
                this.voiceList.add(voices[index]);
            }
        }

        ModelNode2[] references = this.readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if(references == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int referenceCount = references.length;
            this.setReferences(new ReferenceList());

            for(int index = 0; index < referenceCount; ++index) {
                this.referenceList.add(references[index]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // Author and creation time use null as the fallback, not the current value, so an XML
        // element without these keys replaces the DefaultsProvider values from construction with
        // null.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(element, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
    }

    /**
     * Second read pass for the values written with the writeChild flag set to false: stereotypes,
     * the seven project-management values and columns. It runs after the superclass's own extras.
     */
    @Override
    protected void loadExtras(final XmlElement element, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // A missing stereotypes block sets the list to null, which also clears stereotypesRef.
        ModelNode2[] stereotypes = this.readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        if(stereotypes == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            int stereotypeCount = stereotypes.length;
            // The list is installed empty and then filled, so setStereotypes registers no
            // back-references for the loaded items; they enter only through
            // stereotypeContainer.add.
            this.setStereotypes(new StereotypeListImpl(this));

            for(int index = 0; index < stereotypeCount; ++index) {
                this.stereotypeContainer.add(stereotypes[index]);
            }
        }

        // Each project-management value is replaced only when the XML supplies one; an absent key
        // keeps the current value instead of clearing it.
        PmStatus status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if(status != null) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if(difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if(priority != null) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if(version != null) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if(iteration != null) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if(phase != null) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if(discipline != null) {
            this.setPmDiscipline(discipline);
        }

        // Columns follow the stereotypes pattern: null clears the list, otherwise an empty
        // ColumnList is installed and then filled through add.
        ModelNode2[] columns = this.readChildren(element, context, "columns", (ModelNode2[]) null, false, options);
        if(columns == null) {
            this.setColumns((ColumnList)null);
        } else {
            int columnCount = columns.length;
            this.setColumns(new ColumnList());

            for(int index = 0; index < columnCount; ++index) {
                this.columnList.add(columns[index]);
            }
        }

    }

    /**
     * Replaces a whole collection from a generic list reference and returns true for the five
     * names this class owns. The incoming list is cast to ElementList3, so another
     * ElementReference type raises ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference list) {
        // This branch wraps list without a null test, so a null argument reaches the
        // StereotypeListImpl constructor as it stands.
        if("stereotypes".equals(name)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
            return true;
        } else if("comments".equals(name)) {
            // A null list clears the comments; any other list is copied into a new CommentList
            // before being installed and notified.
            this.setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        } else if("voices".equals(name)) {
            this.setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        } else if("references".equals(name)) {
            this.setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        } else if("columns".equals(name)) {
            this.setColumns(list == null ? null : new ColumnList((ElementList3)list));
            return true;
        } else {
            return super.setCollectionProperty(name, list);
        }
    }

    /**
     * All five collection getters used here create an empty list when none exists, so for these
     * names the result is never null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if("stereotypes".equals(name)) {
            return this.getStereotypes();
        } else if("comments".equals(name)) {
            return this.getComments();
        } else if("voices".equals(name)) {
            return this.getVoices();
        } else if("references".equals(name)) {
            return this.getReferences();
        } else if("columns".equals(name)) {
            return this.getColumns();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    /**
     * Sets a single-valued child by name; the node is cast to the type the setter expects, so a
     * node of the wrong class raises ClassCastException. Returns true for each name handled here.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        // Passing null clears the tagged values and their listener.
        if("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)node);
            return true;
        } else if("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)node);
            return true;
        } else if("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)node);
            return true;
        } else if("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)node);
            return true;
        } else if("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)node);
            return true;
        } else if("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)node);
            return true;
        } else if("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)node);
            return true;
        } else if("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)node);
            return true;
        } else {
            return super.setElementProperty(name, node);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if("taggedValues".equals(name)) {
            return this.getTaggedValues();
        } else if("pmStatus".equals(name)) {
            return this.getPmStatus();
        } else if("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        } else if("pmPriority".equals(name)) {
            return this.getPmPriority();
        } else if("pmVersion".equals(name)) {
            return this.getPmVersion();
        } else if("pmIteration".equals(name)) {
            return this.getPmIteration();
        } else if("pmPhase".equals(name)) {
            return this.getPmPhase();
        } else if("pmDiscipline".equals(name)) {
            return this.getPmDiscipline();
        } else {
            return super.getElementProperty(name);
        }
    }

    /**
     * An add of tagged values replaces the current list rather than merging into it, exactly like
     * setElementProperty.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 node) {
        if("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)node);
            return true;
        } else {
            return super.addElementProperty(name, node);
        }
    }

    /**
     * Returns the tagged value list as stored, possibly null; unlike the collection getters,
     * nothing is created.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if("taggedValues".equals(name)) {
            return this.getTaggedValues();
        } else {
            return super.getElementRef(name);
        }
    }

    /**
     * Returns true as soon as any reference, voice or comment item, or the tagged value list
     * itself, reports isOwnedByDiagram, checking in that order; otherwise the superclass decides.
     * Stereotypes, columns and the project-management values are not examined, and every list item
     * is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if(this.referenceList != null) {
            iterator = this.referenceList.iterator();

            while(iterator.hasNext()) {
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if(this.voiceList != null) {
            iterator = this.voiceList.iterator();

            while(iterator.hasNext()) {
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if(this.commentList != null) {
            iterator = this.commentList.iterator();

            while(iterator.hasNext()) {
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // Reached only when no list item is owned by a diagram; a non-null tagged value list owned
        // by a diagram short-circuits to true.
        return this.taggedValueList != null && this.taggedValueList.isOwnedByDiagram()?true:super.isLocalOnly();
    }

    /**
     * Accepts the two integer properties and returns true for them; any other name goes to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if("userIDLastNumericValue".equals(name)) {
            this.setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    /**
     * Returns the raw field, so an unset quality score reads as -1.
     */
    @Override
    public int getIntProperty(String name) {
        if("qualityScore".equals(name)) {
            return this.getQualityScore();
        } else {
            return "userIDLastNumericValue".equals(name)?this.getUserIDLastNumericValue():super.getIntProperty(name);
        }
    }

    /**
     * Returns the display text for a property name. Integers are turned into strings, so an unset
     * quality score yields "-1" and the numeric value 0 yields "0".
     */
    @Override
    public String getPropertyValue(String name) {
        if("qualityScore".equals(name)) {
            return String.valueOf(this.getQualityScore());
        } else if("qualityReason".equals(name)) {
            return this.getQualityReason();
        } else if("documentation".equals(name)) {
            // The generic "documentation" value is the plain text, not the rich documentation that
            // getDocumentation returns.
            return this.getDocumentationPlain();
        } else if("transitFrom".equals(name)) {
            return this.getTransitFrom();
        } else if("transitTo".equals(name)) {
            return this.getTransitTo();
        } else if("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        } else if("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        } else if("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        } else if("userID".equals(name)) {
            return this.getUserID();
        } else {
            return "userIDLastNumericValue".equals(name)?String.valueOf(this.getUserIDLastNumericValue()):super.getPropertyValue(name);
        }
    }

    /**
     * Generic string setter for the string properties this class owns; returns true when the name
     * was handled.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if("documentation".equals(name)) {
            // A generic string write to "documentation" sets the plain text. The rich text is
            // reached only through setStringPropertyB or setDocumentation.
            this.setDocumentationPlain(value);
            return true;
        } else if("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        } else if("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        } else if("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        } else if("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        } else if("userID".equals(name)) {
            this.setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Same replacement behaviour as setCollectionProperty for comments, voices and references
     * only: the list is swapped, not appended to, and null clears it.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference list) {
        if("comments".equals(name)) {
            this.setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        } else if("voices".equals(name)) {
            this.setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        } else if("references".equals(name)) {
            this.setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        } else {
            return super.addCollectionProperty(name, list);
        }
    }

    /**
     * Each branch goes through the creating getter, so these three names never return null.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if("comments".equals(name)) {
            return this.getComments();
        } else if("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name)?this.getReferences():super.getListProperty(name);
        }
    }

    /**
     * Stores the factory that getProperty later passes to the ElementCommand for comments, voices
     * or references. It must run before getProperty for the same name, or the command receives
     * null; a second call replaces the stored factory.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if("comments".equals(name)) {
            this.commentsListener = factory;
        } else if("voices".equals(name)) {
            this.voicesListener = factory;
        } else if("references".equals(name)) {
            this.referencesListener = factory;
        } else {
            super.onChange(name, factory);
        }
    }

    /**
     * Second string entry point: "documentation" here sets the rich documentation, while
     * setStringProperty sets the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * For "documentation", returns the rich text, or the plain text converted with
     * TextUtils.toHtml when convert is true and no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean convert) {
        return "documentation".equals(name)?this.getDocumentation(convert):super.getStringPropertyFlag(name, convert);
    }

    /**
     * Replaces the tagged value list when the new one is a different object; passing the same
     * instance again does nothing.
     */
    public void setTaggedValues(final TaggedValueList taggedValues) {
        // Identity test only: an equal but different list object still counts as a change.
        if(this.taggedValueList != taggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValueList;
            this.taggedValueList = taggedValues;
            // Unlike the collection setters, this one notifies before moving the back-reference,
            // so listeners run while the old list still carries taggedValuesRef.
            this.commitChange();
            this.fireChange("taggedValues", oldTaggedValues, taggedValues);
            this.registerChange();
            // If taggedValuesRef is null here, removeReferencedBy receives null; the listener is
            // created only further down, when a non-null list is set.
            if(oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(this.taggedValuesRef);
            }

            if(taggedValues != null) {
                if(this.taggedValuesRef == null) {
                    this.taggedValuesRef = new TaggedValueListener(this, "taggedValues");
                }

                taggedValues.addReferencedBy(this.taggedValuesRef);
                // The list's own change tracker, if any, is told to track it and then set back on
                // the list.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if(tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            } else {
                this.taggedValuesRef = null;
            }
        }

    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValueList;
    }

    /**
     * An unchanged score does nothing. Example: the score is -1 and setQualityScore(-1) fires no
     * event; setQualityScore(5) fires "qualityScore" with old -1 and new 5.
     */
    public void setQualityScore(final int value) {
        if(this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireChange("qualityScore", oldValue, value);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Changes the reason and notifies only when the value really differs.
     */
    public void setQualityReason(final String value) {
        // Same-reference values (including null to null) are skipped first; otherwise equals
        // decides. Example: "low" replaced by a different "low" object fires nothing, while null
        // replaced by "" fires a change because the old value is null.
        if(this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange("qualityReason", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Replaces the comments and always notifies, even when the same list is passed in.
     */
    public void setComments(final CommentList comments) {
        this.setComments(comments, true);
    }

    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Same sequence as setStereotypes, with two differences: the old list is released with
     * release(), and each new item is also brought under its change tracker while its view
     * subscriptions are kept.
     */
    public void setComments(final CommentList comments, final boolean notify) {
        ModelNode2[] nodes;
        int count;
        int index;
        CommentList oldComments = this.commentList;
        this.commentList = comments;
        if(oldComments != null) {
            if(this.commentsRef != null) {
                nodes = oldComments.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(index = 0; index < count; ++index) {
                    nodes[index].removeReferencedBy(this.commentsRef);
                }
            }

            // Release runs after back-references are removed, so the old items no longer point at
            // this element when their list lets them go.
            oldComments.release();
        }

        if(comments != null) {
            nodes = comments.getElements();
            count = nodes == null ? 0 : nodes.length;
            // The listener comes from getReferenceProperty, which caches it, so a later removal
            // uses the same object.
            if(count > 0 && this.commentsRef == null) {
                this.commentsRef = this.getReferenceProperty("comments");
            }

            for(index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.commentsRef);
                // Items without a change tracker only get the back-reference.
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if(tracker != null) {
                    Subscription[] subscriptions = null;

                    // Registering with the tracker can disturb the item's view subscriptions, so
                    // they are captured first and restored in the finally block even if tracking
                    // throws. Example: an item with two views has them cleared and re-added in
                    // their original order.
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        // If getModelViewArray itself threw or returned null, nothing is cleared
                        // or re-added.
                        if(subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for(int i = 0; i < subscriptions.length; ++i) {
                                nodes[index].addModelView(subscriptions[i]);
                            }
                        }

                    }
                }
            }

            // The list is attached to this element only after every item is registered and
            // tracked.
            comments.attach(this, "comments", true);
        } else {
            this.commentsRef = null;
        }

        if(notify) {
            this.commitChange();
            this.fireChange("comments", oldComments, comments);
            this.registerChange();
        }

    }

    /**
     * Lazy creator for comments, following getStereotypesOrCreate: a missing list is installed
     * silently when create is true.
     */
    protected CommentList getCommentsOrCreate(final boolean create) {
        if(create && this.commentList == null) {
            this.setComments(new CommentList(), false);
        }

        return this.commentList;
    }

    /**
     * Sets the rich documentation. After the "documentation" event it also fires
     * "htmlDocumentation" with false to true, so listeners of the HTML form hear about it.
     */
    public void setDocumentation(final String value) {
        if(this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)value);
            this.registerChange();
            // This second event is fired whenever the documentation changes, with the fixed values
            // false and true rather than old and new text.
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentation() {
        return this.getDocumentation(true);
    }

    /**
     * Rich documentation wins when set. Otherwise the plain text is returned, converted to HTML
     * first if convert is true. Example: rich text null, plain "a < b", convert true returns
     * TextUtils.toHtml("a < b").
     */
    public String getDocumentation(final boolean convert) {
        return this.documentation != null?this.documentation:(convert?TextUtils.toHtml(this.documentationPlain):this.documentationPlain);
    }

    /**
     * Sets the plain text but fires under the same "documentation" name as the rich setter,
     * followed by the same "htmlDocumentation" event, so listeners cannot tell from the name which
     * field changed.
     */
    public void setDocumentationPlain(final String value) {
        if(this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)value);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Replaces the voices and always notifies.
     */
    public void setVoices(final VoiceList voices) {
        this.setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Same sequence as setComments: detach and release the old list, register each new item, keep
     * its views across change tracking, attach the list, then notify if asked.
     */
    public void setVoices(final VoiceList voices, final boolean notify) {
        ModelNode2[] nodes;
        int count;
        int index;
        VoiceList oldVoices = this.voiceList;
        this.voiceList = voices;
        if(oldVoices != null) {
            if(this.voicesRef != null) {
                nodes = oldVoices.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(index = 0; index < count; ++index) {
                    nodes[index].removeReferencedBy(this.voicesRef);
                }
            }

            oldVoices.release();
        }

        if(voices != null) {
            nodes = voices.getElements();
            count = nodes == null ? 0 : nodes.length;
            if(count > 0 && this.voicesRef == null) {
                this.voicesRef = this.getReferenceProperty("voices");
            }

            for(index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.voicesRef);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if(tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if(subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for(int i = 0; i < subscriptions.length; ++i) {
                                nodes[index].addModelView(subscriptions[i]);
                            }
                        }

                    }
                }
            }

            // Attaching follows item registration, just as in setComments.
            voices.attach(this, "voices", true);
        } else {
            this.voicesRef = null;
        }

        if(notify) {
            this.commitChange();
            this.fireChange("voices", oldVoices, voices);
            this.registerChange();
        }

    }

    protected VoiceList getVoicesOrCreate(final boolean create) {
        if(create && this.voiceList == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voiceList;
    }

    /**
     * Replaces the references and always notifies.
     */
    public void setReferences(final ReferenceList references) {
        this.setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Same sequence as setComments, under the "references" name and with referencesRef as the
     * back-reference.
     */
    public void setReferences(final ReferenceList references, final boolean notify) {
        ModelNode2[] nodes;
        int count;
        int index;
        ReferenceList oldReferences = this.referenceList;
        this.referenceList = references;
        if(oldReferences != null) {
            if(this.referencesRef != null) {
                nodes = oldReferences.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(index = 0; index < count; ++index) {
                    nodes[index].removeReferencedBy(this.referencesRef);
                }
            }

            oldReferences.release();
        }

        if(references != null) {
            nodes = references.getElements();
            count = nodes == null ? 0 : nodes.length;
            if(count > 0 && this.referencesRef == null) {
                this.referencesRef = this.getReferenceProperty("references");
            }

            for(index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.referencesRef);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if(tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if(subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for(int i = 0; i < subscriptions.length; ++i) {
                                nodes[index].addModelView(subscriptions[i]);
                            }
                        }

                    }
                }
            }

            // Attached with the same true flag as comments and voices.
            references.attach(this, "references", true);
        } else {
            this.referencesRef = null;
        }

        if(notify) {
            this.commitChange();
            this.fireChange("references", oldReferences, references);
            this.registerChange();
        }

    }

    protected ReferenceList getReferencesOrCreate(final boolean create) {
        if(create && this.referenceList == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.referenceList;
    }

    /**
     * Setters for the two transit strings use the same identity-then-equals test as
     * setQualityReason.
     */
    public void setTransitFrom(final String value) {
        if(this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(final String value) {
        if(this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange("transitTo", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Replaces the status when a different object is given. Notification runs first; then the old
     * value loses its back-reference and the new one gains a PmListener. The other six
     * project-management setters below follow the same pattern.
     */
    public void setPmStatus(final PmStatus value) {
        if(this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, value);
            this.registerChange();
            // On the first non-null assignment pmStatusRef is still null, but oldValue is then
            // null too, so this branch is not taken.
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusRef);
            }

            // The listener is created only when a non-null value needs one and is reused for later
            // values.
            if(value != null) {
                if(this.pmStatusRef == null) {
                    this.pmStatusRef = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusRef);
            } else {
                // Clearing to null drops the listener, so the next non-null value gets a new
                // PmListener.
                this.pmStatusRef = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, for difficulty; priority, version, iteration, phase and
     * discipline repeat it with their own listener fields.
     */
    public void setPmDifficulty(final PmDifficulty value) {
        if(this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, value);
            this.registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyRef);
            }

            if(value != null) {
                if(this.pmDifficultyRef == null) {
                    this.pmDifficultyRef = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyRef);
            } else {
                this.pmDifficultyRef = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(final PmPriority value) {
        if(this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, value);
            this.registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityRef);
            }

            if(value != null) {
                if(this.pmPriorityRef == null) {
                    this.pmPriorityRef = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityRef);
            } else {
                this.pmPriorityRef = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(final PmVersion value) {
        if(this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, value);
            this.registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionRef);
            }

            if(value != null) {
                if(this.pmVersionRef == null) {
                    this.pmVersionRef = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionRef);
            } else {
                this.pmVersionRef = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(final PmIteration value) {
        if(this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, value);
            this.registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationRef);
            }

            if(value != null) {
                if(this.pmIterationRef == null) {
                    this.pmIterationRef = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationRef);
            } else {
                this.pmIterationRef = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(final PmPhase value) {
        if(this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, value);
            this.registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseRef);
            }

            if(value != null) {
                if(this.pmPhaseRef == null) {
                    this.pmPhaseRef = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(this.pmPhaseRef);
            } else {
                this.pmPhaseRef = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(final PmDiscipline value) {
        if(this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, value);
            this.registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineRef);
            }

            if(value != null) {
                if(this.pmDisciplineRef == null) {
                    this.pmDisciplineRef = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineRef);
            } else {
                this.pmDisciplineRef = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * A null author is accepted and stored; buildSaveStateInner still writes the key.
     */
    public void setPmAuthor(final String value) {
        if(this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same identity-then-equals check as the other string setters; loadChildren may pass null here
     * when the key is absent.
     */
    public void setPmCreateDateTime(final String value) {
        if(this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
     */
    public void setPmLastModified(final String value) {
        if(this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change event, ElementIdManager is told about this element, but only when the ID
     * actually changed.
     */
    public void setUserID(final String value) {
        if(this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldValue = this.userID;
            this.userID = value;
            this.commitChange();
            this.fireChange("userID", (Object)oldValue, (Object)value);
            this.registerChange();
            // Runs after the event has fired, so the manager sees the new userID already in place.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }

    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Example: the value is 0 and setUserIDLastNumericValue(3) fires a change and, from then on,
     * makes save write the key; setting it back to 0 makes save omit it again.
     */
    public void setUserIDLastNumericValue(final int value) {
        if(this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            this.commitChange();
            this.fireChange("userIDLastNumericValue", oldValue, value);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Replaces the columns and always notifies.
     */
    public void setColumns(final ColumnList columns) {
        this.setColumns(columns, true);
    }

    public ColumnList getColumns() {
        return this.getColumnsOrCreate(true);
    }

    /**
     * Same sequence as setStereotypes except that the old list is released with release() and the
     * new one is attached; items get back-references but no change-tracker handling.
     */
    public void setColumns(final ColumnList columns, final boolean notify) {
        ModelNode2[] nodes;
        int count;
        int index;
        ColumnList oldColumns = this.columnList;
        this.columnList = columns;
        if(oldColumns != null) {
            if(this.columnsRef != null) {
                nodes = oldColumns.getElements();
                count = nodes == null ? 0 : nodes.length;

                for(index = 0; index < count; ++index) {
                    nodes[index].removeReferencedBy(this.columnsRef);
                }
            }

            oldColumns.release();
        }

        if(columns != null) {
            nodes = columns.getElements();
            count = nodes == null ? 0 : nodes.length;
            if(count > 0 && this.columnsRef == null) {
                this.columnsRef = this.getReferenceProperty("columns");
            }

            // Only the back-reference is added here; there is no tracker or view-subscription step
            // as in the comment, voice and reference setters.
            for(index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.columnsRef);
            }

            // Attached with false, like the stereotypes owner call, unlike the true used for
            // comments, voices and references.
            columns.attach(this, "columns", false);
        } else {
            this.columnsRef = null;
        }

        if(notify) {
            this.commitChange();
            this.fireChange("columns", oldColumns, columns);
            this.registerChange();
        }

    }

    /**
     * Lazy creator for columns: with create true a missing ColumnList is installed silently before
     * it is returned.
     */
    protected ColumnList getColumnsOrCreate(final boolean create) {
        if(create && this.columnList == null) {
            this.setColumns(new ColumnList(), false);
        }

        return this.columnList;
    }
}
