/*
 * Models an element whose meta value is "Condition". It holds scalar properties, three owned lists
 * (comments, voices, references) and seven single-element project-management references.
 * Name-keyed entry points such as getProperty, setStringProperty and getElementProperty match a
 * property name string and route to the typed setter or getter, passing any unmatched name to
 * ModelElement35. Setters ignore unchanged input; otherwise they update the field, call
 * commitChange, fire a change event and, in most cases, registerChange. buildSaveStateInner writes
 * only non-default values, loadChildren restores scalars and lists, and loadExtras restores the
 * project-management elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ConditionItem3 extends ModelElement35 {
    /**
     * Keys used as property names, XML entry names and change-event names. Apart from REFERENCES,
     * the code below repeats these strings as literals, so changing a constant alone does not
     * change what is read, written or dispatched. The persisted and event key for the user id is
     * "userID", while the field is userId.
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
    /**
     * -1 marks an unset score. getProperty reports -1 as the default, and buildSaveStateInner
     * omits the score while it equals -1, so -1 is never written by this class.
     */
    private int qualityScore = -1;
    /**
     * Null means no reason; it is saved only when non-null.
     */
    private String qualityReason = null;
    /**
     * Null until a list is assigned or getComments creates one lazily; saving and isLocalOnly skip
     * a null list.
     */
    private CommentList commentsList = null;
    /**
     * Listener passed to addReferencedBy on each element of commentsList. It is built lazily by
     * getReferenceProperty and set back to null when the list is set to null.
     */
    private ChangeListener2 commentsProxy;
    /**
     * Supplied through onChange("comments", ...) and handed to the ElementCommand built in
     * getProperty. It stays null until onChange runs, so a descriptor built before then receives
     * null.
     */
    private ElementFactory5 commentsHolder;
    /**
     * Rich documentation; when non-null it overrides documentationPlain in resolveDocumentation.
     * It is null by default and saved only when non-null.
     */
    private String documentation;
    /**
     * Plain documentation. It starts as the empty string, so resolveDocumentation has a non-null
     * fallback, and the save step omits it while it stays empty.
     */
    private String documentationPlain = "";
    /**
     * The voices and references trios follow the comments pattern: a list, a lazily created proxy
     * listener, and a holder delivered through onChange under the matching name.
     */
    private VoiceList voicesList = null;
    private ChangeListener2 voicesProxy;
    private ElementFactory5 voicesHolder;
    private ReferenceList referencesList = null;
    private ChangeListener2 referencesProxy;
    private ElementFactory5 referencesHolder;
    /**
     * Free-text values, null when unset and written only when non-null.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management element is paired with a listener. The matching setter creates the
     * listener on the first non-null value, registers it through addReferencedBy, and drops it
     * when the value becomes null. These elements are restored in loadExtras, not loadChildren.
     */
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
     * Both defaults are taken from DefaultsProvider when the instance is constructed, so each new
     * element starts with the provider's current author and creation stamp. Both are always
     * written on save, and loading a file that lacks them sets them to null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Null until set; written only when non-null.
     */
    private String pmLastModified = null;
    /**
     * userId is null when unset. userIdLastNumericValue uses 0 to mean unset and is omitted on
     * save while it is 0.
     */
    private String userId = null;
    private int userIdLastNumericValue = 0;

    /**
     * ModelElement35 is initialized with the given element type first. Field initializers,
     * including the DefaultsProvider calls, run after super returns and before setMetaValue tags
     * the element as "Condition".
     */
    public ConditionItem3(ElementType elementType) {
        super(elementType);
        setMetaValue("Condition");
    }

    /**
     * Plain int comparison; an equal value returns without any event. The order matches the other
     * setters: commitChange, then fireIntChange with old and new values, then registerChange.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange("qualityScore", oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String propName) {
        // Each branch builds a new descriptor on every call. For scalar properties the final
        // argument matches the field's initial value (-1, null, 0 or the DefaultsProvider values).
        // Names not listed here fall through to ModelElement35.
        if ("qualityScore".equals(propName)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(propName)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(propName)) {
            // Passes the value commentsHolder has at call time. A later onChange replaces the
            // field but not the reference already given to this descriptor.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsHolder);
        }
        if ("documentation".equals(propName)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(propName)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesHolder);
        }
        if ("references".equals(propName)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesHolder);
        }
        if ("transitFrom".equals(propName)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(propName)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(propName)) {
            // The default is fetched from DefaultsProvider on each call, so it can differ from the
            // value the field received at construction if the provider's answer has changed since.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(propName)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(propName)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(propName)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(propName)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(propName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propName) {
        // Each proxy is created on first request and cached, so setComments and outside callers
        // share one listener object. setComments(null) clears the cached proxy, and the next
        // request builds a fresh one.
        if ("comments".equals(propName)) {
            if (this.commentsProxy == null) {
                this.commentsProxy = new CollectionListener(this, "comments");
            }
            return this.commentsProxy;
        } else if ("voices".equals(propName)) {
            if (this.voicesProxy == null) {
                this.voicesProxy = new CollectionListener(this, "voices");
            }
            return this.voicesProxy;
        } else if (REFERENCES.equals(propName)) {
            if (this.referencesProxy == null) {
                this.referencesProxy = new CollectionListener(this, REFERENCES);
            }
            return this.referencesProxy;
        } else {
            return super.getReferenceProperty(propName);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The parent's state is built first, and this element's entries are added to it. Each
        // optional value is written only when it differs from its default: -1 score, null strings
        // and elements, empty plain documentation, 0 numeric value. loadChildren reads most of
        // these with the current value as default, so a missing entry keeps the current value.
        XmlElement state = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            writeInt(state, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(state, "qualityReason", this.qualityReason);
        }
        if (this.commentsList != null) {
            // The final flag is true for the three lists and false for the single
            // project-management elements below; the read side passes the same flags.
            writeChild(state, context, "comments", this.commentsList, true);
        }
        if (this.documentation != null) {
            writeString(state, "documentation", this.documentation);
        }
        // documentation_plain is written when non-empty and also when null; only the empty string
        // is skipped. Example: "" is omitted, "abc" is written.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(state, "documentation_plain", this.documentationPlain);
        }
        if (this.voicesList != null) {
            writeChild(state, context, "voices", this.voicesList, true);
        }
        if (this.referencesList != null) {
            writeChild(state, context, REFERENCES, this.referencesList, true);
        }
        if (this.transitFrom != null) {
            writeString(state, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(state, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(state, context, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(state, context, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(state, context, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(state, context, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(state, context, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(state, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(state, context, "pmDiscipline", this.pmDiscipline, false);
        }
        // Author and creation stamp are written even when null. loadChildren reads them with a
        // null default, so an absent entry would clear them.
        writeString(state, "pmAuthor", this.pmAuthor);
        writeString(state, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(state, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(state, "userID", this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(state, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        return state;
    }

    @Override
    protected void loadChildren(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The parent's children load first, then the scalars, lists and strings here;
        // project-management elements are left for loadExtras. Each scalar read passes the current
        // field as its default, so an absent entry leaves the value as it is and the setter fires
        // nothing.
        super.loadChildren(state, context, options);
        setQualityScore(readInt(state, "qualityScore", this.qualityScore));
        setQualityReason(readString(state, "qualityReason", this.qualityReason));
        // A null array means no comments entry, which clears the list and fires a change.
        // Otherwise a fresh CommentList replaces the old one, and elements are appended with add.
        // setComments sees an empty list here, so its addReferencedBy and tracker steps run for
        // zero elements; the loaded elements enter only through add.
        ModelNode2[] collectionChildren = readChildren(state, context, "comments", (ModelNode2[]) null, true, options);
        if (collectionChildren == null) {
            setComments((CommentList) null);
        } else {
            int count = collectionChildren.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                this.commentsList.add(collectionChildren[i]);
            }
        }
        // Rich and plain documentation are restored independently. Each setter fires the
        // "documentation" event and the htmlDocumentation flag only when its own value changes.
        setDocumentation(readString(state, "documentation", this.documentation));
        setDocumentationPlain(readString(state, "documentation_plain", this.documentationPlain));
        ModelNode2[] collectionChildren2 = readChildren(state, context, "voices", (ModelNode2[]) null, true, options);
        if (collectionChildren2 == null) {
            setVoices((VoiceList) null);
        } else {
            int count2 = collectionChildren2.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < count2; i2++) {
                this.voicesList.add(collectionChildren2[i2]);
            }
        }
        ModelNode2[] collectionChildren3 = readChildren(state, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (collectionChildren3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int count3 = collectionChildren3.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < count3; i3++) {
                this.referencesList.add(collectionChildren3[i3]);
            }
        }
        setTransitFrom(readString(state, "transitFrom", this.transitFrom));
        setTransitTo(readString(state, "transitTo", this.transitTo));
        // Example: a freshly constructed element loading a file with no pmAuthor entry ends with
        // getPmAuthor() returning null, not the DefaultsProvider author.
        setPmAuthor(readString(state, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(state, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(state, "pmLastModified", this.pmLastModified));
        setUserId(readString(state, "userID", this.userId));
        setUserIdLastNumericValue(readInt(state, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Each element is read with the current value as default, and a null result leaves the
        // field untouched, so this pass never clears a value. When readChild returns the same
        // object already held, the identity-comparing setter does nothing.
        super.loadExtras(state, context, options);
        PmStatus newChild = (PmStatus) readChild(state, context, "pmStatus", this.pmStatus, false, options);
        if (newChild != null) {
            setPmStatus(newChild);
        }
        PmDifficulty newChild2 = (PmDifficulty) readChild(state, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (newChild2 != null) {
            setPmDifficulty(newChild2);
        }
        PmPriority newChild3 = (PmPriority) readChild(state, context, "pmPriority", this.pmPriority, false, options);
        if (newChild3 != null) {
            setPmPriority(newChild3);
        }
        PmVersion newChild4 = (PmVersion) readChild(state, context, "pmVersion", this.pmVersion, false, options);
        if (newChild4 != null) {
            setPmVersion(newChild4);
        }
        PmIteration newChild5 = (PmIteration) readChild(state, context, "pmIteration", this.pmIteration, false, options);
        if (newChild5 != null) {
            setPmIteration(newChild5);
        }
        PmPhase newChild6 = (PmPhase) readChild(state, context, "pmPhase", this.pmPhase, false, options);
        if (newChild6 != null) {
            setPmPhase(newChild6);
        }
        PmDiscipline newChild7 = (PmDiscipline) readChild(state, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (newChild7 != null) {
            setPmDiscipline(newChild7);
        }
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        // Only the two int-backed properties are handled here. Any other name goes to
        // ModelElement35, whose boolean result is returned unchanged.
        if ("qualityScore".equals(name)) {
            setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            // Mirrors setIntProperty; the quality score reads -1 while unset.
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        // Returns display strings: ints go through String.valueOf, so an unset score gives "-1".
        // "documentation" maps to the plain text only, not the rich value or its HTML form. List
        // and project-management names are not handled here and go to ModelElement35.
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return getQualityReason();
        }
        if ("documentation".equals(name)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(name)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(name)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        }
        if ("userID".equals(name)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        // Setting "documentation" through this method changes only documentationPlain; rich
        // documentation goes through setStringPropertyB. Each handled name returns true whether or
        // not the value actually changed.
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference collection) {
        if ("comments".equals(name)) {
            // The reference is cast to ElementList3 and passed to the constructor of a new typed
            // list, so an argument of another type throws ClassCastException. A null argument
            // clears the list.
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if ("voices".equals(name)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        } else {
            return super.setCollectionProperty(name, collection);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference collection) {
        // Behaves exactly like setCollectionProperty: the whole list is replaced with one built
        // from the argument.
        if ("comments".equals(name)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if ("voices".equals(name)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        } else {
            return super.addCollectionProperty(name, collection);
        }
    }

    @Override
    public ElementReference getListProperty(String name) {
        // Returns the same lists as getCollectionProperty. Both go through the public getters,
        // which create an empty list on first access, so these three names never yield null.
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String propName, ElementFactory5 factory) {
        // Stores the holder that getProperty later passes to ElementCommand for the matching list.
        // No event is fired, and other names go to ModelElement35.
        if ("comments".equals(propName)) {
            this.commentsHolder = factory;
        } else if ("voices".equals(propName)) {
            this.voicesHolder = factory;
        } else if (REFERENCES.equals(propName)) {
            this.referencesHolder = factory;
        } else {
            super.onChange(propName, factory);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any element of references, voices or comments, checked in that
        // order, reports isOwnedByDiagram. The parent's answer is used only when none does.
        // Elements are cast to ModelElement35, so each list member must be one. Null lists are
        // skipped and are not created here.
        if (this.referencesList != null) {
            Iterator iterator = this.referencesList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voicesList != null) {
            Iterator iterator = this.voicesList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.commentsList != null) {
            Iterator iterator = this.commentsList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        // Sets the rich documentation. setStringProperty sets the plain text under the same name.
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean convertMarkup) {
        // "documentation" is the only name handled here; other names go to ModelElement35 with the
        // same flag.
        if ("documentation".equals(name)) {
            return resolveDocumentation(convertMarkup);
        }
        return super.getStringPropertyFlag(name, convertMarkup);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        // Casts the node to the property's type, so a node of the wrong class throws
        // ClassCastException. Null passes the cast and clears the reference through the setter.
        if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(name, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        // Returns the stored element directly, or null when unset. Unlike the list getters,
        // nothing is created on demand.
        if ("pmStatus".equals(name)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(name)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(name)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(name)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(name)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(name)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    public void setQualityReason(String qualityReason) {
        // Null-safe change check: the setter returns early when both values are the same reference
        // (including both null) or are equal. Example: old null and new "x" fires; old "x" and new
        // null also fires, since "x".equals(null) is false.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange("qualityReason", (Object) oldQualityReason, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList collection) {
        // The public single-argument form always notifies; in this class only ensureComments uses
        // the silent form.
        setComments(collection, true);
    }

    public CommentList getComments() {
        // On first call, installs an empty CommentList without commitChange, fireChange or
        // registerChange, so reading never returns null.
        return ensureComments(true);
    }

    public void setComments(CommentList collection, boolean notify) {
        int count;
        // The field is replaced before cleanup, so any callback triggered by the unlinking or
        // wiring below already observes the new list.
        CommentList oldCollection = this.commentsList;
        this.commentsList = collection;
        // Old elements are unlinked from the proxy only when a proxy exists, but a non-null old
        // list is released either way. A null element array counts as zero elements.
        if (oldCollection != null) {
            if (this.commentsProxy != null) {
                ModelNode2[] list = oldCollection.getElements();
                if (list == null) {
                    count = 0;
                } else {
                    count = list.length;
                }
                for (int i = 0; i < count; i++) {
                    list[i].removeReferencedBy(this.commentsProxy);
                }
            }
            oldCollection.release();
        }
        if (collection != null) {
            ModelNode2[] list2 = collection.getElements();
            if (list2 == null) {
                count = 0;
            } else {
                count = list2.length;
            }
            // The proxy is created only when there is at least one element; an empty list leaves
            // it as it was, possibly null.
            if (count > 0 && this.commentsProxy == null) {
                this.commentsProxy = getReferenceProperty("comments");
            }
            for (int i2 = 0; i2 < count; i2++) {
                list2[i2].addReferencedBy(this.commentsProxy);
                // For an element with a direct repository, its model-view subscriptions are
                // snapshotted, the element is tracked and given that tracker, and the finally
                // block clears and re-adds the views from the snapshot. The finally block runs
                // even if track or setChangeTracker throws. If getModelViewArray throws, subs
                // stays null and no views are restored.
                ChangeTracker changeTracker = list2[i2].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = list2[i2].getModelViewArray();
                        changeTracker.track(list2[i2], false);
                        list2[i2].setChangeTracker(changeTracker);
                    } finally {
                        if (subs != null) {
                            list2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                list2[i2].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            // Attaches the list to this element under the property name after every element is
            // wired; this also happens for an empty list.
            collection.attach(this, "comments", true);
        } else {
            // A null list drops the proxy, so the next getReferenceProperty("comments") builds a
            // new one.
            this.commentsProxy = null;
        }
        // With notify false the list is still replaced and wired, but no commitChange, event or
        // registerChange follows.
        if (notify) {
            commitChange();
            fireChange("comments", oldCollection, collection);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean create) {
        // With create false, returns the current list, possibly null, with no side effects.
        if (create && this.commentsList == null) {
            setComments(new CommentList(), false);
        }
        return this.commentsList;
    }

    /**
     * Besides the "documentation" event, fires htmlDocumentation as a boolean change from false to
     * true after registerChange, on each real change.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange("documentation", (Object) oldDocumentation, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the HTML form: the rich documentation as stored, or the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * Rich documentation, when set, wins and is returned unchanged for either flag. Otherwise the
     * plain text is returned, turned into HTML by TextUtils.toHtml when convertMarkup is true.
     */
    public String resolveDocumentation(boolean convertMarkup) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (convertMarkup) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires the same "documentation" event name as setDocumentation, so a listener on that name
     * sees changes to either form, followed by the htmlDocumentation flag.
     */
    public void setDocumentationPlain(String plainText) {
        if (this.documentationPlain != plainText && (this.documentationPlain == null || !this.documentationPlain.equals(plainText))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = plainText;
            commitChange();
            fireChange("documentation", (Object) oldDocumentationPlain, (Object) plainText);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Starts as the empty string and becomes null only if set to null explicitly.
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Same sequence as setComments, using voicesProxy and the "voices" name.
     */
    public void setVoices(VoiceList collection) {
        setVoices(collection, true);
    }

    /**
     * Creates an empty VoiceList silently on first access, like getComments.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same order as setComments: swap the field, unlink and release the old list, create the proxy
     * only for a non-empty list, wire trackers with view restoration, attach, then notify if
     * asked.
     */
    public void setVoices(VoiceList collection, boolean notify) {
        int count;
        VoiceList oldCollection = this.voicesList;
        this.voicesList = collection;
        if (oldCollection != null) {
            if (this.voicesProxy != null) {
                ModelNode2[] list = oldCollection.getElements();
                if (list == null) {
                    count = 0;
                } else {
                    count = list.length;
                }
                for (int i = 0; i < count; i++) {
                    list[i].removeReferencedBy(this.voicesProxy);
                }
            }
            oldCollection.release();
        }
        if (collection != null) {
            ModelNode2[] list2 = collection.getElements();
            if (list2 == null) {
                count = 0;
            } else {
                count = list2.length;
            }
            if (count > 0 && this.voicesProxy == null) {
                this.voicesProxy = getReferenceProperty("voices");
            }
            for (int i2 = 0; i2 < count; i2++) {
                list2[i2].addReferencedBy(this.voicesProxy);
                ChangeTracker changeTracker = list2[i2].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = list2[i2].getModelViewArray();
                        changeTracker.track(list2[i2], false);
                        list2[i2].setChangeTracker(changeTracker);
                    } finally {
                        if (subs != null) {
                            list2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                list2[i2].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            collection.attach(this, "voices", true);
        } else {
            this.voicesProxy = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldCollection, collection);
            registerChange();
        }
    }

    /**
     * With create false, returns the current list, possibly null.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voicesList == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voicesList;
    }

    /**
     * Same sequence as setComments, using referencesProxy and REFERENCES.
     */
    public void setReferences(ReferenceList collection) {
        setReferences(collection, true);
    }

    /**
     * Creates an empty ReferenceList silently on first access.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Mirrors setComments step for step; REFERENCES is used as the attach name and the event name.
     */
    public void setReferences(ReferenceList collection, boolean notify) {
        int count;
        ReferenceList oldCollection = this.referencesList;
        this.referencesList = collection;
        if (oldCollection != null) {
            if (this.referencesProxy != null) {
                ModelNode2[] list = oldCollection.getElements();
                if (list == null) {
                    count = 0;
                } else {
                    count = list.length;
                }
                for (int i = 0; i < count; i++) {
                    list[i].removeReferencedBy(this.referencesProxy);
                }
            }
            oldCollection.release();
        }
        if (collection != null) {
            ModelNode2[] list2 = collection.getElements();
            if (list2 == null) {
                count = 0;
            } else {
                count = list2.length;
            }
            if (count > 0 && this.referencesProxy == null) {
                this.referencesProxy = getReferenceProperty(REFERENCES);
            }
            for (int i2 = 0; i2 < count; i2++) {
                list2[i2].addReferencedBy(this.referencesProxy);
                ChangeTracker changeTracker = list2[i2].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = list2[i2].getModelViewArray();
                        changeTracker.track(list2[i2], false);
                        list2[i2].setChangeTracker(changeTracker);
                    } finally {
                        if (subs != null) {
                            list2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                list2[i2].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            collection.attach(this, REFERENCES, true);
        } else {
            this.referencesProxy = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldCollection, collection);
            registerChange();
        }
    }

    /**
     * With create false, returns the current list, possibly null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.referencesList == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.referencesList;
    }

    /**
     * Same null-safe check as setQualityReason, followed by the usual commitChange, event and
     * registerChange sequence.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom", (Object) oldTransitFrom, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same null-safe check and event sequence as setTransitFrom.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", (Object) oldTransitTo, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by reference, so an equal but distinct object still counts as a change. Events fire
     * before the listener is moved: the old element is unlinked, then the new one is linked with a
     * listener created on first use and reused afterwards.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange("pmStatus", oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(this.pmStatusListener);
            }
            if (pmStatus != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(this.pmStatusListener);
                // The early return keeps the listener for reuse; only a null value reaches the
                // line that clears it.
                return;
            }
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same order as setPmStatus: events first, then unlink the old element, then link the new one
     * through a lazily built listener.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyListener);
                return;
            }
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange("pmPriority", oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityListener);
            }
            if (pmPriority != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(this.pmPriorityListener);
                return;
            }
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange("pmVersion", oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionListener);
            }
            if (pmVersion != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(this.pmVersionListener);
                return;
            }
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange("pmIteration", oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationListener);
            }
            if (pmIteration != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(this.pmIterationListener);
                return;
            }
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange("pmPhase", oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseListener);
            }
            if (pmPhase != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(this.pmPhaseListener);
                return;
            }
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineListener);
                return;
            }
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null-safe check as for the other strings. Null is accepted and, once held, is written on
     * save as the author.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange("pmAuthor", (Object) oldPmAuthor, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Null-safe check; a null value is still written on save, since this entry is written
     * unconditionally.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Null-safe check; the value is written on save only when non-null.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange("pmLastModified", (Object) oldPmLastModified, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change events, asks ElementIdManager to refresh this element, so the manager is
     * updated only after listeners are notified. An unchanged id skips this call too.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldUserId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange("userID", (Object) oldUserId, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * 0 means unset and is not written on save. A changed value fires an int event under
     * "userIDLastNumericValue".
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
