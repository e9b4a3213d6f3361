/*
 * Holds one kind of model element: string and int attributes, a rich and a plain documentation
 * text, three owned child lists (comments, voices, references) and seven single pm* element links.
 * Each value has a setter that updates the field and then announces the change. Generic callers
 * reach the same fields by string key through the get/set*Property overrides; each override tests
 * its own keys and passes any other key to ModelElement35. buildSaveStateInner writes the state to
 * an XmlElement, loadChildren reads back attributes and lists, and loadExtras reads back the pm*
 * children. The setters create per-property listeners lazily, attach them to the current children
 * and detach them from replaced ones.
 */
package app;

import java.io.IOException;
import java.util.Iterator;

public class Expression extends ModelElement35 {
    /**
     * These constants spell the same strings that the dispatch methods below compare against as
     * literals. Only the pm* and expression constants are passed by name, in their setters'
     * fireChange calls, so renaming a constant alone does not change the keys the dispatch methods
     * accept.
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
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String expressionKey = "expression";
    /**
     * -1 marks an unset score: buildSaveStateInner omits the attribute at -1 and the descriptor
     * reports -1 as its default, so these three must stay in agreement.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null until first needed; getComments() then installs an empty list without firing a change.
     * The listener beside it is shared by every member of the list, and the same instance must be
     * used to detach as was used to attach.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Supplied through onChange and handed on to the "comments" descriptor; stays null until
     * onChange is called with this key.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Rich documentation; whenever it is non-null, getDocumentationHtml returns it in preference
     * to the plain text.
     */
    private String documentation;
    /**
     * Plain-text documentation; starts as "" rather than null, and buildSaveStateInner writes it
     * only when it is not "".
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm* link has its own listener, which the matching setter creates for the first non-null
     * value and discards when the link is set to null.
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
     * Author and creation time are taken from DefaultsProvider when the object is constructed, not
     * when it is saved, and buildSaveStateInner writes both unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 marks unset: buildSaveStateInner omits it at 0, matching the descriptor default of 0.
     */
    private int userIDLastNumericValue = 0;
    private String expression = null;

    /**
     * The element type goes only to ModelElement35; every instance starts with the same name
     * regardless of type.
     */
    public Expression(ElementType elementType) {
        super(elementType);
        setName("Expression");
    }

    /**
     * Setter pattern used throughout: skip when unchanged, assign, then commitChange, fire the
     * old/new pair, registerChange. Setting 5 and then 5 again fires only once.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange("qualityScore", oldScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getPropertyDescriptor(String name) {
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(name)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsFactory);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesFactory);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesFactory);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(name)) {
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
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("expression".equals(name)) {
            return new StringProperty(this, "expression", "Expression", true, null);
        } else {
            return super.getPropertyDescriptor(name);
        }
    }

    @Override
    public ChangeListener2 getChangeListener(String name) {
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
            return super.getChangeListener(name);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if (this.qualityScore != -1) {
            addIntAttribute(element, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            addAttribute(element, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            saveChild(element, writeContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            addAttribute(element, "documentation", this.documentation);
        }
        // Omitted only for the "" default; a null plain text still produces an attribute. It is
        // stored under "documentation_plain", not under the "documentation" key.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            addAttribute(element, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            saveChild(element, writeContext, "voices", this.voices, true);
        }
        if (this.references != null) {
            saveChild(element, writeContext, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            addAttribute(element, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            addAttribute(element, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            saveChild(element, writeContext, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            saveChild(element, writeContext, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            saveChild(element, writeContext, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            saveChild(element, writeContext, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            saveChild(element, writeContext, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            saveChild(element, writeContext, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            saveChild(element, writeContext, "pmDiscipline", this.pmDiscipline, false);
        }
        // No null check here: author and creation time are always written.
        addAttribute(element, "pmAuthor", this.pmAuthor);
        addAttribute(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            addAttribute(element, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null) {
            addAttribute(element, "userID", this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            addIntAttribute(element, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        if (this.expression != null) {
            addAttribute(element, "expression", this.expression);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(element, readContext, readOptions);

        setQualityScore(readIntAttribute(element, "qualityScore", this.qualityScore));

        setQualityReason(readAttribute(element, "qualityReason", this.qualityReason));

        ModelNode2[] children = readChildren(element, readContext, "comments", (ModelNode2[]) null, true, readOptions);

        if (children == null) {
            setComments((CommentList) null);
        } else {
            int count = children.length;
            // The empty list is installed through setComments before filling, so the adds below go
            // straight into the list now held in this.comments.
            setComments(new CommentList());
            for (int index = 0; index < count; index++) {
                comments.add(children[index]);
            }
        }
        setDocumentation(readAttribute(element, "documentation", this.documentation));

        setDocumentationPlain(readAttribute(element, "documentation_plain", this.documentationPlain));

        ModelNode2[] voiceChildren = readChildren(element, readContext, "voices", (ModelNode2[]) null, true, readOptions);

        if (voiceChildren == null) {
            setVoices((VoiceList) null);
        } else {
            int count = voiceChildren.length;
            // Same install-then-fill order as for comments.
            setVoices(new VoiceList());
            for (int index = 0; index < count; index++) {
                voices.add(voiceChildren[index]);
            }
        }
        ModelNode2[] referenceChildren = readChildren(element, readContext, "references", (ModelNode2[]) null, true, readOptions);

        if (referenceChildren == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = referenceChildren.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < count; index++) {
                references.add(referenceChildren[index]);
            }
        }
        setTransitFrom(readAttribute(element, "transitFrom", this.transitFrom));
        setTransitTo(readAttribute(element, "transitTo", this.transitTo));
        // Unlike the surrounding reads, these two pass null as the fallback instead of the current
        // field value.
        setPmAuthor(readAttribute(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readAttribute(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readAttribute(element, "pmLastModified", this.pmLastModified));
        setUserID(readAttribute(element, "userID", this.userID));
        setUserIDLastNumericValue(readIntAttribute(element, "userIDLastNumericValue", this.userIDLastNumericValue));
        setExpression(readAttribute(element, "expression", this.expression));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(element, readContext, readOptions);

        PmStatus status = (PmStatus) readChild(element, readContext, "pmStatus", this.pmStatus, false, readOptions);

        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty) readChild(element, readContext, "pmDifficulty", this.pmDifficulty, false, readOptions);

        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority) readChild(element, readContext, "pmPriority", this.pmPriority, false, readOptions);

        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion) readChild(element, readContext, "pmVersion", this.pmVersion, false, readOptions);

        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration) readChild(element, readContext, "pmIteration", this.pmIteration, false, readOptions);

        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase) readChild(element, readContext, "pmPhase", this.pmPhase, false, readOptions);

        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline) readChild(element, readContext, "pmDiscipline", this.pmDiscipline, false, readOptions);

        if (discipline != null) {
            setPmDiscipline(discipline);
        }
    }

    @Override
    public boolean setIntProperty(String key, int intValue) {
        if ("qualityScore".equals(key)) {
            setQualityScore(intValue);
            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            setUserIDLastNumericValue(intValue);
            return true;
        } else {
            return super.setIntProperty(key, intValue);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return getQualityScore();
        } else if ("userIDLastNumericValue".equals(key)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(getQualityScore());
        } else if ("qualityReason".equals(key)) {
            return getQualityReason();
        } else if ("documentation".equals(key)) {
            return getDocumentationPlain();
        } else if ("transitFrom".equals(key)) {
            return getTransitFrom();
        } else if ("transitTo".equals(key)) {
            return getTransitTo();
        } else if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        } else if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        } else if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        } else if ("userID".equals(key)) {
            return getUserID();
        } else if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if ("expression".equals(key)) {
            return getExpression();
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String stringValue) {
        if ("qualityReason".equals(key)) {
            setQualityReason(stringValue);
            return true;
        } else if ("documentation".equals(key)) {
            setDocumentationPlain(stringValue);
            return true;
        } else if ("transitFrom".equals(key)) {
            setTransitFrom(stringValue);
            return true;
        } else if ("transitTo".equals(key)) {
            setTransitTo(stringValue);
            return true;
        } else if ("pmAuthor".equals(key)) {
            setPmAuthor(stringValue);
            return true;
        } else if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(stringValue);
            return true;
        } else if ("pmLastModified".equals(key)) {
            setPmLastModified(stringValue);
            return true;
        } else if ("userID".equals(key)) {
            setUserID(stringValue);
            return true;
        } else if ("expression".equals(key)) {
            setExpression(stringValue);
            return true;
        } else {
            return super.setStringProperty(key, stringValue);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference collection) {
        if ("comments".equals(key)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if ("references".equals(key)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        } else {
            return super.setCollectionProperty(key, collection);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference elementRef) {
        if ("comments".equals(key)) {
            setComments(elementRef == null ? null : new CommentList((ElementList3) elementRef));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(elementRef == null ? null : new VoiceList((ElementList3) elementRef));
            return true;
        } else if ("references".equals(key)) {
            setReferences(elementRef == null ? null : new ReferenceList((ElementList3) elementRef));
            return true;
        } else {
            return super.addCollectionProperty(key, elementRef);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if ("comments".equals(key)) {
            this.commentsFactory = factory;
        } else if ("voices".equals(key)) {
            this.voicesFactory = factory;
        } else if ("references".equals(key)) {
            this.referencesFactory = factory;
        } else {
            super.onChange(key, factory);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iter = this.references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isLocal()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iter2 = this.voices.iterator();
            while (iter2.hasNext()) {
                if (((ModelElement35) iter2.next()).isLocal()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iter3 = this.comments.iterator();
            while (iter3.hasNext()) {
                if (((ModelElement35) iter3.next()).isLocal()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyC(String key, String content) {
        if ("documentation".equals(key)) {
            setDocumentation(content);
            return true;
        } else {
            return super.setStringPropertyC(key, content);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean isHtml) {
        if ("documentation".equals(key)) {
            return getDocumentationHtml(isHtml);
        } else {
            return super.getStringPropertyFlag(key, isHtml);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 element) {
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else {
            return super.setElementProperty(key, element);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("pmStatus".equals(key)) {
            return getPmStatus();
        } else if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        } else if ("pmPriority".equals(key)) {
            return getPmPriority();
        } else if ("pmVersion".equals(key)) {
            return getPmVersion();
        } else if ("pmIteration".equals(key)) {
            return getPmIteration();
        } else if ("pmPhase".equals(key)) {
            return getPmPhase();
        } else if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    public void setQualityReason(String reason) {
        // String change test used by every string setter: skip when both values are the same
        // object (which covers null to null) or when the old value equals the new one. "x" to an
        // equal "x" does nothing. "x" to null changes, because "x".equals(null) is false. null to
        // "x" changes through the null check.
        if (this.qualityReason != reason && (this.qualityReason == null || !this.qualityReason.equals(reason))) {
            String oldReason = this.qualityReason;
            this.qualityReason = reason;
            commitChange();
            fireChange("qualityReason", (Object) oldReason, (Object) reason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        // The one-argument form always notifies; the two-argument form lets internal callers
        // install a list silently.
        setComments(value, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    public void setComments(CommentList value, boolean flag) {
        // Swaps the field first, then unhooks the listener from the old members and releases the
        // old list's ownership. It then hooks the listener onto each new member, re-attaches each
        // member to its change tracker and claims ownership of the new list. A listener is created
        // only when the new list has members; a null list discards it. With flag false,
        // commitChange, fireChange and registerChange are all skipped, which getComments(true)
        // uses for lazy creation.
        CommentList list = this.comments;
        this.comments = value;
        // Detaching is skipped when no listener exists, since none could have been added to the
        // old members.
        if (list != null) {
            if (this.commentsListener != null) {
                ModelNode2[] elements = list.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeChangeListener(this.commentsListener);
                }
            }
            list.releaseOwner();
        }
        if (value != null) {
            ModelNode2[] elements2 = value.getElements();
            int length2 = elements2 == null ? 0 : elements2.length;
            if (length2 > 0 && this.commentsListener == null) {
                this.commentsListener = getChangeListener("comments");
            }
            for (int i2 = 0; i2 < length2; i2++) {
                elements2[i2].addChangeListener(this.commentsListener);
                ChangeTracker tracker = elements2[i2].getChangeTracker();
                if (tracker != null) {
                    // re-attach to the tracker, then restore the subscriptions saved beforehand
                    Subscription[] subscriptions = null;
                    // The finally block writes the saved subscriptions back even if attach or
                    // setChangeTracker throws. If getSubscriptions itself throws, the array stays
                    // null and nothing is restored.
                    try {
                        subscriptions = elements2[i2].getSubscriptions();
                        tracker.attach(elements2[i2], false);
                        elements2[i2].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements2[i2].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements2[i2].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.setOwner(this, "comments", true);
        } else {
            this.commentsListener = null;
        }
        if (flag) {
            commitChange();
            fireChange("comments", (Object) list, (Object) value);
            registerChange();
        }
    }

    protected CommentList getComments(boolean create) {
        // Lazy creation passes flag false, so just reading the list does not record a change on
        // this element.
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    public void setDocumentation(String documentation) {
        // Besides the "documentation" change, fires a boolean "htmlDocumentation" change from
        // false to true each time the rich text changes, after registerChange.
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDoc = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange("documentation", (Object) oldDoc, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return getDocumentationHtml(true);
    }

    /**
     * Example with documentation null and plain text "a": asHtml false returns "a", while asHtml
     * true returns TextUtils.toHtml("a"). A non-null rich text is returned regardless of asHtml.
     */
    public String getDocumentationHtml(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        } else if (asHtml) {
            return TextUtils.toHtml(this.documentationPlain);
        } else {
            return this.documentationPlain;
        }
    }

    public void setDocumentationPlain(String plainText) {
        // Fires under the "documentation" key, the same key the rich setter uses, so listeners on
        // that key see edits to either text. It also fires the same "htmlDocumentation" signal.
        if (this.documentationPlain != plainText && (this.documentationPlain == null || !this.documentationPlain.equals(plainText))) {
            String oldDoc = this.documentationPlain;
            this.documentationPlain = plainText;
            commitChange();
            fireChange("documentation", (Object) oldDoc, (Object) plainText);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    public void setVoices(VoiceList value, boolean flag) {
        // Same steps as setComments(CommentList, boolean), using voicesListener and the ownership
        // key "voices".
        VoiceList list = this.voices;
        this.voices = value;
        if (list != null) {
            if (this.voicesListener != null) {
                ModelNode2[] elements = list.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeChangeListener(this.voicesListener);
                }
            }
            list.releaseOwner();
        }
        if (value != null) {
            ModelNode2[] elements2 = value.getElements();
            int length2 = elements2 == null ? 0 : elements2.length;
            if (length2 > 0 && this.voicesListener == null) {
                this.voicesListener = getChangeListener("voices");
            }
            for (int i2 = 0; i2 < length2; i2++) {
                elements2[i2].addChangeListener(this.voicesListener);
                ChangeTracker tracker = elements2[i2].getChangeTracker();
                if (tracker != null) {
                    // re-attach to the tracker, then restore the subscriptions saved beforehand
                    Subscription[] subscriptions = null;
                    // As in setComments, the subscriptions read before attach are restored in the
                    // finally block.
                    try {
                        subscriptions = elements2[i2].getSubscriptions();
                        tracker.attach(elements2[i2], false);
                        elements2[i2].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements2[i2].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements2[i2].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.setOwner(this, "voices", true);
        } else {
            this.voicesListener = null;
        }
        if (flag) {
            commitChange();
            fireChange("voices", (Object) list, (Object) value);
            registerChange();
        }
    }

    /**
     * Lazy creation is silent here as well, so calling getVoices() never records a change.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    public void setReferences(ReferenceList value, boolean flag) {
        // Same steps as setComments(CommentList, boolean), using referencesListener and the
        // ownership key "references".
        ReferenceList list = this.references;
        this.references = value;
        if (list != null) {
            if (this.referencesListener != null) {
                ModelNode2[] elements = list.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeChangeListener(this.referencesListener);
                }
            }
            list.releaseOwner();
        }
        if (value != null) {
            ModelNode2[] elements2 = value.getElements();
            int length2 = elements2 == null ? 0 : elements2.length;
            if (length2 > 0 && this.referencesListener == null) {
                this.referencesListener = getChangeListener("references");
            }
            for (int i2 = 0; i2 < length2; i2++) {
                elements2[i2].addChangeListener(this.referencesListener);
                ChangeTracker tracker = elements2[i2].getChangeTracker();
                if (tracker != null) {
                    // re-attach to the tracker, then restore the subscriptions saved beforehand
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements2[i2].getSubscriptions();
                        tracker.attach(elements2[i2], false);
                        elements2[i2].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements2[i2].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements2[i2].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.setOwner(this, "references", true);
        } else {
            this.referencesListener = null;
        }
        if (flag) {
            commitChange();
            fireChange("references", (Object) list, (Object) value);
            registerChange();
        }
    }

    /**
     * Lazy creation is silent, so getReferences() also makes getCollectionProperty non-null for
     * this key.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldVal = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom", (Object) oldVal, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldVal = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", (Object) oldVal, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    public void setPmStatus(PmStatus newStatus) {
        // Compares by identity, so an equal but distinct element still counts as a change. It
        // notifies first, then moves the listener: removes it from the old element and adds it to
        // the new one, creating a PmListener for this key on first use. For a change from A to B:
        // fire(A, B), A loses the listener, and B gains the same instance. Setting null discards
        // the listener, so the next non-null value gets a new one.
        if (this.pmStatus != newStatus) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = newStatus;
            commitChange();
            fireChange(pmStatusKey, (Object) oldStatus, (Object) newStatus);
            registerChange();
            if (oldStatus != null) {
                oldStatus.removeChangeListener(this.pmStatusListener);
            }
            if (newStatus != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, pmStatusKey);
                }
                newStatus.addChangeListener(this.pmStatusListener);
                return;
            }
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newDifficulty) {
        // Same notify-then-move-listener sequence as setPmStatus, for the difficulty link and its
        // own listener.
        if (this.pmDifficulty != newDifficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = newDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, (Object) oldDifficulty, (Object) newDifficulty);
            registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeChangeListener(this.pmDifficultyListener);
            }
            if (newDifficulty != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                newDifficulty.addChangeListener(this.pmDifficultyListener);
                return;
            }
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority newPriority) {
        // Same sequence as setPmStatus, for the priority link.
        if (this.pmPriority != newPriority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = newPriority;
            commitChange();
            fireChange(pmPriorityKey, (Object) oldPriority, (Object) newPriority);
            registerChange();
            if (oldPriority != null) {
                oldPriority.removeChangeListener(this.pmPriorityListener);
            }
            if (newPriority != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                newPriority.addChangeListener(this.pmPriorityListener);
                return;
            }
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion newVersion) {
        // Same sequence as setPmStatus, for the version link.
        if (this.pmVersion != newVersion) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = newVersion;
            commitChange();
            fireChange(pmVersionKey, (Object) oldVersion, (Object) newVersion);
            registerChange();
            if (oldVersion != null) {
                oldVersion.removeChangeListener(this.pmVersionListener);
            }
            if (newVersion != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, pmVersionKey);
                }
                newVersion.addChangeListener(this.pmVersionListener);
                return;
            }
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration newIteration) {
        // Same sequence as setPmStatus, for the iteration link.
        if (this.pmIteration != newIteration) {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = newIteration;
            commitChange();
            fireChange(pmIterationKey, (Object) oldIteration, (Object) newIteration);
            registerChange();
            if (oldIteration != null) {
                oldIteration.removeChangeListener(this.pmIterationListener);
            }
            if (newIteration != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, pmIterationKey);
                }
                newIteration.addChangeListener(this.pmIterationListener);
                return;
            }
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase newPhase) {
        // Same sequence as setPmStatus, for the phase link.
        if (this.pmPhase != newPhase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = newPhase;
            commitChange();
            fireChange(pmPhaseKey, (Object) oldPhase, (Object) newPhase);
            registerChange();
            if (oldPhase != null) {
                oldPhase.removeChangeListener(this.pmPhaseListener);
            }
            if (newPhase != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                newPhase.addChangeListener(this.pmPhaseListener);
                return;
            }
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newDiscipline) {
        // Same sequence as setPmStatus, for the discipline link.
        if (this.pmDiscipline != newDiscipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = newDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, (Object) oldDiscipline, (Object) newDiscipline);
            registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeChangeListener(this.pmDisciplineListener);
            }
            if (newDiscipline != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                newDiscipline.addChangeListener(this.pmDisciplineListener);
                return;
            }
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String author) {
        // Uses the shared string change test; loadChildren may pass null here, which replaces the
        // constructor default.
        if (this.pmAuthor != author && (this.pmAuthor == null || !this.pmAuthor.equals(author))) {
            String oldAuthor = this.pmAuthor;
            this.pmAuthor = author;
            commitChange();
            fireChange(pmAuthorKey, (Object) oldAuthor, (Object) author);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String dateTime) {
        if (this.pmCreateDateTime != dateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(dateTime))) {
            String oldDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = dateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) oldDateTime, (Object) dateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String lastModified) {
        if (this.pmLastModified != lastModified && (this.pmLastModified == null || !this.pmLastModified.equals(lastModified))) {
            String oldLastModified = this.pmLastModified;
            this.pmLastModified = lastModified;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) oldLastModified, (Object) lastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserID(String userID) {
        // After registering the change, calls ElementIdManager's refreshElement on this element;
        // this happens only when the value actually differs.
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange("userID", (Object) oldUserID, (Object) userID);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserIDLastNumericValue(int numericValue) {
        // Int change test only; storing 0 makes buildSaveStateInner omit the attribute again.
        if (this.userIDLastNumericValue != numericValue) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = numericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, numericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    public void setExpression(String expression) {
        // Uses the shared string change test; null is omitted when saving.
        if (this.expression != expression && (this.expression == null || !this.expression.equals(expression))) {
            String oldExpression = this.expression;
            this.expression = expression;
            commitChange();
            fireChange(expressionKey, (Object) oldExpression, (Object) expression);
            registerChange();
        }
    }

    public String getExpression() {
        return this.expression;
    }
}
