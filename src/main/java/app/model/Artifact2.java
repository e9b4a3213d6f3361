/*
 * Holds the data of a labelled model element and exposes each named property in two ways: through
 * typed setters and getters, and through string-keyed dispatch methods that pass unknown names to
 * the superclass. The properties are a quality score and reason, two forms of documentation, three
 * child collections (comments, voices, references), seven linked pm values, and several plain
 * strings and ints. A setter that sees a real change stores the value, calls commitChange and
 * fires a change event carrying the old and new values. Collection members and pm values are
 * linked back to this element through listener objects that are created lazily, added to incoming
 * values and removed from outgoing ones. buildSaveStateInner writes non-default values into an
 * XmlElement, and loadChildren and loadExtras read them back through the same setters, so loading
 * fires change events too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class Artifact2 extends AbstractModelElement2 {
    /**
     * Property names used as keys in the dispatch methods, the descriptors and the saved XML. The
     * methods below compare against the same string literals rather than these constants, so a
     * renamed key has to change in both places.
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
    /**
     * Holds "caption", the same key that getCaption and setCaption use through the dispatch
     * methods.
     */
    public static final String TYPE_KEY = "caption";
    public static final String MNEMONIC_KEY = "mnemonic";

    /**
     * -1 marks an unset score. buildSaveStateInner skips -1, and the descriptor from getProperty
     * gives -1 as its default.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonValue = null;
    /**
     * Null until a list is set or getComments creates an empty one. A null list is not saved, and
     * setting null also drops commentBinding.
     */
    private CommentList commentList = null;
    /**
     * The single listener added to every comment through addReferencedBy. getReferenceProperty
     * creates it on demand, and it is reset to null when the list is set to null.
     */
    private ChangeListener2 commentBinding;
    /**
     * Set only by onChange("comments", ...) and passed into the ElementCommand that getProperty
     * builds; it stays null until onChange is called for that name.
     */
    private ElementFactory5 commentListener;
    /**
     * The documentation form that getDocumentationOrDefault returns first; when it is null that
     * method falls back to documentationPlain.
     */
    private String documentationValue = null;
    /**
     * Starts as the empty string rather than null. The save step writes it whenever it differs
     * from "", which also covers null.
     */
    private String documentationPlain = "";
    /**
     * Voices follow the same list, binding and listener rules as the comment fields above.
     */
    private VoiceList voiceList = null;
    private ChangeListener2 voiceBinding;
    private ElementFactory5 voiceListener;
    /**
     * References follow the same list, binding and listener rules as the comment fields above.
     */
    private ReferenceList referenceList = null;
    private ChangeListener2 referenceBinding;
    private ElementFactory5 referenceListener;
    private String transitFromValue = null;
    private String transitToValue = null;
    /**
     * Each pm value is paired with a binding listener. Its setter adds the binding to the new
     * value and removes it from the value being replaced.
     */
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusBinding;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyBinding;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityBinding;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionBinding;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationBinding;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseBinding;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * Java runs field initializers after super(elementType) returns and before the rest of the
     * constructor body, so each new instance takes these two provider values at creation time.
     */
    private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedValue = null;
    private String userIdValue = null;
    /**
     * 0 marks an unset value. The save step skips 0, and the descriptor default is also 0.
     */
    private int userIdNumericValue = 0;
    private String captionValue = null;
    private String mnemonicValue = null;

    public Artifact2(ElementType elementType) {
        super(elementType);
        // This runs after every field initializer above, so the default author and create time are
        // already in place when the meta value is set.
        this.setMetaValue("Label");
    }

    /**
     * Compares the plain int, so setting the current score again fires nothing. The field is
     * stored before commitChange and the event, so a listener that calls getQualityScore during
     * the event already sees the new value. Example: going from 5 to 7 fires qualityScore(5, 7),
     * and a second call with 7 does nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScoreValue != qualityScore) {
            int oldValue = this.qualityScoreValue;
            this.qualityScoreValue = qualityScore;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, qualityScore);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScoreValue;
    }

    /**
     * Builds a new descriptor on every call. The last argument mirrors each field's starting
     * value: -1 for qualityScore, 0 for userIDLastNumericValue, provider values for author and
     * create time, and null for the other strings. Collection names get an ElementCommand that
     * carries whatever listener onChange last stored, so it is null if onChange has not run for
     * that name. Names not listed here go to super.
     */
    public PropertyDescriptor getProperty(String path) {
        if ("qualityScore".equals(path)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(path)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
        } else if ("comments".equals(path)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentListener);
        } else if ("documentation".equals(path)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
        } else if ("voices".equals(path)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voiceListener);
        } else if ("references".equals(path)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referenceListener);
        } else if ("transitFrom".equals(path)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
        } else if ("transitTo".equals(path)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
        } else if ("pmStatus".equals(path)) {
            // Every pm name maps to an EnumPropertyDescriptor whose string array holds a single
            // type label.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(path)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(path)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(path)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(path)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(path)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(path)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(path)) {
            // The provider is queried again on each call here, rather than reading the value the
            // field received at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(path)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(path)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
        } else if ("userID".equals(path)) {
            return new StringProperty(this, "userID", "User ID", true, (String)null);
        } else if ("userIDLastNumericValue".equals(path)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("caption".equals(path)) {
            return new StringProperty(this, "caption", "Caption", true, (String)null);
        } else {
            return "mnemonic".equals(path) ? new StringProperty(this, "mnemonic", "Mnemonic", true, (String)null) : super.getProperty(path);
        }
    }

    /**
     * Returns the same CollectionListener for a collection name on every call and creates it only
     * the first time. setComments, setVoices and setReferences call this when a non-empty list
     * arrives while their binding is still null, so both paths share one listener instance.
     */
    public ChangeListener2 getReferenceProperty(String path) {
        if ("comments".equals(path)) {
            if (this.commentBinding == null) {
                this.commentBinding = new CollectionListener(this, "comments");
            }

            return this.commentBinding;
        } else if ("voices".equals(path)) {
            if (this.voiceBinding == null) {
                this.voiceBinding = new CollectionListener(this, "voices");
            }

            return this.voiceBinding;
        } else if ("references".equals(path)) {
            if (this.referenceBinding == null) {
                this.referenceBinding = new CollectionListener(this, "references");
            }

            return this.referenceBinding;
        } else {
            return super.getReferenceProperty(path);
        }
    }

    /**
     * Starts from the node built by the superclass and appends this class's entries. Each optional
     * value is written only when it differs from its unset marker (-1 for the score, 0 for the
     * numeric id, null for strings, lists and pm values), which keeps saved files limited to
     * values that were actually set.
     */
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement writeNode = super.buildSaveStateInner(writeContext);
        if (this.qualityScoreValue != -1) {
            this.writeInt(writeNode, "qualityScore", this.qualityScoreValue);
        }

        if (this.qualityReasonValue != null) {
            this.writeString(writeNode, "qualityReason", this.qualityReasonValue);
        }

        if (this.commentList != null) {
            // Collections pass true as the final flag, while the pm values further down pass
            // false. readChildren and readChild in the load methods use the same flags for the
            // same keys.
            this.writeChild(writeNode, writeContext, "comments", this.commentList, true);
        }

        if (this.documentationValue != null) {
            this.writeString(writeNode, "documentation", this.documentationValue);
        }

        // The condition is true for null and for any non-empty text. Only the empty string, which
        // is this field's starting value, is left out.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(writeNode, "documentation_plain", this.documentationPlain);
        }

        if (this.voiceList != null) {
            this.writeChild(writeNode, writeContext, "voices", this.voiceList, true);
        }

        if (this.referenceList != null) {
            this.writeChild(writeNode, writeContext, "references", this.referenceList, true);
        }

        if (this.transitFromValue != null) {
            this.writeString(writeNode, "transitFrom", this.transitFromValue);
        }

        if (this.transitToValue != null) {
            this.writeString(writeNode, "transitTo", this.transitToValue);
        }

        if (this.pmStatusValue != null) {
            this.writeChild(writeNode, writeContext, "pmStatus", this.pmStatusValue, false);
        }

        if (this.pmDifficultyValue != null) {
            this.writeChild(writeNode, writeContext, "pmDifficulty", this.pmDifficultyValue, false);
        }

        if (this.pmPriorityValue != null) {
            this.writeChild(writeNode, writeContext, "pmPriority", this.pmPriorityValue, false);
        }

        if (this.pmVersionValue != null) {
            this.writeChild(writeNode, writeContext, "pmVersion", this.pmVersionValue, false);
        }

        if (this.pmIterationValue != null) {
            this.writeChild(writeNode, writeContext, "pmIteration", this.pmIterationValue, false);
        }

        if (this.pmPhaseValue != null) {
            this.writeChild(writeNode, writeContext, "pmPhase", this.pmPhaseValue, false);
        }

        if (this.pmDisciplineValue != null) {
            this.writeChild(writeNode, writeContext, "pmDiscipline", this.pmDisciplineValue, false);
        }

        // Author and create time are written with no null check, unlike the other string fields,
        // so both entries are present in every saved node.
        this.writeString(writeNode, "pmAuthor", this.pmAuthorValue);
        this.writeString(writeNode, "pmCreateDateTime", this.pmCreateDateTimeValue);
        if (this.pmLastModifiedValue != null) {
            this.writeString(writeNode, "pmLastModified", this.pmLastModifiedValue);
        }

        if (this.userIdValue != null) {
            this.writeString(writeNode, "userID", this.userIdValue);
        }

        if (this.userIdNumericValue != 0) {
            this.writeInt(writeNode, "userIDLastNumericValue", this.userIdNumericValue);
        }

        if (this.captionValue != null) {
            this.writeString(writeNode, "caption", this.captionValue);
        }

        if (this.mnemonicValue != null) {
            this.writeString(writeNode, "mnemonic", this.mnemonicValue);
        }

        return writeNode;
    }

    /**
     * Most reads pass the current field value as the fallback, so a missing entry leaves that
     * field unchanged. Every value goes through its public setter, so any value that differs from
     * the current one fires a change event while loading.
     */
    protected void loadChildren(XmlElement elem, ReadContext reader, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(elem, reader, readOptions);
        this.setQualityScore(this.readInt(elem, "qualityScore", this.qualityScoreValue));
        this.setQualityReason(this.readString(elem, "qualityReason", this.qualityReasonValue));
        // A null result clears the comments. Otherwise an empty CommentList is installed first and
        // the nodes are added to it afterwards, so the per-member binding loop inside setComments
        // runs over zero elements. count and i are reused for all three collections.
        ModelNode2[] nodes = this.readChildren(elem, reader, "comments", (ModelNode2[])null, true, readOptions);
        int count;
        int i;
        if (nodes == null) {
            this.setComments((CommentList)null);
        } else {
            count = nodes.length;
            this.setComments(new CommentList());

            for(i = 0; i < count; ++i) {
                this.commentList.add(nodes[i]);
            }
        }

        // Both documentation forms are restored. The plain form uses the key
        // "documentation_plain", which has no constant above.
        this.setDocumentation(this.readString(elem, "documentation", this.documentationValue));
        this.setDocumentationPlain(this.readString(elem, "documentation_plain", this.documentationPlain));
        // Voices are restored in the same way as comments: null clears them, and otherwise an
        // empty list is installed and then filled.
        nodes = this.readChildren(elem, reader, "voices", (ModelNode2[])null, true, readOptions);
        if (nodes == null) {
            this.setVoices((VoiceList)null);
        } else {
            count = nodes.length;
            this.setVoices(new VoiceList());

            for(i = 0; i < count; ++i) {
                this.voiceList.add(nodes[i]);
            }
        }

        // References are restored in the same way as comments.
        nodes = this.readChildren(elem, reader, "references", (ModelNode2[])null, true, readOptions);
        if (nodes == null) {
            this.setReferences((ReferenceList)null);
        } else {
            count = nodes.length;
            this.setReferences(new ReferenceList());

            for(i = 0; i < count; ++i) {
                this.referenceList.add(nodes[i]);
            }
        }

        this.setTransitFrom(this.readString(elem, "transitFrom", this.transitFromValue));
        this.setTransitTo(this.readString(elem, "transitTo", this.transitToValue));
        // These two reads fall back to null rather than the current value. If the entry is
        // missing, the field is set to null instead of keeping the provider default from
        // construction.
        this.setPmAuthor(this.readString(elem, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(elem, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(elem, "pmLastModified", this.pmLastModifiedValue));
        this.setUserId(this.readString(elem, "userID", this.userIdValue));
        this.setUserIdNumericValue(this.readInt(elem, "userIDLastNumericValue", this.userIdNumericValue));
        this.setCaption(this.readString(elem, "caption", this.captionValue));
        this.setMnemonic(this.readString(elem, "mnemonic", this.mnemonicValue));
    }

    /**
     * The pm values are read here rather than in loadChildren. A null result skips the setter, so
     * loading can set or replace a pm value but never clears one that is already present.
     */
    protected void loadExtras(XmlElement elem, ReadContext reader, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(elem, reader, readOptions);
        PmStatus pmStatus = (PmStatus)this.readChild(elem, reader, "pmStatus", this.pmStatusValue, false, readOptions);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }

        PmDifficulty pmDifficulty = (PmDifficulty)this.readChild(elem, reader, "pmDifficulty", this.pmDifficultyValue, false, readOptions);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }

        PmPriority pmPriority = (PmPriority)this.readChild(elem, reader, "pmPriority", this.pmPriorityValue, false, readOptions);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }

        PmVersion pmVersion = (PmVersion)this.readChild(elem, reader, "pmVersion", this.pmVersionValue, false, readOptions);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }

        PmIteration pmIteration = (PmIteration)this.readChild(elem, reader, "pmIteration", this.pmIterationValue, false, readOptions);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }

        PmPhase pmPhase = (PmPhase)this.readChild(elem, reader, "pmPhase", this.pmPhaseValue, false, readOptions);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }

        PmDiscipline pmDiscipline = (PmDiscipline)this.readChild(elem, reader, "pmDiscipline", this.pmDisciplineValue, false, readOptions);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }

    }

    /**
     * Handles only the two int keys and returns true for them. Any other name returns whatever the
     * superclass answers.
     */
    public boolean setIntProperty(String property, int value) {
        if ("qualityScore".equals(property)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(property)) {
            this.setUserIdNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(property, value);
        }
    }

    /**
     * Returns the raw int, so an unset quality score reads as -1 and an unset numeric id reads as
     * 0.
     */
    public int getIntProperty(String property) {
        if ("qualityScore".equals(property)) {
            return this.getQualityScore();
        } else {
            return "userIDLastNumericValue".equals(property) ? this.getUserIdNumericValue() : super.getIntProperty(property);
        }
    }

    /**
     * Gives the string form of scalar values. "documentation" returns the plain text rather than
     * documentationValue, which matches setStringProperty. An unset score gives "-1". Collections
     * and pm values are not handled here and fall through to super.
     */
    public String getPropertyValue(String property) {
        if ("qualityScore".equals(property)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(property)) {
            return this.getQualityReason();
        } else if ("documentation".equals(property)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(property)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(property)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(property)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(property)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(property)) {
            return this.getPmLastModified();
        } else if ("userID".equals(property)) {
            return this.getUserId();
        } else if ("userIDLastNumericValue".equals(property)) {
            return String.valueOf(this.getUserIdNumericValue());
        } else if ("caption".equals(property)) {
            return this.getCaption();
        } else {
            return "mnemonic".equals(property) ? this.getMnemonic() : super.getPropertyValue(property);
        }
    }

    /**
     * "documentation" writes the plain form here. setStringPropertyB is the path that writes
     * documentationValue.
     */
    public boolean setStringProperty(String property, String value) {
        if ("qualityReason".equals(property)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(property)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(property)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(property)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(property)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(property)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(property)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(property)) {
            this.setUserId(value);
            return true;
        } else if ("caption".equals(property)) {
            this.setCaption(value);
            return true;
        } else if ("mnemonic".equals(property)) {
            this.setMnemonic(value);
            return true;
        } else {
            return super.setStringProperty(property, value);
        }
    }

    /**
     * A non-null list has to be an ElementList3, otherwise the cast throws ClassCastException. It
     * is wrapped in a new typed list and passed to the committing setter, so the current list's
     * members lose their binding and that list is released. null clears the collection.
     */
    public boolean setCollectionProperty(String property, ElementReference list) {
        if ("comments".equals(property)) {
            this.setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        } else if ("voices".equals(property)) {
            this.setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        } else if ("references".equals(property)) {
            this.setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        } else {
            return super.setCollectionProperty(property, list);
        }
    }

    /**
     * The getters create an empty list on demand, so these three names never return null. A read
     * on an element with no list installs one without firing a change event.
     */
    public ElementReference getCollectionProperty(String property) {
        if ("comments".equals(property)) {
            return this.getComments();
        } else if ("voices".equals(property)) {
            return this.getVoices();
        } else {
            return "references".equals(property) ? this.getReferences() : super.getCollectionProperty(property);
        }
    }

    /**
     * Follows the same steps as setCollectionProperty: the typed wrapper is handed to the
     * committing setter for that collection.
     */
    public boolean addCollectionProperty(String property, ElementReference list) {
        if ("comments".equals(property)) {
            this.setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        } else if ("voices".equals(property)) {
            this.setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        } else if ("references".equals(property)) {
            this.setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        } else {
            return super.addCollectionProperty(property, list);
        }
    }

    /**
     * Returns the same values as getCollectionProperty for the three collection names, so the
     * result is never null for them.
     */
    public ElementReference getListProperty(String property) {
        if ("comments".equals(property)) {
            return this.getComments();
        } else if ("voices".equals(property)) {
            return this.getVoices();
        } else if ("references".equals(property)) {
            return this.getReferences();
        } else {
            return super.getListProperty(property);
        }
    }

    /**
     * Stores the factory that getProperty later passes into the ElementCommand for that
     * collection. getProperty reads the field on each call, so only descriptors built after this
     * call see the new factory.
     */
    public void onChange(String property, ElementFactory5 factory) {
        if ("comments".equals(property)) {
            this.commentListener = factory;
        } else if ("voices".equals(property)) {
            this.voiceListener = factory;
        } else if ("references".equals(property)) {
            this.referenceListener = factory;
        } else {
            super.onChange(property, factory);
        }
    }

    /**
     * Returns true at the first member whose isOwnedByDiagram reports true. It checks references
     * first, then voices, then comments, and skips null lists. It defers to super only when no
     * member matches. Every member is cast to ModelElement35, so any other member type throws
     * ClassCastException.
     */
    protected boolean isLocalOnly() {
        if (this.referenceList != null) {
            Iterator referenceIterator = this.referenceList.iterator();

            while(referenceIterator.hasNext()) {
                ModelElement35 elem = (ModelElement35)referenceIterator.next();
                if (elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voiceList != null) {
            Iterator voiceIterator = this.voiceList.iterator();

            while(voiceIterator.hasNext()) {
                ModelElement35 elem = (ModelElement35)voiceIterator.next();
                if (elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.commentList != null) {
            Iterator commentIterator = this.commentList.iterator();

            while(commentIterator.hasNext()) {
                ModelElement35 elem = (ModelElement35)commentIterator.next();
                if (elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    /**
     * This variant sets documentationValue. The plain setter sets the other field.
     */
    public boolean setStringPropertyB(String property, String value) {
        if ("documentation".equals(property)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(property, value);
        }
    }

    /**
     * The flag matters only when documentationValue is null. In that case it chooses between HTML
     * conversion of the plain text and the raw plain text.
     */
    public String getStringPropertyFlag(String property, boolean flag) {
        return "documentation".equals(property) ? this.getDocumentationOrDefault(flag) : super.getStringPropertyFlag(property, flag);
    }

    /**
     * Each value is cast to the pm type named by the key, and a value of the wrong type throws
     * ClassCastException. null is accepted and clears both the value and its binding.
     */
    public boolean setElementProperty(String property, ModelNode2 value) {
        if ("pmStatus".equals(property)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(property)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(property)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(property)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(property)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(property)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if ("pmDiscipline".equals(property)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else {
            return super.setElementProperty(property, value);
        }
    }

    /**
     * Returns the stored pm value or null. Unlike the collection getters, nothing is created here.
     */
    public ModelNode2 getElementProperty(String property) {
        if ("pmStatus".equals(property)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(property)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(property)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(property)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(property)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(property)) {
            return this.getPmPhase();
        } else {
            return "pmDiscipline".equals(property) ? this.getPmDiscipline() : super.getElementProperty(property);
        }
    }

    /**
     * Null-safe comparison. The same reference, including both values being null, means no change.
     * Otherwise a null current value counts as a change, and equals decides the rest. Example:
     * going from "a" to null, the references differ, "a" is not null and "a".equals(null) is
     * false, so the event fires.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReasonValue != qualityReason && (this.qualityReasonValue == null || !this.qualityReasonValue.equals(qualityReason))) {
            String oldValue = this.qualityReasonValue;
            this.qualityReasonValue = qualityReason;
            this.commitChange();
            this.fireChange("qualityReason", oldValue, qualityReason);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReasonValue;
    }

    /**
     * The committing form: the replacement fires a "comments" event with the old and new list
     * objects.
     */
    public void setComments(CommentList comments) {
        this.setComments(comments, true);
    }

    /**
     * Never returns null. If no list exists, an empty one is installed through the non-committing
     * path, so no change event is fired.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * The structural steps (unlinking the old members, releasing the old list, linking the new
     * members, attaching) run whatever the flag is. committed only decides whether commitChange,
     * the "comments" event and registerChange run.
     */
    public void setComments(CommentList comments, boolean committed) {
        CommentList oldComments = this.commentList;
        this.commentList = comments;
        if (oldComments != null) {
            // The old members are unlinked only when a binding exists. The binding object itself
            // is kept, so the new list reuses it.
            if (this.commentBinding != null) {
                ModelNode2[] oldList = oldComments.getElements();
                int oldCount = oldList == null ? 0 : oldList.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldList[i].removeReferencedBy(this.commentBinding);
                }
            }

            oldComments.release();
        }

        if (comments != null) {
            ModelNode2[] newList = comments.getElements();
            int newCount = newList == null ? 0 : newList.length;
            // A binding is created only when there is at least one member. An empty list leaves
            // commentBinding as it was, possibly null.
            if (newCount > 0 && this.commentBinding == null) {
                this.commentBinding = this.getReferenceProperty("comments");
            }

            for(int i = 0; i < newCount; ++i) {
                newList[i].addReferencedBy(this.commentBinding);
                // Members that already have a direct repository are tracked again by it and set
                // back onto it. Their views are captured first and restored in the finally block,
                // so the subscriptions survive even if track or setRepository throws. Example: a
                // member with views [v1, v2] has its views cleared and then v1 and v2 re-added in
                // that order.
                ChangeTracker myTracker = newList[i].getDirectRepository();
                if (myTracker != null) {
                    Subscription[] oldViews = null;

                    try {
                        oldViews = newList[i].getModelViewArray();
                        myTracker.track(newList[i], false);
                        newList[i].setRepository(myTracker);
                    } finally {
                        if (oldViews != null) {
                            newList[i].clearViewsNoCheck();

                            for(int j = 0; j < oldViews.length; ++j) {
                                newList[i].addModelView(oldViews[j]);
                            }
                        }

                    }
                }
            }

            // Attach runs only after every member is linked, so the list is attached to this
            // element with its members already bound.
            comments.attach(this, "comments", true);
        } else {
            // Dropping the list also drops the binding. The next non-empty list gets a fresh
            // listener through getReferenceProperty.
            this.commentBinding = null;
        }

        if (committed) {
            this.commitChange();
            this.fireChange("comments", oldComments, comments);
            this.registerChange();
        }

    }

    /**
     * Uses committed = false so that lazy creation fires no event. With create false it returns
     * the current list, which may be null.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.commentList == null) {
            this.setComments(new CommentList(), false);
        }

        return this.commentList;
    }

    /**
     * Besides "documentation", fires a boolean "htmlDocumentation" event that always goes from
     * false to true. setDocumentationPlain fires the same two event names, so a listener cannot
     * tell from the name alone which form changed.
     */
    public void setDocumentation(String documentation) {
        if (this.documentationValue != documentation && (this.documentationValue == null || !this.documentationValue.equals(documentation))) {
            String oldValue = this.documentationValue;
            this.documentationValue = documentation;
            this.commitChange();
            this.fireChange("documentation", oldValue, documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationOrDefault() {
        return this.getDocumentationOrDefault(true);
    }

    /**
     * A non-null documentationValue is returned unchanged whatever the flag is. Otherwise the
     * plain text is returned, converted by TextUtils.toHtml when html is true.
     */
    public String getDocumentationOrDefault(boolean html) {
        if (this.documentationValue != null) {
            return this.documentationValue;
        } else {
            return html ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Uses the same null-safe comparison and the same two events as setDocumentation, but stores
     * the plain form.
     */
    public void setDocumentationPlain(String documentation) {
        if (this.documentationPlain != documentation && (this.documentationPlain == null || !this.documentationPlain.equals(documentation))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = documentation;
            this.commitChange();
            this.fireChange("documentation", oldValue, documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * The committing form for voices: it fires a "voices" event with the old and new lists.
     */
    public void setVoices(VoiceList voices) {
        this.setVoices(voices, true);
    }

    /**
     * Never returns null, and on first use installs an empty list without firing an event.
     */
    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Follows the same steps as the comment setter: unlink and release the old members, link the
     * new members and re-track them while preserving their views, then attach. The flag gates only
     * the commit, the event and the registration.
     */
    public void setVoices(VoiceList voices, boolean committed) {
        VoiceList oldVoices = this.voiceList;
        this.voiceList = voices;
        if (oldVoices != null) {
            if (this.voiceBinding != null) {
                ModelNode2[] oldList = oldVoices.getElements();
                int oldCount = oldList == null ? 0 : oldList.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldList[i].removeReferencedBy(this.voiceBinding);
                }
            }

            oldVoices.release();
        }

        if (voices != null) {
            ModelNode2[] newList = voices.getElements();
            int newCount = newList == null ? 0 : newList.length;
            // As with comments, the voice binding is created only when the incoming list has
            // members.
            if (newCount > 0 && this.voiceBinding == null) {
                this.voiceBinding = this.getReferenceProperty("voices");
            }

            for(int i = 0; i < newCount; ++i) {
                newList[i].addReferencedBy(this.voiceBinding);
                ChangeTracker myTracker = newList[i].getDirectRepository();
                if (myTracker != null) {
                    Subscription[] oldViews = null;

                    try {
                        // Views are saved before re-tracking and restored in finally, as in the
                        // comment setter.
                        oldViews = newList[i].getModelViewArray();
                        myTracker.track(newList[i], false);
                        newList[i].setRepository(myTracker);
                    } finally {
                        if (oldViews != null) {
                            newList[i].clearViewsNoCheck();

                            for(int j = 0; j < oldViews.length; ++j) {
                                newList[i].addModelView(oldViews[j]);
                            }
                        }

                    }
                }
            }

            voices.attach(this, "voices", true);
        } else {
            this.voiceBinding = null;
        }

        if (committed) {
            this.commitChange();
            this.fireChange("voices", oldVoices, voices);
            this.registerChange();
        }

    }

    /**
     * Creates the list through the non-committing path, so no event is fired. With create false it
     * may return null.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voiceList == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voiceList;
    }

    /**
     * The committing form for references: it fires a "references" event.
     */
    public void setReferences(ReferenceList references) {
        this.setReferences(references, true);
    }

    /**
     * Never returns null, and on first use installs an empty list silently.
     */
    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Follows the same steps as the comment setter, using referenceBinding and the "references"
     * attach name.
     */
    public void setReferences(ReferenceList references, boolean committed) {
        ReferenceList oldReferences = this.referenceList;
        this.referenceList = references;
        if (oldReferences != null) {
            if (this.referenceBinding != null) {
                ModelNode2[] oldList = oldReferences.getElements();
                int oldCount = oldList == null ? 0 : oldList.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldList[i].removeReferencedBy(this.referenceBinding);
                }
            }

            oldReferences.release();
        }

        if (references != null) {
            ModelNode2[] newList = references.getElements();
            int newCount = newList == null ? 0 : newList.length;
            if (newCount > 0 && this.referenceBinding == null) {
                this.referenceBinding = this.getReferenceProperty("references");
            }

            for(int i = 0; i < newCount; ++i) {
                newList[i].addReferencedBy(this.referenceBinding);
                ChangeTracker myTracker = newList[i].getDirectRepository();
                if (myTracker != null) {
                    Subscription[] oldViews = null;

                    try {
                        // Each member's views are preserved across re-tracking through the same
                        // save-and-restore pattern in the finally block.
                        oldViews = newList[i].getModelViewArray();
                        myTracker.track(newList[i], false);
                        newList[i].setRepository(myTracker);
                    } finally {
                        if (oldViews != null) {
                            newList[i].clearViewsNoCheck();

                            for(int j = 0; j < oldViews.length; ++j) {
                                newList[i].addModelView(oldViews[j]);
                            }
                        }

                    }
                }
            }

            references.attach(this, "references", true);
        } else {
            this.referenceBinding = null;
        }

        if (committed) {
            this.commitChange();
            this.fireChange("references", oldReferences, references);
            this.registerChange();
        }

    }

    /**
     * Non-committing creation, so no event is fired. With create false it may return null.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && this.referenceList == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.referenceList;
    }

    /**
     * Null-safe string comparison, as in setQualityReason. Only a real change fires a
     * "transitFrom" event.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFromValue != transitFrom && (this.transitFromValue == null || !this.transitFromValue.equals(transitFrom))) {
            String oldValue = this.transitFromValue;
            this.transitFromValue = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", oldValue, transitFrom);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFromValue;
    }

    /**
     * Same comparison and ordering as setTransitFrom, for the "transitTo" key.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitToValue != transitTo && (this.transitToValue == null || !this.transitToValue.equals(transitTo))) {
            String oldValue = this.transitToValue;
            this.transitToValue = transitTo;
            this.commitChange();
            this.fireChange("transitTo", oldValue, transitTo);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitToValue;
    }

    /**
     * Compares by reference, so a distinct but equal object counts as a change. The event fires
     * before the links are updated: a listener sees the new value while the binding still sits on
     * the old one. The old value loses the binding, and the new value gets the same binding
     * object, created on first need. Setting null clears the binding.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatusValue != pmStatus) {
            PmStatus oldValue = this.pmStatusValue;
            this.pmStatusValue = pmStatus;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, pmStatus);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusBinding);
            }

            if (pmStatus != null) {
                if (this.pmStatusBinding == null) {
                    this.pmStatusBinding = new PmListener(this, "pmStatus");
                }

                pmStatus.addReferencedBy(this.pmStatusBinding);
            } else {
                this.pmStatusBinding = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatusValue;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the difficulty binding.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficultyValue != pmDifficulty) {
            PmDifficulty oldValue = this.pmDifficultyValue;
            this.pmDifficultyValue = pmDifficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, pmDifficulty);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyBinding);
            }

            if (pmDifficulty != null) {
                if (this.pmDifficultyBinding == null) {
                    this.pmDifficultyBinding = new PmListener(this, "pmDifficulty");
                }

                pmDifficulty.addReferencedBy(this.pmDifficultyBinding);
            } else {
                this.pmDifficultyBinding = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficultyValue;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the priority binding.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriorityValue != pmPriority) {
            PmPriority oldValue = this.pmPriorityValue;
            this.pmPriorityValue = pmPriority;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, pmPriority);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityBinding);
            }

            if (pmPriority != null) {
                if (this.pmPriorityBinding == null) {
                    this.pmPriorityBinding = new PmListener(this, "pmPriority");
                }

                pmPriority.addReferencedBy(this.pmPriorityBinding);
            } else {
                this.pmPriorityBinding = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriorityValue;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the version binding.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersionValue != pmVersion) {
            PmVersion oldValue = this.pmVersionValue;
            this.pmVersionValue = pmVersion;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, pmVersion);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionBinding);
            }

            if (pmVersion != null) {
                if (this.pmVersionBinding == null) {
                    this.pmVersionBinding = new PmListener(this, "pmVersion");
                }

                pmVersion.addReferencedBy(this.pmVersionBinding);
            } else {
                this.pmVersionBinding = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersionValue;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the iteration binding.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIterationValue != pmIteration) {
            PmIteration oldValue = this.pmIterationValue;
            this.pmIterationValue = pmIteration;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, pmIteration);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationBinding);
            }

            if (pmIteration != null) {
                if (this.pmIterationBinding == null) {
                    this.pmIterationBinding = new PmListener(this, "pmIteration");
                }

                pmIteration.addReferencedBy(this.pmIterationBinding);
            } else {
                this.pmIterationBinding = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIterationValue;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the phase binding.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhaseValue != pmPhase) {
            PmPhase oldValue = this.pmPhaseValue;
            this.pmPhaseValue = pmPhase;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, pmPhase);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseBinding);
            }

            if (pmPhase != null) {
                if (this.pmPhaseBinding == null) {
                    this.pmPhaseBinding = new PmListener(this, "pmPhase");
                }

                pmPhase.addReferencedBy(this.pmPhaseBinding);
            } else {
                this.pmPhaseBinding = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhaseValue;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the discipline binding.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDisciplineValue != pmDiscipline) {
            PmDiscipline oldValue = this.pmDisciplineValue;
            this.pmDisciplineValue = pmDiscipline;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, pmDiscipline);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineBinding);
            }

            if (pmDiscipline != null) {
                if (this.pmDisciplineBinding == null) {
                    this.pmDisciplineBinding = new PmListener(this, "pmDiscipline");
                }

                pmDiscipline.addReferencedBy(this.pmDisciplineBinding);
            } else {
                this.pmDisciplineBinding = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDisciplineValue;
    }

    /**
     * Null-safe comparison against the value taken from the provider at construction, so setting
     * that same provider value again fires nothing.
     */
    public void setPmAuthor(String author) {
        if (this.pmAuthorValue != author && (this.pmAuthorValue == null || !this.pmAuthorValue.equals(author))) {
            String oldValue = this.pmAuthorValue;
            this.pmAuthorValue = author;
            this.commitChange();
            this.fireChange("pmAuthor", oldValue, author);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthorValue;
    }

    /**
     * Null-safe comparison against the create time taken at construction. Loading an element whose
     * saved node has no entry sets this to null.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTimeValue != pmCreateDateTime && (this.pmCreateDateTimeValue == null || !this.pmCreateDateTimeValue.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTimeValue;
            this.pmCreateDateTimeValue = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", oldValue, pmCreateDateTime);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTimeValue;
    }

    /**
     * Null-safe comparison. Only a real change fires the "pmLastModified" event.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModifiedValue != pmLastModified && (this.pmLastModifiedValue == null || !this.pmLastModifiedValue.equals(pmLastModified))) {
            String oldValue = this.pmLastModifiedValue;
            this.pmLastModifiedValue = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", oldValue, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModifiedValue;
    }

    /**
     * After the change is registered, ElementIdManager.refreshElement is called with this element.
     * A repeated or equal id skips that call together with the event.
     */
    public void setUserId(String userId) {
        if (this.userIdValue != userId && (this.userIdValue == null || !this.userIdValue.equals(userId))) {
            String oldValue = this.userIdValue;
            this.userIdValue = userId;
            this.commitChange();
            this.fireChange("userID", oldValue, userId);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userIdValue;
    }

    /**
     * Compares the plain int. Setting it back to 0 makes the save step omit the entry.
     */
    public void setUserIdNumericValue(int userIdNumericValue) {
        if (this.userIdNumericValue != userIdNumericValue) {
            int oldValue = this.userIdNumericValue;
            this.userIdNumericValue = userIdNumericValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, userIdNumericValue);
            this.registerChange();
        }
    }

    public int getUserIdNumericValue() {
        return this.userIdNumericValue;
    }

    /**
     * The "caption" key here is the one the TYPE_KEY constant names.
     */
    public void setCaption(String caption) {
        if (this.captionValue != caption && (this.captionValue == null || !this.captionValue.equals(caption))) {
            String oldValue = this.captionValue;
            this.captionValue = caption;
            this.commitChange();
            this.fireChange("caption", oldValue, caption);
            this.registerChange();
        }
    }

    public String getCaption() {
        return this.captionValue;
    }

    /**
     * Null-safe comparison. Only a real change fires "mnemonic" and registers it.
     */
    public void setMnemonic(String mnemonic) {
        if (this.mnemonicValue != mnemonic && (this.mnemonicValue == null || !this.mnemonicValue.equals(mnemonic))) {
            String oldValue = this.mnemonicValue;
            this.mnemonicValue = mnemonic;
            this.commitChange();
            this.fireChange("mnemonic", oldValue, mnemonic);
            this.registerChange();
        }
    }

    public String getMnemonic() {
        return this.mnemonicValue;
    }
}
