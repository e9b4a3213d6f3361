/*
 * Holds a model element's quality score, its documentation in a rich and a plain form, three owned
 * element lists (comments, voices, references), transit strings, seven project-management element
 * links, author and timestamp strings, and a user id. Each value can be reached through typed
 * getters and setters or through name-keyed dispatch methods that map string keys onto those
 * accessors. Most setters follow one protocol: skip equal values, store, commitChange, fire a
 * change event, then registerChange. buildSaveStateInner writes only values that differ from their
 * defaults, loadChildren restores scalars and lists, and loadExtras restores the seven
 * project-management links. The list setters move back-reference handlers from the old list's
 * nodes to the new list's nodes before attaching the new list to this element.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The defaults set in the constructor are the same values that buildSaveStateInner skips, so a
 * newly built item writes none of those keys; changing a default means changing the matching skip
 * test too.
 */
public class WorkItem5 extends ModelElement35 implements v.IBPEntity {
    /**
     * Public key constants; the dispatch methods below repeat these strings as literals rather
     * than using the constants, so a renamed key must be changed in both places. The saved key
     * documentation_plain has no constant here.
     */
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * -1 marks the score as unset; buildSaveStateInner leaves it out and getProperty reports -1 as
     * this property's value.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    /**
     * Handlers for the three lists are created lazily by getReferenceProperty and cached here;
     * each list setter sets its handler to null when its list becomes null.
     */
    private ChangeListener2 commentsHandler;
    /**
     * Sources are stored by onChange and handed to the ElementCommand descriptors in getProperty;
     * they stay null until onChange has been called for that name.
     */
    private ElementFactory5 commentsSource;
    /**
     * The rich documentation starts null. getDocumentationHtml returns it when it is set, and
     * otherwise falls back to documentationPlain.
     */
    private String documentation;
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesSource;
    private ReferenceList references;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesSource;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusHandler;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyHandler;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityHandler;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionHandler;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationHandler;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseHandler;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineHandler;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userId;
    /**
     * 0 is the unset value; it is never written on save and is the default reported by
     * getProperty.
     */
    private int userIdLastNumericValue;

    /**
     * pmAuthor and pmCreateDateTime are filled from DefaultsProvider here, while every other value
     * starts at its "unset" form (null, -1, 0 or an empty plain documentation string).
     */
    public WorkItem5(ElementType type) {
        super(type);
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
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userId = null;
        this.userIdLastNumericValue = 0;
        this.setMetaValue("Entity");
    }

    /**
     * Does nothing on an equal value, so no event fires. Otherwise commitChange runs before the
     * event and registerChange after it; every setter in the class that fires an event keeps that
     * order.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange("qualityScore", old, value);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        // Each match builds a new descriptor on every call. The trailing arguments -1, 0 and the
        // DefaultsProvider values mirror the constructor's initial values. The three list
        // descriptors receive the source captured by onChange, which may still be null. For
        // example, "pmPhase" yields an EnumPropertyDescriptor limited to {"PMPhase"}, and an
        // unknown name falls through to super.getProperty.
        return "qualityScore".equals(name) ? new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1) : ("qualityReason".equals(name) ? new StringProperty(this, "qualityReason", "Quality Reason", true, null) : ("comments".equals(name) ? new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource) : ("documentation".equals(name) ? new DocumentationProperty(this, "documentation", "Documentation", true, null) : ("voices".equals(name) ? new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource) : ("references".equals(name) ? new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource) : ("transitFrom".equals(name) ? new StringProperty(this, "transitFrom", "Transit From", true, null) : ("transitTo".equals(name) ? new StringProperty(this, "transitTo", "Transit To", true, null) : ("pmStatus".equals(name) ? new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"}) : ("pmDifficulty".equals(name) ? new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"}) : ("pmPriority".equals(name) ? new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"}) : ("pmVersion".equals(name) ? new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"}) : ("pmIteration".equals(name) ? new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"}) : ("pmPhase".equals(name) ? new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"}) : ("pmDiscipline".equals(name) ? new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"}) : ("pmAuthor".equals(name) ? new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()) : ("pmCreateDateTime".equals(name) ? new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()) : ("pmLastModified".equals(name) ? new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null) : ("userID".equals(name) ? new StringProperty(this, "userID", "User ID", true, null) : ("userIDLastNumericValue".equals(name) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(name))))))))))))))))))));
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        // Creates the CollectionListener for a list name only on the first request and caches it
        // in the handler field, so later calls return the same instance. The list setters depend
        // on that when they pair addReferencedBy with removeReferencedBy.
        return "comments".equals(name) ? (this.commentsHandler == null ? (this.commentsHandler = new CollectionListener(this, "comments")) : this.commentsHandler) : ("voices".equals(name) ? (this.voicesHandler == null ? (this.voicesHandler = new CollectionListener(this, "voices")) : this.voicesHandler) : ("references".equals(name) ? (this.referencesHandler == null ? (this.referencesHandler = new CollectionListener(this, "references")) : this.referencesHandler) : super.getReferenceProperty(name)));
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Inherited state is written first, and this class appends its own keys to the same
        // element.
        XmlElement element = super.buildSaveStateInner(context);
        // Each test below compares against the constructor default, so only changed or loaded
        // values produce output.
        if(this.qualityScore != -1) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }
        if(this.qualityReason != null) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }
        if(this.comments != null) {
            this.writeChild(element, context, "comments", this.comments, true);
        }
        if(this.documentation != null) {
            this.writeString(element, "documentation", this.documentation);
        }
        // Written when the value is null or non-empty. Only the constructor's empty-string default
        // is skipped, so a null value is still passed to writeString under documentation_plain.
        if(this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }
        if(this.voices != null) {
            this.writeChild(element, context, "voices", this.voices, true);
        }
        if(this.references != null) {
            this.writeChild(element, context, "references", this.references, true);
        }
        if(this.transitFrom != null) {
            this.writeString(element, "transitFrom", this.transitFrom);
        }
        if(this.transitTo != null) {
            this.writeString(element, "transitTo", this.transitTo);
        }
        // The seven project-management links are written as child elements with the flag set to
        // false, while the three lists use true.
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
        // pmAuthor and pmCreateDateTime are written with no null test, so they appear in every
        // saved element, even when loading has set them to null.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if(this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }
        if(this.userId != null) {
            this.writeString(element, "userID", this.userId);
        }
        if(this.userIdLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Inherited children are loaded first. Every value below then goes through its public
        // setter, so loading fires change events and commit/register calls just as an edit would.
        super.loadChildren(element, context, options);
        // The current value is the fallback, so a missing key leaves the field as it is (for
        // example -1 on a new item).
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // A null default means an absent "comments" entry comes back null and clears the list.
        // Otherwise a new CommentList is installed through setComments and the loaded nodes are
        // added to the field one by one.
        ModelNode2[] nodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        if(nodes == null) {
            this.setComments(((CommentList)null));
        }
        else {
            int count = nodes.length;
            this.setComments(new CommentList());
            for(int i = 0; i < count; ++i) {
                this.comments.add(nodes[i]);
            }
        }

        // Both documentation forms are restored separately: the rich text under "documentation"
        // and the plain text under "documentation_plain".
        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        // Voices and references repeat the comments pattern: absent means null, and present means
        // a new list filled in stored order.
        nodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        if(nodes == null) {
            this.setVoices(((VoiceList)null));
        }
        else {
            int count = nodes.length;
            this.setVoices(new VoiceList());
            for(int i = 0; i < count; ++i) {
                this.voices.add(nodes[i]);
            }
        }

        nodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if(nodes == null) {
            this.setReferences(((ReferenceList)null));
        }
        else {
            int count = nodes.length;
            this.setReferences(new ReferenceList());
            for(int i = 0; i < count; ++i) {
                this.references.add(nodes[i]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // Unlike the other strings, these two fall back to null rather than the current value, so
        // a saved element without pmAuthor replaces the constructor's default author with null,
        // and the next save writes that null back out.
        this.setPmAuthor(readString(element, "pmAuthor", ((String)null)));
        this.setPmCreateDateTime(readString(element, "pmCreateDateTime", ((String)null)));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(element, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // Each link is read with the current value as default, and a null result is ignored, so
        // loading can set or replace a link but never clear one that is already present.
        PmStatus status = (PmStatus) this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if(status != null) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty) this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if(difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority) this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if(priority != null) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion) this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if(version != null) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration) this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if(iteration != null) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase) this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if(phase != null) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline) this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if(discipline != null) {
            this.setPmDiscipline(discipline);
        }
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        // Returns true when the name was handled here; any other name is passed to the superclass,
        // whose result is returned.
        if("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        }

        if("userIDLastNumericValue".equals(name)) {
            this.setUserIdLastNumericValue(value);
            return true;
        }

        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if("qualityScore".equals(name)) {
            return this.getQualityScore();
        }

        // The only int-valued keys handled here are qualityScore and userIDLastNumericValue.
        return "userIDLastNumericValue".equals(name) ? this.getUserIdLastNumericValue() : super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        if("qualityScore".equals(name)) {
            // The unset score is returned as the text "-1", not as null.
            return String.valueOf(this.getQualityScore());
        }

        if("qualityReason".equals(name)) {
            return this.getQualityReason();
        }

        // The "documentation" key reads the plain form here; the rich form is reached through
        // getStringPropertyFlag.
        if("documentation".equals(name)) {
            return this.getDocumentationPlain();
        }

        if("transitFrom".equals(name)) {
            return this.getTransitFrom();
        }

        if("transitTo".equals(name)) {
            return this.getTransitTo();
        }

        if("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        }

        if("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        }

        if("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        }

        if("userID".equals(name)) {
            return this.getUserId();
        }

        return "userIDLastNumericValue".equals(name) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        }

        // Writes through setDocumentationPlain, so the rich documentation field is left untouched;
        // setStringPropertyB is the path that sets the rich form.
        if("documentation".equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        }

        if("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        }

        if("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        }

        if("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        }

        if("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        }

        if("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        }

        if("userID".equals(name)) {
            this.setUserId(value);
            return true;
        }

        return super.setStringProperty(name, value);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        // A non-null value is cast to ElementList3 and wrapped in a new typed list, which replaces
        // the current list with notification; null clears the list. A value that is not an
        // ElementList3 raises ClassCastException.
        if("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList(((ElementList3)value)));
            return true;
        }

        if("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList(((ElementList3)value)));
            return true;
        }

        if("references".equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList(((ElementList3)value)));
            return true;
        }

        return super.setCollectionProperty(name, value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        // These go through the public getters, which create an empty list on first access, so the
        // three names never return null here.
        return "comments".equals(name) ? this.getComments() : ("voices".equals(name) ? this.getVoices() : ("references".equals(name) ? this.getReferences() : super.getCollectionProperty(name)));
    }

    /**
     * Handles the three names exactly as setCollectionProperty does: the whole list is replaced by
     * a new list wrapped around value.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList(((ElementList3)value)));
            return true;
        }

        if("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList(((ElementList3)value)));
            return true;
        }

        if("references".equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList(((ElementList3)value)));
            return true;
        }

        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        // Same mapping as getCollectionProperty, including creating an empty list on first access.
        return "comments".equals(name) ? this.getComments() : ("voices".equals(name) ? this.getVoices() : ("references".equals(name) ? this.getReferences() : super.getListProperty(name)));
    }

    @Override
    public void onChange(String name, ElementFactory5 source) {
        if("comments".equals(name)) {
            this.commentsSource = source;
        }
        else if("voices".equals(name)) {
            this.voicesSource = source;
        }
        else if("references".equals(name)) {
            this.referencesSource = source;
        }
        else {
            super.onChange(name, source);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if(this.references != null) {
            Iterator iterator = this.references.iterator();
            while(iterator.hasNext()) {
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if(this.voices != null) {
            Iterator iterator = this.voices.iterator();
            while(iterator.hasNext()) {
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if(this.comments != null) {
            Iterator iterator = this.comments.iterator();
            while(iterator.hasNext()) {
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        }

        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean convert) {
        // Passes the convert flag through to getDocumentationHtml, so a caller can get plain text
        // unconverted when no rich documentation is set.
        if("documentation".equals(name)) {
            return this.getDocumentationHtml(convert);
        }

        return super.getStringPropertyFlag(name, convert);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if("pmStatus".equals(name)) {
            this.setPmStatus(((PmStatus)value));
            return true;
        }

        if("pmDifficulty".equals(name)) {
            this.setPmDifficulty(((PmDifficulty)value));
            return true;
        }

        if("pmPriority".equals(name)) {
            this.setPmPriority(((PmPriority)value));
            return true;
        }

        if("pmVersion".equals(name)) {
            this.setPmVersion(((PmVersion)value));
            return true;
        }

        if("pmIteration".equals(name)) {
            this.setPmIteration(((PmIteration)value));
            return true;
        }

        if("pmPhase".equals(name)) {
            this.setPmPhase(((PmPhase)value));
            return true;
        }

        if("pmDiscipline".equals(name)) {
            this.setPmDiscipline(((PmDiscipline)value));
            return true;
        }

        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        // Returns the stored link or null; nothing is created on demand, unlike the list getters.
        return "pmStatus".equals(name) ? this.getPmStatus() : ("pmDifficulty".equals(name) ? this.getPmDifficulty() : ("pmPriority".equals(name) ? this.getPmPriority() : ("pmVersion".equals(name) ? this.getPmVersion() : ("pmIteration".equals(name) ? this.getPmIteration() : ("pmPhase".equals(name) ? this.getPmPhase() : ("pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name)))))));
    }

    public void setQualityReason(String value) {
        // Null-safe inequality test: identical references, including null to null, skip the
        // update; otherwise equals decides. For example, old "a" and a distinct new "a" make no
        // change, while old null and new "x" store the value and fire an event.
        if(this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String old = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange("qualityReason", (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList list) {
        // Public replacement always notifies; only ensureComments uses the silent overload.
        this.setComments(list, true);
    }

    public CommentList getComments() {
        // Calling this getter can install a new empty list without firing events when none exists
        // yet.
        return this.ensureComments(true);
    }

    /**
     * Order matters: the field is switched first, then the old nodes drop this element's handler
     * and the old list is released, then the new nodes get the handler, and only after that does
     * the list attach to this element and the optional notification run.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList oldList = this.comments;
        this.comments = list;
        // The old nodes are detached only when a handler exists, and the old list is released in
        // either case. The old list is walked with getElements, while the new list below is walked
        // with getNodes.
        if(oldList != null) {
            if(this.commentsHandler != null) {
                ModelNode2[] nodes = oldList.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for(int i = 0; i < count; ++i) {
                    nodes[i].removeReferencedBy(this.commentsHandler);
                }
            }

            oldList.release();
        }

        if(list != null) {
            ModelNode2[] nodes = list.getNodes();
            int count = nodes == null ? 0 : nodes.length;
            // The handler is created only when the new list has at least one node.
            // getReferenceProperty also stores it in commentsHandler, so the assignment here and
            // the cache hold the same object.
            if(count > 0 && this.commentsHandler == null) {
                this.commentsHandler = this.getReferenceProperty("comments");
            }

            // Loops over indices 0 to count-1; a list with no nodes skips straight to attach.
            for(int i = 0; true; ++i) {
                if(i >= count) {
                    break;
                }

                nodes[i].addReferencedBy(this.commentsHandler);
                // For a node with a direct repository, its views are captured before tracking and
                // set again in the finally block, even if track or setRepository throws, provided
                // getModelViewArray returned first. The node ends with exactly the views it had
                // before.
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if(tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally {
                        // re-attach the views that were registered before the repository was set
                        if(views != null) {
                            nodes[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; ++j) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            list.attach(this, "comments", true);
        }
        else {
            // Clearing the list drops the handler, so a later non-empty list creates a new
            // CollectionListener.
            this.commentsHandler = null;
        }

        // When notify is false, as from ensureComments, the list is still wired but no commit,
        // event or register call happens.
        if(notify) {
            this.commitChange();
            this.fireChange("comments", oldList, list);
            this.registerChange();
        }
    }

    protected CommentList ensureComments(boolean create) {
        // When create is false this only reads the field and may return null.
        if(create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * Fires two events: the documentation change with old and new rich text, then a fixed
     * htmlDocumentation change from false to true.
     */
    public void setDocumentation(String value) {
        if(this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String old = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", (Object) old, (Object) value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Always asks for converted output, so callers get HTML whether the rich form is set or
        // not.
        return this.getDocumentationHtml(true);
    }

    public String getDocumentationHtml(boolean convert) {
        // The rich form wins whenever it is non-null. For example, with documentation null, plain
        // "a<b" and convert true, the result is TextUtils.toHtml("a<b"); with convert false it is
        // "a<b" unchanged.
        if(this.documentation != null) {
            return this.documentation;
        }

        return convert ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Uses the same null-safe equality test as the other string setters, but fires its event
        // under the name "documentation", the same name setDocumentation uses, so listeners cannot
        // tell the two forms apart by event name.
        if(this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String old = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange("documentation", (Object) old, (Object) value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList list) {
        // Same public, notifying entry point as setComments, here for the voices list.
        this.setVoices(list, true);
    }

    public VoiceList getVoices() {
        // Like getComments, may install an empty list silently on first access.
        return this.ensureVoices(true);
    }

    /**
     * Same steps and order as setComments(list, notify), using the voices handler: detach and
     * release the old list, wire the new nodes, attach, then optionally notify.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldList = this.voices;
        this.voices = list;
        if(oldList != null) {
            if(this.voicesHandler != null) {
                ModelNode2[] nodes = oldList.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for(int i = 0; i < count; ++i) {
                    nodes[i].removeReferencedBy(this.voicesHandler);
                }
            }

            oldList.release();
        }

        if(list != null) {
            ModelNode2[] nodes = list.getNodes();
            int count = nodes == null ? 0 : nodes.length;
            // The handler is created only for a non-empty list, and the cache inside
            // getReferenceProperty is shared with this field.
            if(count > 0 && this.voicesHandler == null) {
                this.voicesHandler = this.getReferenceProperty("voices");
            }

            for(int i = 0; true; ++i) {
                if(i >= count) {
                    break;
                }

                nodes[i].addReferencedBy(this.voicesHandler);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if(tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally {
                        if(views != null) {
                            nodes[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; ++j) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            list.attach(this, "voices", true);
        }
        else {
            this.voicesHandler = null;
        }

        if(notify) {
            this.commitChange();
            this.fireChange("voices", oldList, list);
            this.registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean create) {
        // Silent lazy creation, like ensureComments; with create false it returns whatever is
        // stored, possibly null.
        if(create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(ReferenceList list) {
        this.setReferences(list, true);
    }

    public ReferenceList getReferences() {
        // Lazily creates an empty references list, which isLocalOnly avoids by reading the field
        // directly.
        return this.ensureReferences(true);
    }

    /**
     * Same steps and order as setComments(list, notify), using the references handler and the
     * "references" event name.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldList = this.references;
        this.references = list;
        if(oldList != null) {
            if(this.referencesHandler != null) {
                ModelNode2[] nodes = oldList.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for(int i = 0; i < count; ++i) {
                    nodes[i].removeReferencedBy(this.referencesHandler);
                }
            }

            oldList.release();
        }

        if(list != null) {
            ModelNode2[] nodes = list.getNodes();
            int count = nodes == null ? 0 : nodes.length;
            if(count > 0 && this.referencesHandler == null) {
                this.referencesHandler = this.getReferenceProperty("references");
            }

            for(int i = 0; true; ++i) {
                if(i >= count) {
                    break;
                }

                nodes[i].addReferencedBy(this.referencesHandler);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if(tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally {
                        if(views != null) {
                            nodes[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; ++j) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            list.attach(this, "references", true);
        }
        else {
            this.referencesHandler = null;
        }

        if(notify) {
            this.commitChange();
            this.fireChange("references", oldList, list);
            this.registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean create) {
        // Silent lazy creation of the references list; no event fires for the new empty list.
        if(create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    public void setTransitFrom(String value) {
        // Null-safe string comparison as in setQualityReason; no event fires on equal text.
        if(this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String old = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        // Same null-safe change protocol as setTransitFrom, under the "transitTo" event name.
        if(this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String old = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange("transitTo", (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only, so a distinct but equal object counts as a change. The events
     * fire before the back-references move: the old target drops the current handler, and a new
     * target gets a PmListener that is created on first use. Setting null drops the handler, so
     * the next non-null value gets a new one.
     */
    public void setPmStatus(PmStatus value) {
        if(this.pmStatus != value) {
            PmStatus old = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", old, value);
            this.registerChange();
            if(old != null) {
                old.removeReferencedBy(this.pmStatusHandler);
            }

            if(value != null) {
                if(this.pmStatusHandler == null) {
                    this.pmStatusHandler = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusHandler);
            }
            else {
                this.pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity test, event order and PmListener handling as setPmStatus, for the difficulty
     * link.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if(this.pmDifficulty != value) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange("pmDifficulty", old, value);
            this.registerChange();
            if(old != null) {
                old.removeReferencedBy(this.pmDifficultyHandler);
            }

            if(value != null) {
                if(this.pmDifficultyHandler == null) {
                    this.pmDifficultyHandler = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyHandler);
            }
            else {
                this.pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus: events first, then the back-reference moves to the new
     * priority.
     */
    public void setPmPriority(PmPriority value) {
        if(this.pmPriority != value) {
            PmPriority old = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange("pmPriority", old, value);
            this.registerChange();
            if(old != null) {
                old.removeReferencedBy(this.pmPriorityHandler);
            }

            if(value != null) {
                if(this.pmPriorityHandler == null) {
                    this.pmPriorityHandler = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityHandler);
            }
            else {
                this.pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, for the version link and its own handler.
     */
    public void setPmVersion(PmVersion value) {
        if(this.pmVersion != value) {
            PmVersion old = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange("pmVersion", old, value);
            this.registerChange();
            if(old != null) {
                old.removeReferencedBy(this.pmVersionHandler);
            }

            if(value != null) {
                if(this.pmVersionHandler == null) {
                    this.pmVersionHandler = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionHandler);
            }
            else {
                this.pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, for the iteration link and its own handler.
     */
    public void setPmIteration(PmIteration value) {
        if(this.pmIteration != value) {
            PmIteration old = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange("pmIteration", old, value);
            this.registerChange();
            if(old != null) {
                old.removeReferencedBy(this.pmIterationHandler);
            }

            if(value != null) {
                if(this.pmIterationHandler == null) {
                    this.pmIterationHandler = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationHandler);
            }
            else {
                this.pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, for the phase link and its own handler.
     */
    public void setPmPhase(PmPhase value) {
        if(this.pmPhase != value) {
            PmPhase old = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange("pmPhase", old, value);
            this.registerChange();
            if(old != null) {
                old.removeReferencedBy(this.pmPhaseHandler);
            }

            if(value != null) {
                if(this.pmPhaseHandler == null) {
                    this.pmPhaseHandler = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(this.pmPhaseHandler);
            }
            else {
                this.pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, for the discipline link and its own handler.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if(this.pmDiscipline != value) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange("pmDiscipline", old, value);
            this.registerChange();
            if(old != null) {
                old.removeReferencedBy(this.pmDisciplineHandler);
            }

            if(value != null) {
                if(this.pmDisciplineHandler == null) {
                    this.pmDisciplineHandler = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineHandler);
            }
            else {
                this.pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // Same null-safe change protocol; the value may become null from loadChildren when the
        // saved element has no pmAuthor.
        if(this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String old = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange("pmAuthor", (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // Same null-safe change protocol as setPmAuthor, with the same null-on-load behaviour.
        if(this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Unlike the neighbouring string setters, commitChange and the event run here with no
        // registerChange call after them.
        if(this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String old = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange("pmLastModified", (Object) old, (Object) value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserId(String value) {
        // After the usual commit, event and register steps, ElementIdManager is asked to refresh
        // this element, so any change to the id, including one made during loading, reaches it.
        if(this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String old = this.userId;
            this.userId = value;
            this.commitChange();
            this.fireChange("userID", (Object) old, (Object) value);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Plain int comparison; a value equal to the stored one, such as 0 on a new item, fires
        // nothing.
        if(this.userIdLastNumericValue != value) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", old, value);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
