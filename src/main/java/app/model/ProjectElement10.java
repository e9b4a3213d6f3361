/*
 * An abstract model element that adds import flags, quality data, documentation, stereotypes,
 * tagged values, comments, voices, references, project-management values, user ids and a port type
 * to ModelElement. Generic string-keyed accessors such as getProperty, setStringProperty and
 * getElementProperty compare the key against the constants and call the typed getter or setter,
 * and any key they do not know goes to the superclass. Each typed setter skips unchanged values,
 * then calls commitChange, fires a change event and, in most cases, calls registerChange. Saving
 * writes only values that differ from their defaults, and loading is split between loadChildren
 * and loadExtras, which read each value back through the same setters. The list setters move a
 * shared listener and change tracker from the elements of the old list to those of the new one.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProjectElement10 extends ModelElement {

    /**
     * These keys serve as property names for the generic accessors, as event names for fireChange
     * and as XML child names for save and load. Several members below spell the same strings as
     * literals ("userID", "userIDLastNumericValue", "type", "voices", "references"), so changing a
     * constant's value does not change those uses.
     */
    public static final String IMPORT = "import";
    public static final String IMPORT_LOCATION = "importLocation";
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
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    public static final String TYPE = "type";

    /**
     * Default false. The save step writes it only when it is true, and the load step uses the
     * current value as the fallback.
     */
    private boolean imported = false;
    private String importLocation = null;
    /**
     * Stays null until a list setter, ensureStereotypes or getStereotypes installs a list.
     * getStereotypes and the STEREOTYPES descriptor both create an empty list on demand.
     */
    private StereotypeList stereotypeList = null;
    /**
     * One listener is shared by every stereotype element. It is created lazily through
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the "no score" value. It matches the descriptor default in getProperty, and
     * buildSaveStateInner skips writing it.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsListener;
    /**
     * Set only through onChange and passed to the Comments ElementCommand in getProperty, so it is
     * null until onChange has been called with COMMENTS.
     */
    private ElementFactory5 commentsHolder;
    /**
     * The HTML form of the documentation. When it is non-null, getDocumentation returns it and
     * ignores documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which the save step treats as the default and does not write.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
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
     * Both values come from DefaultsProvider when the object is constructed. Unlike most fields,
     * save writes them even when they still hold these defaults.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means "no value". The save step omits it, and the descriptor default is also 0.
     */
    private int userIdLastNumericValue = 0;
    private WsdlPortType type = null;
    /**
     * Created lazily in setType as a PmListener under the key "type", in the same way as the
     * project-management listeners.
     */
    private ChangeListener2 typeListener;

    /**
     * Passes the element type straight to ModelElement, and every other field keeps its declared
     * default.
     */
    public ProjectElement10(ElementType elementType) {
        super(elementType);
    }

    /**
     * Follows the order used by every scalar setter: it returns early when nothing changed,
     * assigns the field, calls commitChange, fires the event with the old and new values, then
     * calls registerChange. Keep this order when adding fields so that listeners see the new value
     * already stored.
     */
    public void setImported(boolean value) {
        if (this.imported != value) {
            boolean oldValue = this.imported;
            this.imported = value;
            commitChange();
            fireBoolChange(IMPORT, oldValue, value);
            registerChange();
        }
    }

    public boolean isImported() {
        return this.imported;
    }

    /**
     * Builds a new descriptor on each call, with the label, an editable flag and a default or
     * allowed type names. Keys not handled here go to ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (IMPORT.equals(name)) {
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
        } else if (IMPORT_LOCATION.equals(name)) {
            return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
        } else if (STEREOTYPES.equals(name)) {
            // ensureStereotypes(true) creates and installs an empty list when none exists. Merely
            // asking for this descriptor therefore gives the element a stereotype list, without a
            // change event, because notify is false there.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // commentsHolder, and likewise voicesHolder and referencesHolder below, may still be
            // null here if onChange has not yet delivered a holder for that key.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsHolder);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesHolder);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesHolder);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // The default is read from DefaultsProvider on each call, not taken from the value
            // this object captured when it was constructed.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("type".equals(name)) {
            return new EnumPropertyDescriptor(this, "type", "Type", true, new String[]{"WSDLPortType"});
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Returns one cached listener per collection key, creating it on first request. The list
     * setters call this only when the new list has elements, so an element with empty or absent
     * lists may have no listener at all. Tagged values and the project-management values build
     * their listeners inside their own setters instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES.equals(key)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesListener;
        } else if (COMMENTS.equals(key)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, COMMENTS);
            }
            return this.commentsListener;
        } else if (VOICES.equals(key)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, VOICES);
            }
            return this.voicesListener;
        } else if (REFERENCES.equals(key)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, REFERENCES);
            }
            return this.referencesListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Extends the element built by the superclass. Each value is written only when it differs from
     * its field default, so a load that falls back to defaults restores the same state. The last
     * writeChild argument is true for tagged values, comments, voices and references, and false
     * for stereotypes, the project-management values and type. This matches the flags used when
     * reading them in loadChildren and loadExtras.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement buildSaveStateInner = super.buildSaveStateInner(writeContext);
        if (this.imported) {
            writeBoolean(buildSaveStateInner, IMPORT, this.imported);
        }
        if (this.importLocation != null) {
            writeString(buildSaveStateInner, IMPORT_LOCATION, this.importLocation);
        }
        if (this.stereotypeList != null) {
            writeChild(buildSaveStateInner, writeContext, STEREOTYPES, (ModelNode2) this.stereotypeList, false);
        }
        if (this.taggedValueList != null) {
            writeChild(buildSaveStateInner, writeContext, TAGGED_VALUES, (ModelNode2) this.taggedValueList, true);
        }
        if (this.qualityScore != -1) {
            writeInt(buildSaveStateInner, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(buildSaveStateInner, QUALITY_REASON, this.qualityReason);
        }
        if (this.commentList != null) {
            writeChild(buildSaveStateInner, writeContext, COMMENTS, (ModelNode2) this.commentList, true);
        }
        if (this.documentation != null) {
            writeString(buildSaveStateInner, DOCUMENTATION, this.documentation);
        }
        // Examples: "" is skipped because it is the default, "abc" is written, and null is also
        // written because it is not equal to the default.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(buildSaveStateInner, "documentation_plain", this.documentationPlain);
        }
        if (this.voiceList != null) {
            writeChild(buildSaveStateInner, writeContext, "voices", (ModelNode2) this.voiceList, true);
        }
        if (this.referenceList != null) {
            writeChild(buildSaveStateInner, writeContext, "references", (ModelNode2) this.referenceList, true);
        }
        if (this.transitFrom != null) {
            writeString(buildSaveStateInner, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(buildSaveStateInner, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(buildSaveStateInner, writeContext, PM_STATUS, (ModelNode2) this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(buildSaveStateInner, writeContext, PM_DIFFICULTY, (ModelNode2) this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(buildSaveStateInner, writeContext, PM_PRIORITY, (ModelNode2) this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(buildSaveStateInner, writeContext, PM_VERSION, (ModelNode2) this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(buildSaveStateInner, writeContext, PM_ITERATION, (ModelNode2) this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(buildSaveStateInner, writeContext, PM_PHASE, (ModelNode2) this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(buildSaveStateInner, writeContext, PM_DISCIPLINE, (ModelNode2) this.pmDiscipline, false);
        }
        // Written on every save, even while they still hold the DefaultsProvider values.
        // loadChildren reads them back with null as the fallback.
        writeString(buildSaveStateInner, PM_AUTHOR, this.pmAuthor);
        writeString(buildSaveStateInner, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(buildSaveStateInner, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(buildSaveStateInner, "userID", this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(buildSaveStateInner, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        if (this.type != null) {
            writeChild(buildSaveStateInner, writeContext, "type", (ModelNode2) this.type, false);
        }
        return buildSaveStateInner;
    }

    /**
     * Reads the children written with the true flag. Each scalar is read with its current field
     * value as the fallback, so a missing tag leaves the value unchanged. Every value still goes
     * through its setter, so a real difference fires a change event during load. Collections are
     * read with a null fallback, and a missing collection clears the field.
     */
    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, readContext, readOptions);
        boolean isImported = this.imported;
        setImported(readBoolean(xmlElement, IMPORT, isImported));
        String importLocation2 = this.importLocation;
        setImportLocation(readString(xmlElement, IMPORT_LOCATION, importLocation2));
        TaggedValueList taggedValueList2 = this.taggedValueList;
        // The current list is passed as the fallback. A null result leaves the existing tagged
        // values in place rather than clearing them.
        TaggedValueList taggedValueList3 = (TaggedValueList) readChild(xmlElement, readContext, TAGGED_VALUES, (ModelNode2) taggedValueList2, true, readOptions);
        if (taggedValueList3 != null) {
            setTaggedValues(taggedValueList3);
        }
        int qualityScore2 = this.qualityScore;
        setQualityScore(readInt(xmlElement, QUALITY_SCORE, qualityScore2));
        String qualityReason2 = this.qualityReason;
        setQualityReason(readString(xmlElement, QUALITY_REASON, qualityReason2));
        // A null result means the file has no comments entry, and setComments(null) then releases
        // any current list. Otherwise an empty CommentList is installed first, so setComments's
        // per-element wiring loop has nothing to process, and the loaded nodes are then appended
        // through the list's own add.
        ModelNode2[] loadChildren = readChildren(xmlElement, readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
        if (loadChildren == null) {
            setComments((CommentList) null);
        } else {
            int length = loadChildren.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                this.commentList.add(loadChildren[i]);
            }
        }
        String documentation2 = this.documentation;
        setDocumentation(readString(xmlElement, DOCUMENTATION, documentation2));
        String documentationPlain2 = this.documentationPlain;
        setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain2));
        // Same steps as for comments: no voices entry clears the list, otherwise each loaded node
        // is appended to a newly installed VoiceList.
        ModelNode2[] loadChildren2 = readChildren(xmlElement, readContext, "voices", (ModelNode2[]) null, true, readOptions);
        if (loadChildren2 == null) {
            setVoices((VoiceList) null);
        } else {
            int length2 = loadChildren2.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length2; i++) {
                this.voiceList.add(loadChildren2[i]);
            }
        }
        // Same steps again for references, using a newly installed ReferenceList.
        ModelNode2[] loadChildren3 = readChildren(xmlElement, readContext, "references", (ModelNode2[]) null, true, readOptions);
        if (loadChildren3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int length3 = loadChildren3.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length3; i++) {
                this.referenceList.add(loadChildren3[i]);
            }
        }
        String transitFrom2 = this.transitFrom;
        setTransitFrom(readString(xmlElement, TRANSIT_FROM, transitFrom2));
        String transitTo2 = this.transitTo;
        setTransitTo(readString(xmlElement, TRANSIT_TO, transitTo2));
        // Unlike the other fields, these two fall back to null instead of the current value. A
        // file without these tags therefore replaces the DefaultsProvider values captured at
        // construction with null.
        setPmAuthor(readString(xmlElement, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String) null));
        String pmLastModified2 = this.pmLastModified;
        setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, pmLastModified2));
        String userID2 = this.userId;
        setUserID(readString(xmlElement, "userID", userID2));
        int userIDLastNumericValue2 = this.userIdLastNumericValue;
        setUserIDLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", userIDLastNumericValue2));
    }

    /**
     * Reads the children written with the false flag: stereotypes, the seven project-management
     * values and the port type. Stereotypes follow the collection rule, where a missing entry
     * clears the list. Each single value is replaced only when readChild returns non-null.
     */
    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, readContext, readOptions);
        ModelNode2[] loadExtras = readChildren(xmlElement, readContext, STEREOTYPES, (ModelNode2[]) null, false, readOptions);
        if (loadExtras == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = loadExtras.length;
            // The new StereotypeListImpl is installed before it is filled, as with comments. The
            // nodes are then added through addElement.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                this.stereotypeList.addElement(loadExtras[i]);
            }
        }
        PmStatus pmStatus2 = this.pmStatus;
        // The current value is the fallback, and only a non-null result is applied. A missing tag
        // keeps the present status, so this load path never clears it. The same holds for the
        // other six values and type below.
        PmStatus pmStatus3 = (PmStatus) readChild(xmlElement, readContext, PM_STATUS, (ModelNode2) pmStatus2, false, readOptions);
        if (pmStatus3 != null) {
            setPmStatus(pmStatus3);
        }
        PmDifficulty pmDifficulty2 = this.pmDifficulty;
        PmDifficulty pmDifficulty3 = (PmDifficulty) readChild(xmlElement, readContext, PM_DIFFICULTY, (ModelNode2) pmDifficulty2, false, readOptions);
        if (pmDifficulty3 != null) {
            setPmDifficulty(pmDifficulty3);
        }
        PmPriority pmPriority2 = this.pmPriority;
        PmPriority pmPriority3 = (PmPriority) readChild(xmlElement, readContext, PM_PRIORITY, (ModelNode2) pmPriority2, false, readOptions);
        if (pmPriority3 != null) {
            setPmPriority(pmPriority3);
        }
        PmVersion pmVersion2 = this.pmVersion;
        PmVersion pmVersion3 = (PmVersion) readChild(xmlElement, readContext, PM_VERSION, (ModelNode2) pmVersion2, false, readOptions);
        if (pmVersion3 != null) {
            setPmVersion(pmVersion3);
        }
        PmIteration pmIteration2 = this.pmIteration;
        PmIteration pmIteration3 = (PmIteration) readChild(xmlElement, readContext, PM_ITERATION, (ModelNode2) pmIteration2, false, readOptions);
        if (pmIteration3 != null) {
            setPmIteration(pmIteration3);
        }
        PmPhase pmPhase2 = this.pmPhase;
        PmPhase pmPhase3 = (PmPhase) readChild(xmlElement, readContext, PM_PHASE, (ModelNode2) pmPhase2, false, readOptions);
        if (pmPhase3 != null) {
            setPmPhase(pmPhase3);
        }
        PmDiscipline pmDiscipline2 = this.pmDiscipline;
        PmDiscipline pmDiscipline3 = (PmDiscipline) readChild(xmlElement, readContext, PM_DISCIPLINE, (ModelNode2) pmDiscipline2, false, readOptions);
        if (pmDiscipline3 != null) {
            setPmDiscipline(pmDiscipline3);
        }
        WsdlPortType portTypeType = this.type;
        WsdlPortType portType = (WsdlPortType) readChild(xmlElement, readContext, "type", (ModelNode2) portTypeType, false, readOptions);
        if (portType != null) {
            setType(portType);
        }
    }

    /**
     * Returns true when this class handled the key. Otherwise it returns whatever the superclass
     * reports.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (IMPORT.equals(key)) {
            setImported(value);
            return true;
        } else {
            return super.setBooleanProperty(key, value);
        }
    }

    /**
     * Only IMPORT is answered here, and every other flag comes from the superclass.
     */
    @Override
    public boolean isBooleanFlag(String key) {
        return IMPORT.equals(key) ? isImported() : super.isBooleanFlag(key);
    }

    /**
     * Returns string forms for the generic layer. Numbers go through String.valueOf, so an unset
     * quality score reads as "-1". DOCUMENTATION returns the plain text, not the HTML form.
     */
    @Override
    public String getPropertyValue(String key) {
        if (IMPORT.equals(key)) {
            return String.valueOf(isImported());
        } else if (IMPORT_LOCATION.equals(key)) {
            return getImportLocation();
        } else if (QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(key)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(key)) {
            return getPmLastModified();
        } else if ("userID".equals(key)) {
            return getUserID();
        } else {
            // Same chain as above, written as a nested if. An unmatched key falls through to the
            // superclass.
            if ("userIDLastNumericValue".equals(key)) {
                return String.valueOf(getUserIDLastNumericValue());
            }
            return super.getPropertyValue(key);
        }
    }

    /**
     * DOCUMENTATION writes the plain-text field here. The HTML field is written only through
     * setStringPropertyB. Keys such as QUALITY_SCORE are not strings and are handled by
     * setIntProperty.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (IMPORT_LOCATION.equals(name)) {
            setImportLocation(value);
            return true;
        } else if (QUALITY_REASON.equals(name)) {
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
        } else if ("userID".equals(name)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Each handled key replaces the whole list with a new wrapper around the given ElementList3.
     * STEREOTYPES always wraps the argument in a new StereotypeListImpl, while the other three
     * keys turn a null argument into a null list, which clears the field.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference elementList) {
        if (STEREOTYPES.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) elementList));
            return true;
        } else if (COMMENTS.equals(key)) {
            setComments(elementList == null ? null : new CommentList((ElementList3) elementList));
            return true;
        } else if (VOICES.equals(key)) {
            setVoices(elementList == null ? null : new VoiceList((ElementList3) elementList));
            return true;
        } else if (REFERENCES.equals(key)) {
            setReferences(elementList == null ? null : new ReferenceList((ElementList3) elementList));
            return true;
        } else {
            return super.setCollectionProperty(key, elementList);
        }
    }

    /**
     * The getters used here create an empty list when none exists. For these four keys the result
     * is therefore never null, and a list may be installed as a side effect.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES.equals(key)) {
            return getStereotypes();
        } else if (COMMENTS.equals(key)) {
            return getComments();
        } else if (VOICES.equals(key)) {
            return getVoices();
        } else if (REFERENCES.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    /**
     * The value is cast to the type the key expects, so a node of another type raises
     * ClassCastException. A null value clears the field through the setter.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else if ("type".equals(key)) {
            setType((WsdlPortType) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    /**
     * Plain reads with no lazy creation, so each of these keys may return null.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES.equals(key)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        } else if ("type".equals(key)) {
            return getType();
        } else {
            return super.getElementProperty(key);
        }
    }

    /**
     * For TAGGED_VALUES, "add" replaces the current list with the given one. It does not merge
     * them.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Returns the tagged value list, or null if none is set. Other names go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment element, in that order, reports
     * isOwnedByDiagram, or when the tagged value list itself does. Otherwise the superclass
     * decides. Elements are cast to ModelElement35, so each list must hold only that type.
     * Stereotypes and the single-valued properties are not checked.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.referenceList != null) {
            Iterator iterator = this.referenceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voiceList != null) {
            Iterator iterator = this.voiceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.commentList != null) {
            Iterator iterator = this.commentList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.taggedValueList != null && this.taggedValueList.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles the two int fields and returns true. Other names go to the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    /**
     * An unset quality score returns -1 and an unset last numeric value returns 0, which are the
     * field defaults.
     */
    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE.equals(key)) {
            return getQualityScore();
        } else if ("userIDLastNumericValue".equals(key)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    /**
     * Works like setCollectionProperty for comments, voices and references: the whole list is
     * replaced, and a null argument clears it. Stereotypes are not handled here.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference elementList) {
        if (COMMENTS.equals(name)) {
            setComments(elementList == null ? null : new CommentList((ElementList3) elementList));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(elementList == null ? null : new VoiceList((ElementList3) elementList));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(elementList == null ? null : new ReferenceList((ElementList3) elementList));
            return true;
        } else {
            return super.addCollectionProperty(name, elementList);
        }
    }

    /**
     * Uses the same on-demand getters as getCollectionProperty, so these keys never return null.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS.equals(key)) {
            return getComments();
        } else if (VOICES.equals(key)) {
            return getVoices();
        } else if (REFERENCES.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    /**
     * Keeps the holder for each collection so that getProperty can pass it to the matching
     * ElementCommand. Each call overwrites the previous holder for that key.
     */
    @Override
    public void onChange(String key, ElementFactory5 listHolder) {
        if (COMMENTS.equals(key)) {
            this.commentsHolder = listHolder;
            return;
        }
        if (VOICES.equals(key)) {
            this.voicesHolder = listHolder;
            return;
        }
        if (REFERENCES.equals(key)) {
            this.referencesHolder = listHolder;
            return;
        }
        super.onChange(key, listHolder);
    }

    /**
     * The B variant writes the HTML documentation field, while setStringProperty with the same key
     * writes the plain-text one.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The flag is passed to getDocumentation as asHtml.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        if (DOCUMENTATION.equals(key)) {
            return getDocumentation(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * The reference check handles null to null and same-instance cases, and equals catches equal
     * but distinct strings. Example: the value going from null to "x" passes because the field is
     * null; going from "x" to null passes because "x".equals(null) is false. The other string
     * setters use the same test.
     */
    public void setImportLocation(String value) {
        if (this.importLocation != value && (this.importLocation == null || !this.importLocation.equals(value))) {
            String oldValue = this.importLocation;
            this.importLocation = value;
            commitChange();
            fireChange(IMPORT_LOCATION, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return this.importLocation;
    }

    /**
     * Always notifies. Use the two-argument form with false to install a list without firing
     * events.
     */
    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    /**
     * Never returns null, because ensureStereotypes(true) installs an empty list when none exists.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * The field is assigned first, then the old list is unwired: the shared listener is removed
     * from its elements, if a listener exists, and the old list is released. The new list's
     * elements get the listener, and the list is given this element as owner. A null list drops
     * the listener. Events are sent only when notify is true.
     */
    public void setStereotypes(StereotypeList list, boolean notify) {
        StereotypeList oldList = this.stereotypeList;
        this.stereotypeList = list;
        if (oldList != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] elements = oldList.getElements();
                // getElements may return null, which is treated as zero elements. The other list
                // setters use the same guard.
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener is created only when there is at least one element. An empty list
            // leaves the listener as it was, which may be null.
            if (count > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(this.stereotypesListener);
            }
            list.setOwner(this, STEREOTYPES, false);
        } else {
            this.stereotypesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, oldList, list);
            registerChange();
        }
    }

    /**
     * Lazy creation uses notify false, so it calls neither commitChange nor registerChange and
     * fires no event. With create false it only reports the current list, which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && this.stereotypeList == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypeList;
    }

    /**
     * Unlike the list setters, this compares by identity and fires the change event before
     * rewiring the listeners. The old list loses the listener, and the new one gets it, creating
     * the listener if needed. A null list drops the listener.
     */
    public void setTaggedValues(TaggedValueList list) {
        if (this.taggedValueList != list) {
            TaggedValueList oldList = this.taggedValueList;
            this.taggedValueList = list;
            commitChange();
            fireChange(TAGGED_VALUES, oldList, list);
            registerChange();
            if (oldList != null) {
                oldList.removeReferencedBy(this.taggedValuesListener);
            }
            if (list != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                list.addReferencedBy(this.taggedValuesListener);
                // When the new list already has a change tracker, it is tracked again there and
                // the tracker is set back on it.
                ChangeTracker container = list.getChangeTracker();
                if (container != null) {
                    container.track(list, false);
                    list.setChangeTracker(container);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValueList;
    }

    /**
     * Any int is accepted, including -1, which then counts as unset again for saving.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Always notifies, like setStereotypes.
     */
    public void setComments(CommentList list) {
        setComments(list, true);
    }

    /**
     * Never returns null, because an empty CommentList is installed on demand without an event.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Follows the same steps as setStereotypes. In addition, each new element that already has a
     * change tracker is tracked there again, and the new list is bound with attach rather than
     * setOwner.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList oldList = this.commentList;
        this.commentList = list;
        if (oldList != null) {
            if (this.commentsListener != null) {
                ModelNode2[] elements = oldList.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.commentsListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(this.commentsListener);
                // Elements without a tracker skip this block and keep only the referenced-by
                // listener.
                ChangeTracker container = elements[i].getChangeTracker();
                if (container != null) {
                    // re-attach the element to its container, keeping its observers
                    Subscription[] observers = null;
                    try {
                        observers = elements[i].getModelViewArray();
                        container.track(elements[i], false);
                        elements[i].setChangeTracker(container);
                    } finally {
                        if (observers != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < observers.length; j++) {
                                elements[i].addModelView(observers[j]);
                            }
                        }
                    }
                }
            }
            // Attaches the list to this element under COMMENTS, passing true.
            list.attach(this, COMMENTS, true);
        } else {
            this.commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldList, list);
            registerChange();
        }
    }

    /**
     * With create false it may return null. With true it installs an empty list silently.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.commentList == null) {
            setComments(new CommentList(), false);
        }
        return this.commentList;
    }

    /**
     * After the DOCUMENTATION event it also fires "htmlDocumentation" going from false to true, on
     * every real change.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * The stored HTML wins whenever it is non-null. Example: with documentation null and plain
     * "x", asHtml false returns "x" and asHtml true returns TextUtils.toHtml("x"). With
     * documentation "<p>y</p>", both flags return that string.
     */
    public String getDocumentation(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (asHtml) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION key as the HTML setter, so a listener cannot tell from
     * the event name which field changed. Because getDocumentation prefers the HTML field, a new
     * plain text is visible there only while the HTML field is null.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Starts as "" rather than null, and can become null only through this setter or a load.
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Always notifies. Use the two-argument form to install a list silently.
     */
    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /**
     * Never returns null, because an empty VoiceList is installed on demand.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments, applied to voices: the listener moves from old to new elements,
     * elements are tracked again in their existing tracker, and the list is attached under VOICES.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldList = this.voiceList;
        this.voiceList = list;
        if (oldList != null) {
            if (this.voicesListener != null) {
                ModelNode2[] elements = oldList.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.voicesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && this.voicesListener == null) {
                this.voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(this.voicesListener);
                ChangeTracker container = elements[i].getChangeTracker();
                if (container != null) {
                    // re-attach the element to its container, keeping its observers
                    Subscription[] observers = null;
                    try {
                        observers = elements[i].getModelViewArray();
                        container.track(elements[i], false);
                        elements[i].setChangeTracker(container);
                    } finally {
                        if (observers != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < observers.length; j++) {
                                elements[i].addModelView(observers[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, VOICES, true);
        } else {
            this.voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, oldList, list);
            registerChange();
        }
    }

    /**
     * With create false it may return null. With true it installs an empty list without events.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voiceList;
    }

    /**
     * Always notifies. Use the two-argument form to install a list silently.
     */
    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * Never returns null, because an empty ReferenceList is installed on demand.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments, applied to references and attached under REFERENCES.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldList = this.referenceList;
        this.referenceList = list;
        if (oldList != null) {
            if (this.referencesListener != null) {
                ModelNode2[] elements = oldList.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.referencesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && this.referencesListener == null) {
                this.referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(this.referencesListener);
                ChangeTracker container = elements[i].getChangeTracker();
                if (container != null) {
                    // re-attach the element to its container, keeping its observers
                    Subscription[] observers = null;
                    try {
                        observers = elements[i].getModelViewArray();
                        container.track(elements[i], false);
                        elements[i].setChangeTracker(container);
                    } finally {
                        if (observers != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < observers.length; j++) {
                                elements[i].addModelView(observers[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, REFERENCES, true);
        } else {
            this.referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldList, list);
            registerChange();
        }
    }

    /**
     * With create false it may return null. With true it installs an empty list without events.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.referenceList;
    }

    /**
     * Uses the same null-aware change test as setImportLocation.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Uses the same null-aware change test as setImportLocation.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity, so a different instance that represents the same status still counts
     * as a change. Events fire first, then the listener moves from the old value to the new one.
     * The PmListener is created on first use and dropped when the value becomes null. The other
     * six project-management setters follow this pattern.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusListener);
            }
            if (value != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, under PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }
            if (value != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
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
     * Same pattern as setPmStatus, under PM_PRIORITY.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }
            if (value != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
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
     * Same pattern as setPmStatus, under PM_VERSION.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }
            if (value != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION);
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
     * Same pattern as setPmStatus, under PM_ITERATION.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }
            if (value != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION);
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
     * Same pattern as setPmStatus, under PM_PHASE.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }
            if (value != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE);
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
     * Same pattern as setPmStatus, under PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }
            if (value != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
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
     * Accepts null. loadChildren passes null when the saved element has no author tag.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Accepts null, which is what a load gives when the tag is absent.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual events, ElementIdManager is asked to refresh this element, so its record
     * sees the new id. This happens only on a real change.
     */
    public void setUserID(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String oldValue = this.userId;
            this.userId = value;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userId;
    }

    /**
     * Zero counts as unset for saving, so setting it back to 0 removes it from the next save.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Same identity test and listener handling as the project-management setters. It reuses
     * PmListener under the key "type".
     */
    public void setType(WsdlPortType value) {
        if (this.type != value) {
            WsdlPortType oldValue = this.type;
            this.type = value;
            commitChange();
            fireChange("type", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.typeListener);
            }
            if (value != null) {
                if (this.typeListener == null) {
                    this.typeListener = new PmListener(this, "type");
                }
                value.addReferencedBy(this.typeListener);
            } else {
                this.typeListener = null;
            }
        }
    }

    public WsdlPortType getType() {
        return this.type;
    }

}
