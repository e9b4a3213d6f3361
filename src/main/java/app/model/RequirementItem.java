/*
 * Holds requirement data for one model element and exposes it two ways: typed getters and setters,
 * and string-keyed generic property methods that match the key and hand unknown keys to the
 * superclass. The data is a quality score and reason, rich and plain documentation, five element
 * lists, seven pm* element references, and several plain strings. Each setter that really changes
 * a value calls commitChange and fires a change event, and most also call registerChange, so both
 * paths report edits the same way. List setters link each element back to this owner through a
 * CollectionListener created on demand, and pm* setters do the same through a PmListener. Saving
 * writes most values only when they differ from their defaults. Loading reads scalars and lists in
 * loadChildren and the pm* references later in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds its own keys on top of ModelElement35; every key-based override below checks its own keys
 * first and passes any other key to the matching superclass method.
 */
public class RequirementItem extends ModelElement35 {

    /**
     * Key names for the properties below; the methods in this class compare against string
     * literals with the same text instead of these constants.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY = "comments";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String VOICES_KEY = "voices";
    public static final String REFERENCES_KEY = "references";
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";
    public static final String PM_STATUS_KEY = "pmStatus";
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    public static final String PM_PRIORITY_KEY = "pmPriority";
    public static final String PM_VERSION_KEY = "pmVersion";
    public static final String PM_ITERATION_KEY = "pmIteration";
    public static final String PM_PHASE_KEY = "pmPhase";
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    public static final String PREFIXES_KEY = "prefixes";
    public static final String NAMESPACES_KEY = "namespaces";
    /**
     * -1 marks an unset score. The constructor, the descriptor in getProperty and the save check
     * all use -1, so a score of -1 is never written out.
     */
    private int qualityScore;
    private String qualityReason;
    /**
     * Null until it is set, loaded or created by getComments. A non-null list is passed to
     * writeChild on save even when it is empty.
     */
    private CommentList comments;
    /**
     * The CollectionListener that each comment element is registered with through addReferencedBy.
     * getReferenceProperty creates it on demand, and setComments sets it back to null when the
     * list is cleared.
     */
    private ChangeListener2 commentsRelation;
    /**
     * Factory handed to the comments descriptor in getProperty. Only onChange assigns it, so it
     * stays null until onChange is called with the comments key.
     */
    private ElementFactory5 commentsMeta;
    /**
     * Rich form of the documentation. While it is null, resolveDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null. It is saved under documentation_plain whenever
     * it differs from that starting value, including when it is null.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesRelation;
    private ElementFactory5 voicesMeta;
    private ReferenceList references;
    private ChangeListener2 referencesRelation;
    private ElementFactory5 referencesMeta;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    /**
     * Each pm* field has its own PmListener. The listener is reused while the field holds any
     * non-null value and is reset to null when the field is cleared.
     */
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineListener;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * Defaults to 0, and buildSaveStateInner writes it only when it is non-zero.
     */
    private int userIDLastNumericValue;
    /**
     * prefixes and namespaces share the CategoryList type but keep separate relations and
     * factories.
     */
    private CategoryList prefixes;
    private ChangeListener2 prefixesRelation;
    private ElementFactory5 prefixesMeta;
    private CategoryList namespaces;
    private ChangeListener2 namespacesRelation;
    private ElementFactory5 namespacesMeta;

    public RequirementItem(ElementType meta) {
        super(meta);
        // Field values set here are the defaults that the save checks compare against, so a new
        // item writes almost none of them.
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.documentationPlain = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        // Author and creation time come from DefaultsProvider when the item is built. loadChildren
        // later replaces both with what readString returns for a null fallback.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
        this.prefixes = null;
        this.namespaces = null;
        this.setMetaValue("Map");
    }

    /**
     * Compares by value, so setting the current score does nothing and fires nothing. On a change
     * the order is commitChange, the int change event with the old and new values, then
     * registerChange.
     */
    public void setQualityScore(int newValue) {
        if (this.qualityScore != newValue) {
            int oldValue = this.qualityScore;
            this.qualityScore = newValue;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, newValue);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(key)) {
            // List descriptors carry the allowed element type name and the factory recorded by
            // onChange. That factory is null if onChange has not run for the key.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsMeta);
        } else if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesMeta);
        } else if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesMeta);
        } else if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(key)) {
            // All seven pm* keys get enum descriptors, each naming its element type in a one-item
            // array.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(key)) {
            // Asks DefaultsProvider at call time instead of reusing the value the constructor
            // stored in the field.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("prefixes".equals(key)) {
            return new ElementCommand(this, "prefixes", "Prefixes", true, new String[]{"ValueSpecification"}, prefixesMeta);
        } else if ("namespaces".equals(key)) {
            return new ElementCommand(this, "namespaces", "Namespaces", true, new String[]{"ValueSpecification"}, namespacesMeta);
        } else {
            // Any key not listed above, including base element keys, is answered by the
            // superclass.
            return super.getProperty(key);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("comments".equals(key)) {
            if (this.commentsRelation == null) {
                this.commentsRelation = new CollectionListener(this, "comments");
            }
            return this.commentsRelation;
        } else if ("voices".equals(key)) {
            if (this.voicesRelation == null) {
                this.voicesRelation = new CollectionListener(this, "voices");
            }
            return this.voicesRelation;
        } else if ("references".equals(key)) {
            if (this.referencesRelation == null) {
                this.referencesRelation = new CollectionListener(this, "references");
            }
            return this.referencesRelation;
        } else if ("prefixes".equals(key)) {
            if (this.prefixesRelation == null) {
                this.prefixesRelation = new CollectionListener(this, "prefixes");
            }
            return this.prefixesRelation;
        } else if ("namespaces".equals(key)) {
            if (this.namespacesRelation == null) {
                this.namespacesRelation = new CollectionListener(this, "namespaces");
            }
            return this.namespacesRelation;
        } else {
            // Keys without a list here, such as the pm* keys, are resolved by the superclass.
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctxt) throws IOException {
        XmlElement elem = super.buildSaveStateInner(ctxt);
        if (this.qualityScore != -1) {
            writeInt(elem, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            writeString(elem, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            // Lists are written with true as the last flag, while the pm* references below pass
            // false. writeChild is still called for a non-null list that has no elements.
            writeChild(elem, ctxt, "comments", this.comments, true);
        }

        // The rich text and the plain text are stored under separate keys, so a saved item can
        // carry both.
        if (this.documentation != null) {
            writeString(elem, "documentation", this.documentation);
        }

        // Runs when the value is null or non-empty, so only the exact empty string set by the
        // constructor is skipped. The saved key is documentation_plain, not the documentation key
        // that the property methods use.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(elem, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            writeChild(elem, ctxt, "voices", this.voices, true);
        }

        if (this.references != null) {
            writeChild(elem, ctxt, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            writeString(elem, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            writeString(elem, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            // Each pm* reference is written only while it is set; loadExtras reads these same keys
            // back.
            writeChild(elem, ctxt, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            writeChild(elem, ctxt, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            writeChild(elem, ctxt, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            writeChild(elem, ctxt, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            writeChild(elem, ctxt, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            writeChild(elem, ctxt, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            writeChild(elem, ctxt, "pmDiscipline", this.pmDiscipline, false);
        }

        // These two are written with no null check, so a null set through setPmAuthor or
        // setPmCreateDateTime goes straight to writeString.
        writeString(elem, "pmAuthor", this.pmAuthor);
        writeString(elem, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(elem, "pmLastModified", this.pmLastModified);
        }

        if (this.userID != null) {
            writeString(elem, "userID", this.userID);
        }

        // Zero is the default, so an item whose counter was never changed adds nothing for this
        // key.
        if (this.userIDLastNumericValue != 0) {
            writeInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue);
        }

        if (this.prefixes != null) {
            writeChild(elem, ctxt, "prefixes", this.prefixes, true);
        }

        if (this.namespaces != null) {
            writeChild(elem, ctxt, "namespaces", this.namespaces, true);
        }

        return elem;
    }

    @Override
    protected void loadChildren(XmlElement elem, ReadContext ctxt, ReadOptions opts) throws IOException, ParseException {
        // The superclass runs first, so its values are set before this class's fields are read.
        super.loadChildren(elem, ctxt, opts);
        this.setQualityScore(readInt(elem, "qualityScore", this.qualityScore));
        this.setQualityReason(readString(elem, "qualityReason", this.qualityReason));
        // A null array clears the comments to null. Otherwise a new empty list is installed first
        // and then filled.
        ModelNode2[] comments = this.readChildren(elem, ctxt, "comments", (ModelNode2[]) null, true, opts);
        if (comments == null) {
            this.setComments((CommentList) null);
        } else {
            int commentsLength = comments.length;
            // The list is empty when it is passed to setComments, so that setter's loop over
            // elements runs zero times and no relation is created there. The loaded elements then
            // reach the installed field through CommentList.add.
            this.setComments(new CommentList());

            for (int ii = 0; ii < commentsLength; ++ii) {
                this.comments.add(comments[ii]);
            }
        }

        // The rich documentation is read before the plain text. Both setters report under the
        // documentation key, so a load that changes both fires that key twice.
        this.setDocumentation(this.readString(elem, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(elem, "documentation_plain", this.documentationPlain));
        // Voices follow the same pattern as comments: null clears the list, otherwise an empty
        // list is installed and then filled.
        ModelNode2[] voices = this.readChildren(elem, ctxt, "voices", (ModelNode2[]) null, true, opts);
        if (voices == null) {
            this.setVoices((VoiceList) null);
        } else {
            int voicesLength = voices.length;
            this.setVoices(new VoiceList());

            for (int ii = 0; ii < voicesLength; ++ii) {
                this.voices.add(voices[ii]);
            }
        }

        // References follow the same install-then-add pattern.
        ModelNode2[] referencesArr = this.readChildren(elem, ctxt, "references", (ModelNode2[]) null, true, opts);
        if (referencesArr == null) {
            this.setReferences((ReferenceList) null);
        } else {
            int referencesArrLength = referencesArr.length;
            this.setReferences(new ReferenceList());

            for (int ii = 0; ii < referencesArrLength; ++ii) {
                this.references.add(referencesArr[ii]);
            }
        }

        this.setTransitFrom(this.readString(elem, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(elem, "transitTo", this.transitTo));
        // The fallback here is null rather than the current field, unlike the neighboring reads,
        // so the DefaultsProvider values from the constructor are not offered as fallbacks.
        this.setPmAuthor(this.readString(elem, "pmAuthor", (String) null));
        this.setPmCreateDateTime(this.readString(elem, "pmCreateDateTime", (String) null));
        // pmLastModified, userID and the counter go back to passing the current field as the
        // fallback.
        this.setPmLastModified(this.readString(elem, "pmLastModified", this.pmLastModified));
        // setUserID also calls ElementIdManager.refreshElement when the loaded id differs from the
        // current one.
        this.setUserID(this.readString(elem, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue));
        // Prefixes are loaded with the same null-or-fill pattern as the other lists.
        ModelNode2[] prefixesArr = this.readChildren(elem, ctxt, "prefixes", (ModelNode2[]) null, true, opts);
        if (prefixesArr == null) {
            this.setPrefixes((CategoryList) null);
        } else {
            int prefixesArrLength = prefixesArr.length;
            this.setPrefixes(new CategoryList());

            for (int ii = 0; ii < prefixesArrLength; ++ii) {
                this.prefixes.add(prefixesArr[ii]);
            }
        }

        // Namespaces are handled last, in the same way as prefixes.
        ModelNode2[] namespacesArr = this.readChildren(elem, ctxt, "namespaces", (ModelNode2[]) null, true, opts);
        if (namespacesArr == null) {
            this.setNamespaces((CategoryList) null);
        } else {
            int namespacesArrLength = namespacesArr.length;
            this.setNamespaces(new CategoryList());

            for (int ii = 0; ii < namespacesArrLength; ++ii) {
                this.namespaces.add(namespacesArr[ii]);
            }
        }

    }

    @Override
    protected void loadExtras(XmlElement elem, ReadContext ctxt, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(elem, ctxt, opts);
        // The cast expects a PmStatus for this key; any other node type would throw
        // ClassCastException.
        PmStatus pmStatus = (PmStatus) this.readChild(elem, ctxt, "pmStatus", this.pmStatus, false, opts);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }

        // The other six reads repeat the same read-then-set-if-non-null steps with their own types
        // and keys.
        PmDifficulty pmDifficulty = (PmDifficulty) this.readChild(elem, ctxt, "pmDifficulty", this.pmDifficulty, false, opts);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }

        PmPriority pmPriority = (PmPriority) this.readChild(elem, ctxt, "pmPriority", this.pmPriority, false, opts);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }

        PmVersion pmVersion = (PmVersion) this.readChild(elem, ctxt, "pmVersion", this.pmVersion, false, opts);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }

        PmIteration pmIteration = (PmIteration) this.readChild(elem, ctxt, "pmIteration", this.pmIteration, false, opts);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }

        PmPhase pmPhase = (PmPhase) this.readChild(elem, ctxt, "pmPhase", this.pmPhase, false, opts);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }

        PmDiscipline pmDiscipline = (PmDiscipline) this.readChild(elem, ctxt, "pmDiscipline", this.pmDiscipline, false, opts);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }

    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            this.setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return this.getQualityScore();
        } else if ("userIDLastNumericValue".equals(key)) {
            return this.getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(key)) {
            return this.getQualityReason();
        } else if ("documentation".equals(key)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(key)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(key)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(key)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(key)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(key)) {
            return this.getPmLastModified();
        } else if ("userID".equals(key)) {
            return this.getUserID();
        } else if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(key)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(key)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(key)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(key)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(key)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(key)) {
            this.setUserID(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference values) {
        if ("comments".equals(key)) {
            this.setComments(values == null ? null : new CommentList((ElementList3) values));
            return true;
        } else if ("voices".equals(key)) {
            this.setVoices(values == null ? null : new VoiceList((ElementList3) values));
            return true;
        } else if ("references".equals(key)) {
            this.setReferences(values == null ? null : new ReferenceList((ElementList3) values));
            return true;
        } else if ("prefixes".equals(key)) {
            this.setPrefixes(values == null ? null : new CategoryList((ElementList3) values));
            return true;
        } else if ("namespaces".equals(key)) {
            this.setNamespaces(values == null ? null : new CategoryList((ElementList3) values));
            return true;
        } else {
            return super.setCollectionProperty(key, values);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        } else if ("voices".equals(key)) {
            return this.getVoices();
        } else if ("references".equals(key)) {
            return this.getReferences();
        } else if ("prefixes".equals(key)) {
            return this.getPrefixes();
        } else if ("namespaces".equals(key)) {
            return this.getNamespaces();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference values) {
        if ("comments".equals(key)) {
            this.setComments(values == null ? null : new CommentList((ElementList3) values));
            return true;
        } else if ("voices".equals(key)) {
            this.setVoices(values == null ? null : new VoiceList((ElementList3) values));
            return true;
        } else if ("references".equals(key)) {
            this.setReferences(values == null ? null : new ReferenceList((ElementList3) values));
            return true;
        } else if ("prefixes".equals(key)) {
            this.setPrefixes(values == null ? null : new CategoryList((ElementList3) values));
            return true;
        } else if ("namespaces".equals(key)) {
            this.setNamespaces(values == null ? null : new CategoryList((ElementList3) values));
            return true;
        } else {
            return super.addCollectionProperty(key, values);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        } else if ("voices".equals(key)) {
            return this.getVoices();
        } else if ("references".equals(key)) {
            return this.getReferences();
        } else if ("prefixes".equals(key)) {
            return this.getPrefixes();
        } else if ("namespaces".equals(key)) {
            return this.getNamespaces();
        } else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if ("comments".equals(key)) {
            this.commentsMeta = factory;
        } else if ("voices".equals(key)) {
            this.voicesMeta = factory;
        } else if ("references".equals(key)) {
            this.referencesMeta = factory;
        } else if ("prefixes".equals(key)) {
            this.prefixesMeta = factory;
        } else if ("namespaces".equals(key)) {
            this.namespacesMeta = factory;
        } else {
            super.onChange(key, factory);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.namespaces != null) {
            Iterator itr = this.namespaces.iterator();

            while (itr.hasNext()) {
                // Each element is cast to ModelElement35; an element of another type would throw
                // ClassCastException.
                ModelElement35 element = (ModelElement35) itr.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.prefixes != null) {
            // Same early-exit scan over the prefix elements.
            Iterator itr = this.prefixes.iterator();

            while (itr.hasNext()) {
                ModelElement35 element = (ModelElement35) itr.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.references != null) {
            // Same scan over references.
            Iterator itr = this.references.iterator();

            while (itr.hasNext()) {
                ModelElement35 element = (ModelElement35) itr.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            // Same scan over voices.
            Iterator itr = this.voices.iterator();

            while (itr.hasNext()) {
                ModelElement35 element = (ModelElement35) itr.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            // Comments are scanned last, before falling back to the superclass.
            Iterator itr = this.comments.iterator();

            while (itr.hasNext()) {
                ModelElement35 element = (ModelElement35) itr.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // Reached only when none of the five lists holds an element owned by a diagram.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean makePrintable) {
        if ("documentation".equals(key)) {
            return this.resolveDocumentation(makePrintable);
        } else {
            return super.getStringPropertyFlag(key, makePrintable);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("pmStatus".equals(key)) {
            this.setPmStatus((PmStatus) value);
            return true;
        } else if ("pmDifficulty".equals(key)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        } else if ("pmPriority".equals(key)) {
            this.setPmPriority((PmPriority) value);
            return true;
        } else if ("pmVersion".equals(key)) {
            this.setPmVersion((PmVersion) value);
            return true;
        } else if ("pmIteration".equals(key)) {
            this.setPmIteration((PmIteration) value);
            return true;
        } else if ("pmPhase".equals(key)) {
            this.setPmPhase((PmPhase) value);
            return true;
        } else if ("pmDiscipline".equals(key)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("pmStatus".equals(key)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(key)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(key)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(key)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(key)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(key)) {
            return this.getPmPhase();
        } else if ("pmDiscipline".equals(key)) {
            return this.getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    public void setQualityReason(String newValue) {
        // The identity check covers the same object and two nulls, and the equals check then
        // catches equal strings held in different objects. Example: old "x", new null:
        // "x".equals(null) is false, so the field becomes null and events fire.
        if (this.qualityReason != newValue) {
            if (this.qualityReason == null || !this.qualityReason.equals(newValue)) {
                String oldValue = this.qualityReason;
                this.qualityReason = newValue;
                this.commitChange();
                this.fireChange("qualityReason", oldValue, newValue);
                this.registerChange();
            }
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList newValue) {
        // Delegates with rectify set to true, so the replacement is committed and reported.
        this.setComments(newValue, true);
    }

    public CommentList getComments() {
        // Never returns null: a missing list is created through ensureComments without any change
        // calls.
        return this.ensureComments(true);
    }

    public void setComments(CommentList newValue, boolean rectify) {
        // Assigns the field first, then unhooks the old list's elements from the relation and
        // releases the old list. It then hooks the new list's elements, re-registers each tracked
        // element with its tracker, and attaches the list to this owner under the comments key.
        CommentList oldValue = this.comments;
        this.comments = newValue;
        if (oldValue != null) {
            // Old elements are unhooked only when a relation exists. The old list is released
            // either way.
            if (this.commentsRelation != null) {
                ModelNode2[] vals = oldValue.getElements();
                // A null element array from getElements counts as zero elements.
                int len = vals == null ? 0 : vals.length;

                int ii;
                for (ii = 0; ii < len; ++ii) {
                    vals[ii].removeReferencedBy(this.commentsRelation);
                }
            }

            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] vals = newValue.getElements();
            int len = vals == null ? 0 : vals.length;
            // The relation is created only when at least one element is present, so setting an
            // empty list leaves the cached field as it was.
            if (len > 0 && this.commentsRelation == null) {
                this.commentsRelation = this.getReferenceProperty("comments");
            }

            int ii;
            for (ii = 0; ii < len; ++ii) {
                vals[ii].addReferencedBy(this.commentsRelation);
                // For an element that already has a tracker, its current views are saved, it is
                // unregistered, and the same tracker is set on it again.
                ChangeTracker tracker = vals[ii].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;

                    try {
                        subs = vals[ii].getModelViewArray();
                        tracker.unregister(vals[ii], false);
                        vals[ii].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            vals[ii].clearViewsNoCheck();

                            for (int jj = 0; jj < subs.length; ++jj) {
                                vals[ii].addModelView(subs[jj]);
                            }
                        }

                    }
                }
            }

            // Attaching comes after every element has been hooked and re-registered.
            newValue.attach(this, "comments", true);
        } else {
            // A null list drops the cached relation, so the next non-empty list gets a new
            // CollectionListener from getReferenceProperty.
            this.commentsRelation = null;
        }

        // Callers that pass false, such as ensureComments, skip commitChange, the change event and
        // registerChange.
        if (rectify) {
            this.commitChange();
            this.fireChange("comments", oldValue, newValue);
            this.registerChange();
        }

    }

    protected CommentList ensureComments(boolean create) {
        // With create set to false it only returns the field, which may be null.
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    public void setDocumentation(String newValue) {
        // Besides the documentation change, every real change also fires htmlDocumentation as a
        // boolean change from false to true.
        if (this.documentation != newValue) {
            if (this.documentation == null || !this.documentation.equals(newValue)) {
                String oldValue = this.documentation;
                this.documentation = newValue;
                this.commitChange();
                this.fireChange("documentation", oldValue, newValue);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }

    }

    /**
     * Always asks for the printable form, so plain text goes through TextUtils.toHtml when no rich
     * documentation is set.
     */
    public String getDocumentationResolved() {
        return this.resolveDocumentation(true);
    }

    public String resolveDocumentation(boolean makePrintable) {
        // The rich documentation wins whenever it is non-null, even when empty. Example:
        // documentation null, plain text set and makePrintable true returns TextUtils.toHtml of
        // the plain text.
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return makePrintable ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    public void setDocumentationPlain(String newValue) {
        // Uses the same equality steps as setDocumentation and reports under the same
        // documentation key, so the key alone does not say which form changed.
        if (this.documentationPlain != newValue) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(newValue)) {
                String oldValue = this.documentationPlain;
                this.documentationPlain = newValue;
                this.commitChange();
                this.fireChange("documentation", oldValue, newValue);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList newValue) {
        // Delegates with rectify set to true, so the replacement is committed and reported.
        this.setVoices(newValue, true);
    }

    public VoiceList getVoices() {
        // Never returns null; a missing list is created without change calls.
        return this.ensureVoices(true);
    }

    public void setVoices(VoiceList newValue, boolean rectify) {
        // Same sequence as setComments, using the voices relation and key: store, unhook and
        // release the old list, hook and re-register the new elements, attach, then report if
        // rectify is true.
        VoiceList oldValue = this.voices;
        this.voices = newValue;
        if (oldValue != null) {
            if (this.voicesRelation != null) {
                ModelNode2[] vals = oldValue.getElements();
                int len = vals == null ? 0 : vals.length;

                int ii;
                for (ii = 0; ii < len; ++ii) {
                    vals[ii].removeReferencedBy(this.voicesRelation);
                }
            }

            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] vals = newValue.getElements();
            int len = vals == null ? 0 : vals.length;
            // The relation is created only for a list that has at least one element.
            if (len > 0 && this.voicesRelation == null) {
                this.voicesRelation = this.getReferenceProperty("voices");
            }

            int ii;
            for (ii = 0; ii < len; ++ii) {
                vals[ii].addReferencedBy(this.voicesRelation);
                ChangeTracker tracker = vals[ii].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;

                    // Views are saved before unregistering and restored in the finally block, as
                    // in setComments.
                    try {
                        subs = vals[ii].getModelViewArray();
                        tracker.unregister(vals[ii], false);
                        vals[ii].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            vals[ii].clearViewsNoCheck();

                            for (int jj = 0; jj < subs.length; ++jj) {
                                vals[ii].addModelView(subs[jj]);
                            }
                        }

                    }
                }
            }

            newValue.attach(this, "voices", true);
        } else {
            // Clearing the voices drops the cached relation.
            this.voicesRelation = null;
        }

        if (rectify) {
            this.commitChange();
            this.fireChange("voices", oldValue, newValue);
            this.registerChange();
        }

    }

    protected VoiceList ensureVoices(boolean create) {
        // With create set to false this only returns the field, which may be null.
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(ReferenceList newValue) {
        // Delegates with rectify set to true.
        this.setReferences(newValue, true);
    }

    public ReferenceList getReferences() {
        // Never returns null; a missing list is created without change calls.
        return this.ensureReferences(true);
    }

    public void setReferences(ReferenceList newValue, boolean rectify) {
        // Same replacement sequence as setComments, under the references key.
        ReferenceList oldValue = this.references;
        this.references = newValue;
        if (oldValue != null) {
            if (this.referencesRelation != null) {
                ModelNode2[] vals = oldValue.getElements();
                int len = vals == null ? 0 : vals.length;

                int ii;
                for (ii = 0; ii < len; ++ii) {
                    vals[ii].removeReferencedBy(this.referencesRelation);
                }
            }

            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] vals = newValue.getElements();
            int len = vals == null ? 0 : vals.length;
            // The relation is created on demand only for a non-empty list.
            if (len > 0 && this.referencesRelation == null) {
                this.referencesRelation = this.getReferenceProperty("references");
            }

            int ii;
            for (ii = 0; ii < len; ++ii) {
                vals[ii].addReferencedBy(this.referencesRelation);
                ChangeTracker tracker = vals[ii].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;

                    // Views are saved, the element is re-registered with its tracker, and the
                    // views are restored in the finally block.
                    try {
                        subs = vals[ii].getModelViewArray();
                        tracker.unregister(vals[ii], false);
                        vals[ii].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            vals[ii].clearViewsNoCheck();

                            for (int jj = 0; jj < subs.length; ++jj) {
                                vals[ii].addModelView(subs[jj]);
                            }
                        }

                    }
                }
            }

            newValue.attach(this, "references", true);
        } else {
            // A null list clears the references relation.
            this.referencesRelation = null;
        }

        if (rectify) {
            this.commitChange();
            this.fireChange("references", oldValue, newValue);
            this.registerChange();
        }

    }

    protected ReferenceList ensureReferences(boolean create) {
        // With create set to false this only returns the field, which may be null.
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    public void setTransitFrom(String newValue) {
        // Identity check first, then equals; a null new value replaces a non-null old one.
        if (this.transitFrom != newValue) {
            if (this.transitFrom == null || !this.transitFrom.equals(newValue)) {
                String oldValue = this.transitFrom;
                this.transitFrom = newValue;
                this.commitChange();
                this.fireChange("transitFrom", oldValue, newValue);
                this.registerChange();
            }
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String newValue) {
        // Same equality steps as setTransitFrom, reported under transitTo.
        if (this.transitTo != newValue) {
            if (this.transitTo == null || !this.transitTo.equals(newValue)) {
                String oldValue = this.transitTo;
                this.transitTo = newValue;
                this.commitChange();
                this.fireChange("transitTo", oldValue, newValue);
                this.registerChange();
            }
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    public void setPmStatus(PmStatus newValue) {
        // Compares by reference only, so an equal but distinct object still counts as a change.
        // Events fire before the reference bookkeeping: the old value is unhooked from the
        // listener, and the new one is hooked, with the PmListener created on first use.
        if (this.pmStatus != newValue) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = newValue;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                // The listener passed here is the one the old value was hooked with, because it is
                // replaced only after a null assignment.
                oldValue.removeReferencedBy(this.pmStatusListener);
            }

            if (newValue != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }

                newValue.addReferencedBy(this.pmStatusListener);
            } else {
                // Clearing the status drops the listener, so a later non-null value gets a new
                // PmListener.
                this.pmStatusListener = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newValue) {
        // Same steps as setPmStatus: reference comparison, events first, then unhook the old value
        // and hook the new one through pmDifficultyListener.
        if (this.pmDifficulty != newValue) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = newValue;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }

            if (newValue != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }

                newValue.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority newValue) {
        // Same pattern, using pmPriorityListener.
        if (this.pmPriority != newValue) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = newValue;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }

            if (newValue != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }

                newValue.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion newValue) {
        // Same pattern, using pmVersionListener.
        if (this.pmVersion != newValue) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = newValue;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }

            if (newValue != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }

                newValue.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration newValue) {
        // Same pattern, using pmIterationListener.
        if (this.pmIteration != newValue) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = newValue;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }

            if (newValue != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }

                newValue.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase newValue) {
        // Same pattern, using pmPhaseListener.
        if (this.pmPhase != newValue) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = newValue;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }

            if (newValue != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }

                newValue.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newValue) {
        // Same pattern, using pmDisciplineListener.
        if (this.pmDiscipline != newValue) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = newValue;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }

            if (newValue != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }

                newValue.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String newValue) {
        // Accepts null. buildSaveStateInner then passes that null to writeString without a check.
        if (this.pmAuthor != newValue) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(newValue)) {
                String oldValue = this.pmAuthor;
                this.pmAuthor = newValue;
                this.commitChange();
                this.fireChange("pmAuthor", oldValue, newValue);
                this.registerChange();
            }
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String newValue) {
        // Same as setPmAuthor; loadChildren may call this with the result of a read whose fallback
        // was null.
        if (this.pmCreateDateTime != newValue) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue)) {
                String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = newValue;
                this.commitChange();
                this.fireChange("pmCreateDateTime", oldValue, newValue);
                this.registerChange();
            }
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String newValue) {
        // Same identity-then-equals comparison as the other string setters.
        if (this.pmLastModified != newValue) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(newValue)) {
                String oldValue = this.pmLastModified;
                this.pmLastModified = newValue;
                this.commitChange();
                this.fireChange("pmLastModified", oldValue, newValue);
            }
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserID(String newValue) {
        // When the value really changes, after the usual change calls, it passes this element to
        // ElementIdManager.refreshElement.
        if (this.userID != newValue) {
            if (this.userID == null || !this.userID.equals(newValue)) {
                String oldValue = this.userID;
                this.userID = newValue;
                this.commitChange();
                this.fireChange("userID", oldValue, newValue);
                this.registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }

    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserIDLastNumericValue(int newValue) {
        // Compares by value; setting the current number fires nothing.
        if (this.userIDLastNumericValue != newValue) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = newValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, newValue);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    public void setPrefixes(CategoryList newValue) {
        // Delegates with rectify set to true.
        this.setPrefixes(newValue, true);
    }

    public CategoryList getPrefixes() {
        // Never returns null; a missing list is created without change calls.
        return this.ensurePrefixes(true);
    }

    /**
     * Same replacement sequence as setComments, under the prefixes key.
     */
    public void setPrefixes(CategoryList newValue, boolean rectify) {
        CategoryList oldValue = this.prefixes;
        this.prefixes = newValue;
        if (oldValue != null) {
            if (this.prefixesRelation != null) {
                ModelNode2[] vals = oldValue.getElements();
                int len = vals == null ? 0 : vals.length;

                int ii;
                for (ii = 0; ii < len; ++ii) {
                    vals[ii].removeReferencedBy(this.prefixesRelation);
                }
            }

            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] vals = newValue.getElements();
            int len = vals == null ? 0 : vals.length;
            // The relation is created on demand only for a non-empty list.
            if (len > 0 && this.prefixesRelation == null) {
                this.prefixesRelation = this.getReferenceProperty("prefixes");
            }

            int ii;
            for (ii = 0; ii < len; ++ii) {
                vals[ii].addReferencedBy(this.prefixesRelation);
                ChangeTracker tracker = vals[ii].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;

                    // Views are saved, the element is re-registered with its tracker, and the
                    // views are restored in the finally block.
                    try {
                        subs = vals[ii].getModelViewArray();
                        tracker.unregister(vals[ii], false);
                        vals[ii].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            vals[ii].clearViewsNoCheck();

                            for (int jj = 0; jj < subs.length; ++jj) {
                                vals[ii].addModelView(subs[jj]);
                            }
                        }

                    }
                }
            }

            newValue.attach(this, "prefixes", true);
        } else {
            // A null list clears the prefixes relation.
            this.prefixesRelation = null;
        }

        if (rectify) {
            this.commitChange();
            this.fireChange("prefixes", oldValue, newValue);
            this.registerChange();
        }

    }

    protected CategoryList ensurePrefixes(boolean create) {
        // With create set to false this only returns the field, which may be null.
        if (create && this.prefixes == null) {
            this.setPrefixes(new CategoryList(), false);
        }

        return this.prefixes;
    }

    public void setNamespaces(CategoryList newValue) {
        // Delegates with rectify set to true.
        this.setNamespaces(newValue, true);
    }

    public CategoryList getNamespaces() {
        // Never returns null; a missing list is created without change calls.
        return this.ensureNamespaces(true);
    }

    /**
     * Same replacement sequence as setComments, under the namespaces key.
     */
    public void setNamespaces(CategoryList newValue, boolean rectify) {
        CategoryList oldValue = this.namespaces;
        this.namespaces = newValue;
        if (oldValue != null) {
            if (this.namespacesRelation != null) {
                ModelNode2[] vals = oldValue.getElements();
                int len = vals == null ? 0 : vals.length;

                int ii;
                for (ii = 0; ii < len; ++ii) {
                    vals[ii].removeReferencedBy(this.namespacesRelation);
                }
            }

            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] vals = newValue.getElements();
            int len = vals == null ? 0 : vals.length;
            // The relation is created on demand only for a non-empty list.
            if (len > 0 && this.namespacesRelation == null) {
                this.namespacesRelation = this.getReferenceProperty("namespaces");
            }

            int ii;
            for (ii = 0; ii < len; ++ii) {
                vals[ii].addReferencedBy(this.namespacesRelation);
                ChangeTracker tracker = vals[ii].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;

                    // Views are saved, the element is re-registered with its tracker, and the
                    // views are restored in the finally block.
                    try {
                        subs = vals[ii].getModelViewArray();
                        tracker.unregister(vals[ii], false);
                        vals[ii].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            vals[ii].clearViewsNoCheck();

                            for (int jj = 0; jj < subs.length; ++jj) {
                                vals[ii].addModelView(subs[jj]);
                            }
                        }

                    }
                }
            }

            newValue.attach(this, "namespaces", true);
        } else {
            // A null list clears the namespaces relation.
            this.namespacesRelation = null;
        }

        if (rectify) {
            this.commitChange();
            this.fireChange("namespaces", oldValue, newValue);
            this.registerChange();
        }

    }

    protected CategoryList ensureNamespaces(boolean create) {
        // With create set to false this only returns the field, which may be null.
        if (create && this.namespaces == null) {
            this.setNamespaces(new CategoryList(), false);
        }

        return this.namespaces;
    }
}
