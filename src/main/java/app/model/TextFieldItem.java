/*
 * Holds the quality, documentation, collection, project-management, user-id and text attributes of
 * a model element, and exposes them through string-keyed property accessors that dispatch on the
 * name constants and fall back to the superclass for any other id. String and int setters change a
 * field only when the new value differs, then call commitChange, fire a change event and call
 * registerChange. The list and pm setters also move listeners from the old value to the new one.
 * Saving writes each attribute into an XmlElement, mostly only when it differs from its unset
 * value. Loading is split between loadChildren, for strings, ints and the three lists, and
 * loadExtras, for the seven pm elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/** A text field element holding documentation, comments, voices,
 * references and project management attributes.
 */
public abstract class TextFieldItem extends ModelElement35 {
    /**
     * These ids are the dispatch keys in every get and set accessor below and the XML names used
     * when saving and loading, so renaming one changes the saved format as well as lookups by that
     * id. The plain documentation is saved under a separate literal name, not under one of these
     * constants.
     */
    public static final String qualityScoreName = "qualityScore";
    public static final String qualityReasonName = "qualityReason";
    public static final String commentsName = "comments";
    public static final String documentationName = "documentation";
    public static final String voicesName = "voices";
    public static final String referencesName = "references";
    public static final String transitFromName = "transitFrom";
    public static final String transitToName = "transitTo";
    public static final String pmStatusName = "pmStatus";
    public static final String pmDifficultyName = "pmDifficulty";
    public static final String pmPriorityName = "pmPriority";
    public static final String pmVersionName = "pmVersion";
    public static final String pmIterationName = "pmIteration";
    public static final String pmPhaseName = "pmPhase";
    public static final String pmDisciplineName = "pmDiscipline";
    public static final String pmAuthorName = "pmAuthor";
    public static final String pmCreateDateTimeName = "pmCreateDateTime";
    public static final String pmLastModifiedName = "pmLastModified";
    public static final String userIdName = "userID";
    public static final String userIdLastNumericValueName = "userIDLastNumericValue";
    public static final String textName = "text";

    /**
     * Minus one marks the score as unset. It is the default in the score descriptor, and
     * buildSaveStateInner leaves the score out while it still holds -1.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonValue = null;
    /**
     * Null until a list is set or first requested through getComments, which installs an empty
     * one; voicesList and referencesList follow the same rule.
     */
    private CommentList commentsList = null;
    /**
     * Listener linked to each comment element through addReferencedBy. getReferenceProperty
     * creates it on demand, and setComments drops it when the list is set to null.
     */
    private ChangeListener2 commentsObserver;
    /**
     * Factory stored by onChange and passed to the Comments descriptor that getProperty builds; it
     * is null until onChange is called with the comments id.
     */
    private ElementFactory5 commentsSource;
    /**
     * Rich form of the documentation. While it is non-null, renderDocumentation returns it in
     * preference to documentationPlain.
     */
    private String documentationHtml;
    /**
     * Plain form, starting empty. The empty string counts as unset and is the only value the save
     * step skips.
     */
    private String documentationPlain = "";
    private VoiceList voicesList = null;
    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesSource;
    private ReferenceList referencesList = null;
    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesSource;
    private String transitFromValue = null;
    private String transitToValue = null;
    private PmStatus pmStatusValue = null;
    /**
     * One listener per pm attribute. It is created on the first non-null assignment and reused
     * afterwards, so the same object is detached from the old value and attached to the new one.
     */
    private ChangeListener2 pmStatusObserver;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyObserver;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityObserver;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionObserver;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationObserver;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseObserver;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineObserver;
    /**
     * Taken from DefaultsProvider when the object is built, before any load. loadChildren
     * overwrites it with null when the saved element has no author entry.
     */
    private String pmAuthorValue = DefaultsProvider.getInstance().
        getDefaultAuthor();
    /**
     * Gets the same construction-time default as the author and is overwritten the same way on
     * load.
     */
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().
        getCreateDateTime();
    private String pmLastModifiedValue = null;
    private String userIdValue = null;
    /**
     * Zero is the unset value: it is the descriptor default, and the save step skips it.
     */
    private int userIdLastNumericValue = 0;
    private String textValue = null;

    /**
     * Sets the meta value TextField right after the superclass is built; the argument is only
     * passed through to the superclass constructor.
     */
    public TextFieldItem(ElementType ty) {
        super(ty);
        setMetaValue("TextField");
    }

    /** Sets quality score.
     */
    public void setQualityScore(int value) {
        // Ints compare by value, so setting the current score does nothing and fires nothing. On a
        // real change the order is commitChange, then the int event with the old and new values,
        // then registerChange.
        if (qualityScoreValue != value) {
            int oldValue = qualityScoreValue;
            qualityScoreValue = value;
            commitChange();
            fireIntChange(qualityScoreName, oldValue, value);
            registerChange();
        }
    }

    /** Obtains quality score.
     */
    public int getQualityScore() {
        return qualityScoreValue;
    }

    @Override
    public PropertyDescriptor getProperty(String propId) {
        // Every call builds a fresh descriptor. The fifth argument is the property's default, such
        // as -1 for the score and 0 for the last numeric user id. Ids not matched here fall
        // through to the superclass.
        if (qualityScoreName.equals(propId)) {
            return new IntPropertyDescriptor(this, qualityScoreName,
                "Quality Score", true, -1); }
        else if (qualityReasonName.equals(propId)) {
            return new StringProperty(this, qualityReasonName, "Quality Reason",
                true, null); }
        else if (commentsName.equals(propId)) {
            // Each collection descriptor takes one allowed element type name and the factory
            // stored by onChange, so a call before onChange passes null as the factory.
            return new ElementCommand(this, commentsName,
                "Comments", true, new String[] { "Comment" }, commentsSource); }
        else if (documentationName.equals(propId)) {
            return new DocumentationProperty(this, documentationName,
                "Documentation", true, null); }
        else if (voicesName.equals(propId)) {
            return new ElementCommand(this, voicesName,
                "Voices", true, new String[] { "Voice" }, voicesSource); }
        else if (referencesName.equals(propId)) {
            return new ElementCommand(this, referencesName,
                "References", true, new String[] { "Reference" }, referencesSource); }
        else if (transitFromName.equals(propId)) {
            return new StringProperty(this, transitFromName, "Transit From",
                true, null); }
        else if (transitToName.equals(propId)) {
            return new StringProperty(this, transitToName, "Transit To",
                true, null); }
        else if (pmStatusName.equals(propId)) {
            // Each pm attribute is offered as an enum descriptor restricted to a single type name.
            return new EnumPropertyDescriptor(this, pmStatusName,
                "Pm Status", true, new String[] { "PMStatus" }); }
        else if (pmDifficultyName.equals(propId)) {
            return new EnumPropertyDescriptor(this, pmDifficultyName,
                "Pm Difficulty", true, new String[] { "PMDifficulty" }); }
        else if (pmPriorityName.equals(propId)) {
            return new EnumPropertyDescriptor(this, pmPriorityName,
                "Pm Priority", true, new String[] { "PMPriority" }); }
        else if (pmVersionName.equals(propId)) {
            return new EnumPropertyDescriptor(this, pmVersionName,
                "Pm Version", true, new String[] { "PMVersion" }); }
        else if (pmIterationName.equals(propId)) {
            return new EnumPropertyDescriptor(this, pmIterationName,
                "Pm Iteration", true, new String[] { "PMIteration" }); }
        else if (pmPhaseName.equals(propId)) {
            return new EnumPropertyDescriptor(this, pmPhaseName,
                "Pm Phase", true, new String[] { "PMPhase" }); }
        else if (pmDisciplineName.equals(propId)) {
            return new EnumPropertyDescriptor(this, pmDisciplineName,
                "Pm Discipline", true, new String[] { "PMDiscipline" }); }
        else if (pmAuthorName.equals(propId)) {
            // The author and creation-time defaults are fetched again from DefaultsProvider on
            // each call, not read from the fields of this object.
            return new StringProperty(this, pmAuthorName, "Pm Author",
                true, DefaultsProvider.getInstance().getDefaultAuthor()); }
        else if (pmCreateDateTimeName.equals(propId)) {
            return new StringProperty(this, pmCreateDateTimeName,
                "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime()); }
        else if (pmLastModifiedName.equals(propId)) {
            return new StringProperty(this, pmLastModifiedName,
                "Pm Last Modified", true, null); }
        else if (userIdName.equals(propId)) {
            return new StringProperty(this, userIdName, "User ID",
                true, null); }
        else if (userIdLastNumericValueName.equals(propId)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueName,
                "User IDLast Numeric Value", true, 0); }
        else if (textName.equals(propId)) {
            return new StringProperty(this, textName, "Text",
                true, null); }
        return super.getProperty(propId);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propId) {
        // Returns one cached CollectionListener per collection id and creates it on the first
        // request. The list setters call this too, so every element of a list is tied to the same
        // listener instance.
        if (commentsName.equals(propId)) {
            if (commentsObserver == null) {
                commentsObserver = new CollectionListener(this, commentsName); }
            return commentsObserver; }
        else if (voicesName.equals(propId)) {
            if (voicesObserver == null) {
                voicesObserver = new CollectionListener(this, voicesName); }
            return voicesObserver; }
        else if (referencesName.equals(propId)) {
            if (referencesObserver == null) {
                referencesObserver = new CollectionListener(this, referencesName); }
            return referencesObserver; }
        return super.getReferenceProperty(propId);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException {
        // Starts from the element the superclass builds and appends this class's attributes to it.
        XmlElement elem = super.buildSaveStateInner(context);
        
        // Each attribute is written only when it differs from its unset value (-1, null or 0). An
        // untouched element therefore saves compactly, and loadChildren keeps the current value
        // for each absent entry.
        if (qualityScoreValue != -1) {
            writeInt(elem, qualityScoreName, qualityScoreValue); }
        if (qualityReasonValue != null) {
            writeString(elem, qualityReasonName, qualityReasonValue); }
        // The test is on the reference, not the size, so an empty list is still written as a
        // child.
        if (commentsList != null) {
            writeChild(elem, context, commentsName,
                commentsList, true);
        }
        
        if (documentationHtml != null) {
            writeString(elem, documentationName, documentationHtml); }
        // Written when null or non-empty, so only the empty string is skipped. For example, "" is
        // omitted, while "draft" is written under documentation_plain.
        if (documentationPlain == null ||
            !documentationPlain.equals("")) {
            writeString(elem, "documentation_plain", documentationPlain); }
        if (voicesList != null) {
            writeChild(elem, context, voicesName,
                voicesList, true);
        }
        
        if (referencesList != null) {
            writeChild(elem, context, referencesName,
                referencesList, true);
        }
        
        if (transitFromValue != null) {
            writeString(elem, transitFromName, transitFromValue); }
        if (transitToValue != null) {
            writeString(elem, transitToName, transitToValue); }
        if (pmStatusValue != null) {
            writeChild(elem, context, pmStatusName, pmStatusValue,
                false); }
        if (pmDifficultyValue != null) {
            writeChild(elem, context, pmDifficultyName,
                pmDifficultyValue, false); }
        if (pmPriorityValue != null) {
            writeChild(elem, context, pmPriorityName,
                pmPriorityValue, false); }
        if (pmVersionValue != null) {
            writeChild(elem, context, pmVersionName, pmVersionValue,
                false); }
        if (pmIterationValue != null) {
            writeChild(elem, context, pmIterationName,
                pmIterationValue, false); }
        if (pmPhaseValue != null) {
            writeChild(elem, context, pmPhaseName, pmPhaseValue,
                false); }
        if (pmDisciplineValue != null) {
            writeChild(elem, context, pmDisciplineName,
                pmDisciplineValue, false); }
        // Author and creation time are written unconditionally, even when null, unlike every other
        // attribute here.
        writeString(elem, pmAuthorName, pmAuthorValue);
        writeString(elem, pmCreateDateTimeName, pmCreateDateTimeValue);
        if (pmLastModifiedValue != null) {
            writeString(elem, pmLastModifiedName, pmLastModifiedValue); }
        if (userIdValue != null) {
            writeString(elem, userIdName, userIdValue); }
        if (userIdLastNumericValue != 0) {
            writeInt(elem, userIdLastNumericValueName,
                userIdLastNumericValue); }
        if (textValue != null) {
            writeString(elem, textName, textValue); }
        
        return elem;
    }

    @Override
    protected void loadChildren(XmlElement elem, ReadContext context,
        ReadOptions options) throws IOException, ParseException {
        // Each read passes the current field as its default, so an entry missing from the XML
        // leaves the value as it is, and the setters fire only when a value really differs.
        super.loadChildren(elem, context, options);
        setQualityScore(readInt(elem, qualityScoreName, qualityScoreValue));
        setQualityReason(readString(elem, qualityReasonName, qualityReasonValue));
        // A null result means no comments child was read, which clears the list. Otherwise a new
        // empty list is installed through setComments, which fires a change, and the read nodes
        // are then appended through the list's own add.
        ModelNode2[] comments = readChildren(elem, context, commentsName,
            (ModelNode2[]) null, true, options);
        if (comments == null) {
            setComments((CommentList) null);
        } else {
            int len = comments.length;
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                commentsList.add(comments[i]);
            }
        }
        // The rich documentation is set before the plain one, and each setter fires its own
        // documentation event.
        setDocumentation(readString(elem, documentationName,
            documentationHtml));
        setDocumentationPlain(readString(elem, "documentation_plain",
            documentationPlain));
        ModelNode2[] voices = readChildren(elem, context, voicesName,
            (ModelNode2[]) null, true, options);
        if (voices == null) {
            setVoices((VoiceList) null);
        } else {
            int len = voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
                voicesList.add(voices[i]);
            }
        }
        ModelNode2[] references = readChildren(elem, context, referencesName,
            (ModelNode2[]) null, true, options);
        if (references == null) {
            setReferences((ReferenceList) null);
        } else {
            int len = references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
                referencesList.add(references[i]);
            }
        }
        setTransitFrom(readString(elem, transitFromName, transitFromValue));
        setTransitTo(readString(elem, transitToName, transitToValue));
        // Author and creation time use null as the default instead of the current field. A saved
        // element without these entries therefore ends up with both null, not the
        // construction-time defaults.
        setPmAuthor(readString(elem, pmAuthorName,
            (String) null));
        setPmCreateDateTime(readString(elem, pmCreateDateTimeName,
            (String) null));
        setPmLastModified(readString(elem, pmLastModifiedName,
            pmLastModifiedValue));
        setUserId(readString(elem, userIdName, userIdValue));
        setUserIdLastNumericValue(readInt(elem,
            userIdLastNumericValueName, userIdLastNumericValue));
        setText(readString(elem, textName, textValue));
    }

    @Override
    protected void loadExtras(XmlElement elem, ReadContext context,
        ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, context, options);
        // The pm values are restored here, not in loadChildren. A null result leaves the current
        // value in place, so a missing child never clears a pm attribute. Because the current
        // value is the default, getting it back makes the setter a no-op by reference equality.
        PmStatus newPmStatus = (PmStatus) readChild(elem,
            context, pmStatusName, pmStatusValue, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(elem,
            context, pmDifficultyName, pmDifficultyValue, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(elem,
            context, pmPriorityName, pmPriorityValue, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(elem,
            context, pmVersionName, pmVersionValue, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(elem,
            context, pmIterationName, pmIterationValue, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(elem, context,
            pmPhaseName, pmPhaseValue, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(elem,
            context, pmDisciplineName, pmDisciplineValue, false,
            options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    @Override
    public boolean setIntProperty(String propId, int value) {
        // Only the two int-typed ids are handled here; every other id goes to the superclass, and
        // its boolean result is returned unchanged.
        if (qualityScoreName.equals(propId)) {
            setQualityScore(value);
            return true; }
        else if (userIdLastNumericValueName.equals(propId)) {
            setUserIdLastNumericValue(value);
            return true; }
        return super.setIntProperty(propId, value);
    }

    @Override
    public int getIntProperty(String propId) {
        if (qualityScoreName.equals(propId)) {
            return getQualityScore(); }
        else if (userIdLastNumericValueName.equals(propId)) {
            return getUserIdLastNumericValue(); }
        return super.getIntProperty(propId);
    }

    @Override
    public String getPropertyValue(String propId) {
        // Int values come back as decimal text; for example, an unset score yields "-1".
        if (qualityScoreName.equals(propId)) {
            return String.valueOf(getQualityScore()); }
        else if (qualityReasonName.equals(propId)) {
            return getQualityReason(); }
        else if (documentationName.equals(propId)) {
            // The documentation id returns only the plain form, even when rich text is set.
            return getDocumentationPlain(); }
        else if (transitFromName.equals(propId)) {
            return getTransitFrom(); }
        else if (transitToName.equals(propId)) {
            return getTransitTo(); }
        else if (pmAuthorName.equals(propId)) {
            return getPmAuthor(); }
        else if (pmCreateDateTimeName.equals(propId)) {
            return getPmCreateDateTime(); }
        else if (pmLastModifiedName.equals(propId)) {
            return getPmLastModified(); }
        else if (userIdName.equals(propId)) {
            return getUserId(); }
        else if (userIdLastNumericValueName.equals(propId)) {
            return String.valueOf(getUserIdLastNumericValue()); }
        else if (textName.equals(propId)) {
            return getText(); }
        return super.getPropertyValue(propId);
    }

    @Override
    public boolean setStringProperty(String propId, String value) {
        if (qualityReasonName.equals(propId)) {
            setQualityReason(value);
            return true; }
        else if (documentationName.equals(propId)) {
            // For the documentation id this string setter writes the plain form. The rich form is
            // reached through setStringPropertyB with the same id.
            setDocumentationPlain(value);
            return true; }
        else if (transitFromName.equals(propId)) {
            setTransitFrom(value);
            return true; }
        else if (transitToName.equals(propId)) {
            setTransitTo(value);
            return true; }
        else if (pmAuthorName.equals(propId)) {
            setPmAuthor(value);
            return true; }
        else if (pmCreateDateTimeName.equals(propId)) {
            setPmCreateDateTime(value);
            return true; }
        else if (pmLastModifiedName.equals(propId)) {
            setPmLastModified(value);
            return true; }
        else if (userIdName.equals(propId)) {
            setUserId(value);
            return true; }
        else if (textName.equals(propId)) {
            setText(value);
            return true; }
        return super.setStringProperty(propId, value);
    }

    @Override
    public boolean setCollectionProperty(String propId,
        ElementReference value) {
        if (commentsName.equals(propId)) {
            // A non-null value is cast to ElementList3 and wrapped in a new list, so a value of
            // any other type throws ClassCastException. Null clears the list. The setter fires the
            // change.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true; }
        else if (voicesName.equals(propId)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true; }
        else if (referencesName.equals(propId)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true; }
        return super.setCollectionProperty(propId, value);
    }

    @Override
    public ElementReference getCollectionProperty(String propId) {
        // Reads go through getComments and the other list getters, which install an empty list
        // when none exists. A query can therefore change state without firing a change event.
        if (commentsName.equals(propId)) {
            return getComments(); }
        else if (voicesName.equals(propId)) {
            return getVoices(); }
        else if (referencesName.equals(propId)) {
            return getReferences(); }
        return super.getCollectionProperty(propId);
    }

    @Override
    public boolean addCollectionProperty(String propId,
        ElementReference withValue) {
        if (commentsName.equals(propId)) {
            // Behaves like setCollectionProperty: the whole list is replaced by one built from
            // withValue, not extended.
            setComments(withValue == null ? null : new CommentList((ElementList3) withValue));
            return true; }
        else if (voicesName.equals(propId)) {
            setVoices(withValue == null ? null : new VoiceList((ElementList3) withValue));
            return true; }
        else if (referencesName.equals(propId)) {
            setReferences(withValue == null ? null : new ReferenceList((ElementList3) withValue));
            return true; }
        return super.addCollectionProperty(propId, withValue);
    }

    @Override
    public ElementReference getListProperty(String propId) {
        if (commentsName.equals(propId)) {
            return getComments(); }
        else if (voicesName.equals(propId)) {
            return getVoices(); }
        else if (referencesName.equals(propId)) {
            return getReferences(); }
        return super.getListProperty(propId);
    }

    @Override
    public void onChange(String propId, ElementFactory5 other) {
        // Stores the factory that getProperty later uses for a collection id; the superclass is
        // called only when none of the three ids matches.
        if (commentsName.equals(propId)) {
            commentsSource = other; }
        else if (voicesName.equals(propId)) {
            voicesSource = other; }
        else if (referencesName.equals(propId)) {
            referencesSource = other; }
        else {
            super.onChange(propId, other); }
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any element in references, then voices, then comments is owned
        // by a diagram. Only when none is does the superclass decide. Each element is cast to
        // ModelElement35, so a list holding another kind of element throws ClassCastException.
        if (referencesList != null) {
            Iterator iter = referencesList.iterator();
            while (iter.hasNext()) {
                ModelElement35 el = (ModelElement35) iter.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }
        
        if (voicesList != null) {
            Iterator iter = voicesList.iterator();
            while (iter.hasNext()) {
                ModelElement35 el = (ModelElement35) iter.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }
        
        if (commentsList != null) {
            Iterator iter = commentsList.iterator();
            while (iter.hasNext()) {
                ModelElement35 el = (ModelElement35) iter.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }
        
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String propId, String value) {
        // Sends the documentation id to the rich form; setStringProperty sets the plain form for
        // the same id.
        if (documentationName.equals(propId)) {
            setDocumentation(value);
            return true; }
        return super.setStringPropertyB(propId, value);
    }

    @Override
    public String getStringPropertyFlag(String propId, boolean rich) {
        if (documentationName.equals(propId)) {
            // The flag chooses between rich and plain rendering; see renderDocumentation.
            return renderDocumentation(rich); }
        return super.getStringPropertyFlag(propId, rich);
    }

    @Override
    public boolean setElementProperty(String propId,
        ModelNode2 value) {
        if (pmStatusName.equals(propId)) {
            // The value is cast to the attribute's type, so a mismatched element throws
            // ClassCastException, while null passes the cast and clears the attribute.
            setPmStatus((PmStatus) value);
            return true; }
        else if (pmDifficultyName.equals(propId)) {
            setPmDifficulty((PmDifficulty) value);
            return true; }
        else if (pmPriorityName.equals(propId)) {
            setPmPriority((PmPriority) value);
            return true; }
        else if (pmVersionName.equals(propId)) {
            setPmVersion((PmVersion) value);
            return true; }
        else if (pmIterationName.equals(propId)) {
            setPmIteration((PmIteration) value);
            return true; }
        else if (pmPhaseName.equals(propId)) {
            setPmPhase((PmPhase) value);
            return true; }
        else if (pmDisciplineName.equals(propId)) {
            setPmDiscipline((PmDiscipline) value);
            return true; }
        return super.setElementProperty(propId, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propId) {
        if (pmStatusName.equals(propId)) {
            return getPmStatus(); }
        else if (pmDifficultyName.equals(propId)) {
            return getPmDifficulty(); }
        else if (pmPriorityName.equals(propId)) {
            return getPmPriority(); }
        else if (pmVersionName.equals(propId)) {
            return getPmVersion(); }
        else if (pmIterationName.equals(propId)) {
            return getPmIteration(); }
        else if (pmPhaseName.equals(propId)) {
            return getPmPhase(); }
        else if (pmDisciplineName.equals(propId)) {
            return getPmDiscipline(); }
        return super.getElementProperty(propId);
    }

    /** Sets quality reason.
     */
    public void setQualityReason(String value) {
        // Nothing happens when both references match, including both null, or when the old string
        // equals the new one. For example, "a" replaced by an equal "a" does nothing, while null
        // to "a", or "a" to null, fires. Every String setter below uses the same test.
        if (qualityReasonValue != value && 
            (qualityReasonValue == null || 
                !qualityReasonValue.equals(value))) {
            String oldValue = qualityReasonValue;
            qualityReasonValue = value;
            commitChange();
            fireChange(qualityReasonName, oldValue, value);
            registerChange();
        }
    }

    /** Obtains quality reason.
     */
    public String getQualityReason() {
        return qualityReasonValue;
    }

    /** Sets comments.
     */
    public void setComments(CommentList value) {
        // This form always fires the change; ensureComments uses the two-argument form with
        // observe false to install a list silently.
        setComments(value, true);
    }

    /** Obtains comments or creates if absent.
     */
    public CommentList getComments() {
        // Never returns null: when no list exists, an empty one is created and installed without
        // firing a change.
        return ensureComments(true);
    }

    /** Sets comments; change notifications are fired only when observe is set.
     */
    public void setComments(CommentList value, boolean observe) {
        // The field is swapped first, so listeners notified at the end see the new list. Then the
        // old elements are unlinked, the new ones linked, and the list attached to this element
        // under commentsName.
        CommentList oldValue = commentsList;
        commentsList = value;
        
        // Old elements are detached from the listener only if one exists. The old list is released
        // either way.
        if (oldValue != null) {
            if (commentsObserver != null) {
                ModelNode2[] els = oldValue.getElements();
                
                int len = els == null ? 0 : els.length;
                
                for (int i = 0; i < len; i++) {
                    els[i].removeReferencedBy(commentsObserver); }}
            oldValue.release(); }
        if (value != null) {
            ModelNode2[] els = value.getElements();
            int len = els == null ? 0 : els.length;
            
            // The listener is created only when the new list holds at least one element, so an
            // empty list keeps whatever listener was there before, which may be null.
            if (len > 0 && commentsObserver == null) {
                commentsObserver = getReferenceProperty(commentsName); }
            for (int i = 0; i < len; i++) {
                els[i].addReferencedBy(commentsObserver);
                // An element that already sits in a repository is tracked by it again and set back
                // onto it. Its model views are saved first, and in the finally block they are
                // cleared and re-added one by one, so the views survive even if track or
                // setRepository throws.
                ChangeTracker newRepo = els[i].getDirectRepository();
                if (newRepo != null) {
                    Subscription[] views = null;
                    try {
                        views = els[i].getModelViewArray();
                        newRepo.track(els[i], false);
                        els[i].setRepository(newRepo); }
                    finally {
                        if (views != null) {
                            els[i].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                els[i].addModelView(views[k]); }}}}}
            // Attaching also happens for an empty list, so every installed list is bound to its
            // owner and id.
            value.attach(this, commentsName, true); }
        else {
            // Setting null also drops the listener, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            commentsObserver = null; }
        // With observe false the list is installed without commitChange, the event or
        // registerChange.
        if (observe) {
            commitChange();
            fireChange(commentsName, oldValue, value);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean observe) {
        // With observe false nothing is created, and the result may be null.
        if (observe && commentsList == null) {
            setComments(new CommentList(), false); }
        return commentsList;
    }

    /** Sets documentation.
     */
    public void setDocumentation(String value) {
        // After the documentation event this also fires htmlDocumentation as a change from false
        // to true, whatever the new value is.
        if (documentationHtml != value && 
            (documentationHtml == null || 
                !documentationHtml.equals(value))) {
            String oldValue = documentationHtml;
            documentationHtml = value;
            commitChange();
            fireChange(documentationName, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true); }
    }

    /** Obtains documentation.
     */
    public String getDocumentationHtml() {
        // This does not return the field alone: when no rich text is set, it falls back to the
        // plain text converted to HTML.
        return renderDocumentation(true);
    }

    /** Returns the rich documentation if set, otherwise the plain
     * documentation, normalized when html is requested.
     */
    public String renderDocumentation(boolean html) {
        // Rich text wins whenever it is set. Otherwise the plain text is returned as is, or
        // converted by TextUtils.toHtml when html is true; for example, with no rich text and
        // plain "note", renderDocumentation(false) returns "note".
        if (documentationHtml != null) { return documentationHtml; }
        else if (html) {
            return TextUtils.toHtml(documentationPlain); }
        else { return documentationPlain; }
    }

    /**
     * Fires the same documentation id and htmlDocumentation events as setDocumentation, so
     * listeners cannot tell from the id which form changed.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && 
            (documentationPlain == null || 
                !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationName, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true); }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /** Sets voices.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /** Obtains voices or creates if absent.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /** Sets voices; change notifications are fired only when observe is set.
     */
    public void setVoices(VoiceList value, boolean observe) {
        // Follows the same steps as the comments version, applied to the voices list,
        // voicesObserver and voicesName.
        VoiceList oldValue = voicesList;
        voicesList = value;
        
        if (oldValue != null) {
            if (voicesObserver != null) {
                ModelNode2[] els = oldValue.getElements();
                
                int len = els == null ? 0 : els.length;
                
                for (int i = 0; i < len; i++) {
                    els[i].removeReferencedBy(voicesObserver); }}
            oldValue.release(); }
        if (value != null) {
            ModelNode2[] els = value.getElements();
            int len = els == null ? 0 : els.length;
            
            if (len > 0 && voicesObserver == null) {
                voicesObserver = getReferenceProperty(voicesName); }
            for (int i = 0; i < len; i++) {
                els[i].addReferencedBy(voicesObserver);
                ChangeTracker newRepo = els[i].getDirectRepository();
                if (newRepo != null) {
                    Subscription[] views = null;
                    try {
                        views = els[i].getModelViewArray();
                        newRepo.track(els[i], false);
                        els[i].setRepository(newRepo); }
                    finally {
                        if (views != null) {
                            els[i].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                els[i].addModelView(views[k]); }}}}}
            value.attach(this, voicesName, true); }
        else {
            voicesObserver = null; }
        if (observe) {
            commitChange();
            fireChange(voicesName, oldValue, value);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean observe) {
        if (observe && voicesList == null) {
            setVoices(new VoiceList(), false); }
        return voicesList;
    }

    /** Sets references.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /** Obtains references or creates if absent.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /** Sets references; change notifications are fired only when observe is set.
     */
    public void setReferences(ReferenceList value, boolean observe) {
        // Follows the same steps as the comments version, applied to the references list,
        // referencesObserver and referencesName.
        ReferenceList oldValue = referencesList;
        referencesList = value;
        
        if (oldValue != null) {
            if (referencesObserver != null) {
                ModelNode2[] els = oldValue.getElements();
                
                int len = els == null ? 0 : els.length;
                
                for (int i = 0; i < len; i++) {
                    els[i].removeReferencedBy(referencesObserver); }}
            oldValue.release(); }
        if (value != null) {
            ModelNode2[] els = value.getElements();
            int len = els == null ? 0 : els.length;
            
            if (len > 0 && referencesObserver == null) {
                referencesObserver = getReferenceProperty(referencesName); }
            for (int i = 0; i < len; i++) {
                els[i].addReferencedBy(referencesObserver);
                ChangeTracker newRepo = els[i].getDirectRepository();
                if (newRepo != null) {
                    Subscription[] views = null;
                    try {
                        views = els[i].getModelViewArray();
                        newRepo.track(els[i], false);
                        els[i].setRepository(newRepo); }
                    finally {
                        if (views != null) {
                            els[i].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                els[i].addModelView(views[k]); }}}}}
            value.attach(this, referencesName, true); }
        else {
            referencesObserver = null; }
        if (observe) {
            commitChange();
            fireChange(referencesName, oldValue, value);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean observe) {
        if (observe && referencesList == null) {
            setReferences(new ReferenceList(), false); }
        return referencesList;
    }

    /** Sets transit from.
     */
    public void setTransitFrom(String value) {
        if (transitFromValue != value && 
            (transitFromValue == null || 
                !transitFromValue.equals(value))) {
            String oldValue = transitFromValue;
            transitFromValue = value;
            commitChange();
            fireChange(transitFromName, oldValue, value);
            registerChange();
        }
    }

    /** Obtains transit from.
     */
    public String getTransitFrom() {
        return transitFromValue;
    }

    /** Sets transit to.
     */
    public void setTransitTo(String value) {
        if (transitToValue != value && 
            (transitToValue == null || 
                !transitToValue.equals(value))) {
            String oldValue = transitToValue;
            transitToValue = value;
            commitChange();
            fireChange(transitToName, oldValue, value);
            registerChange();
        }
    }

    /** Obtains transit to.
     */
    public String getTransitTo() {
        return transitToValue;
    }

    /** Sets pm status.
     */
    public void setPmStatus(PmStatus value) {
        // Pm values compare by reference only, so an equal but distinct object still counts as a
        // change. The listener is moved after registerChange: the old value is detached from the
        // existing listener, and the new value is linked to a listener created on demand.
        if (pmStatusValue != value) {
            PmStatus oldValue = pmStatusValue;
            pmStatusValue = value;
            commitChange();
            fireChange(pmStatusName, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusObserver); }
            if (value != null) {
                if (pmStatusObserver == null) {
                    pmStatusObserver = new PmListener(this, pmStatusName); }
                value.addReferencedBy(pmStatusObserver); }
            else {
                // Setting null drops the listener, so the next assignment creates a new one.
                pmStatusObserver = null; }}
    }

    /** Obtains pm status.
     */
    public PmStatus getPmStatus() {
        return pmStatusValue;
    }

    /** Sets pm difficulty.
     */
    public void setPmDifficulty(PmDifficulty value) {
        // Uses the same reference test and listener handling as setPmStatus; the remaining pm
        // setters follow it as well.
        if (pmDifficultyValue != value) {
            PmDifficulty oldValue = pmDifficultyValue;
            pmDifficultyValue = value;
            commitChange();
            fireChange(pmDifficultyName, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyObserver); }
            if (value != null) {
                if (pmDifficultyObserver == null) {
                    pmDifficultyObserver = new PmListener(this, pmDifficultyName); }
                value.addReferencedBy(pmDifficultyObserver); }
            else {
                pmDifficultyObserver = null; }}
    }

    /** Obtains pm difficulty.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficultyValue;
    }

    /** Sets pm priority.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriorityValue != value) {
            PmPriority oldValue = pmPriorityValue;
            pmPriorityValue = value;
            commitChange();
            fireChange(pmPriorityName, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityObserver); }
            if (value != null) {
                if (pmPriorityObserver == null) {
                    pmPriorityObserver = new PmListener(this, pmPriorityName); }
                value.addReferencedBy(pmPriorityObserver); }
            else {
                pmPriorityObserver = null; }}
    }

    /** Obtains pm priority.
     */
    public PmPriority getPmPriority() {
        return pmPriorityValue;
    }

    /** Sets pm version.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersionValue != value) {
            PmVersion oldValue = pmVersionValue;
            pmVersionValue = value;
            commitChange();
            fireChange(pmVersionName, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionObserver); }
            if (value != null) {
                if (pmVersionObserver == null) {
                    pmVersionObserver = new PmListener(this, pmVersionName); }
                value.addReferencedBy(pmVersionObserver); }
            else {
                pmVersionObserver = null; }}
    }

    /** Obtains pm version.
     */
    public PmVersion getPmVersion() {
        return pmVersionValue;
    }

    /** Sets pm iteration.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIterationValue != value) {
            PmIteration oldValue = pmIterationValue;
            pmIterationValue = value;
            commitChange();
            fireChange(pmIterationName, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationObserver); }
            if (value != null) {
                if (pmIterationObserver == null) {
                    pmIterationObserver = new PmListener(this, pmIterationName); }
                value.addReferencedBy(pmIterationObserver); }
            else {
                pmIterationObserver = null; }}
    }

    /** Obtains pm iteration.
     */
    public PmIteration getPmIteration() {
        return pmIterationValue;
    }

    /** Sets pm phase.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhaseValue != value) {
            PmPhase oldValue = pmPhaseValue;
            pmPhaseValue = value;
            commitChange();
            fireChange(pmPhaseName, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseObserver); }
            if (value != null) {
                if (pmPhaseObserver == null) {
                    pmPhaseObserver = new PmListener(this, pmPhaseName); }
                value.addReferencedBy(pmPhaseObserver); }
            else {
                pmPhaseObserver = null; }}
    }

    /** Obtains pm phase.
     */
    public PmPhase getPmPhase() {
        return pmPhaseValue;
    }

    /** Sets pm discipline.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDisciplineValue != value) {
            PmDiscipline oldValue = pmDisciplineValue;
            pmDisciplineValue = value;
            commitChange();
            fireChange(pmDisciplineName, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineObserver); }
            if (value != null) {
                if (pmDisciplineObserver == null) {
                    pmDisciplineObserver = new PmListener(this, pmDisciplineName); }
                value.addReferencedBy(pmDisciplineObserver); }
            else {
                pmDisciplineObserver = null; }}
    }

    /** Obtains pm discipline.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDisciplineValue;
    }

    /** Sets pm author.
     */
    public void setPmAuthor(String value) {
        // The old value can be null here after a load without an author entry; the shared test
        // handles that.
        if (pmAuthorValue != value && 
            (pmAuthorValue == null || 
                !pmAuthorValue.equals(value))) {
            String oldValue = pmAuthorValue;
            pmAuthorValue = value;
            commitChange();
            fireChange(pmAuthorName, oldValue, value);
            registerChange();
        }
    }

    /** Obtains pm author.
     */
    public String getPmAuthor() {
        return pmAuthorValue;
    }

    /** Sets pm create date time.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTimeValue != value && 
            (pmCreateDateTimeValue == null || 
                !pmCreateDateTimeValue.equals(value))) {
            String oldValue = pmCreateDateTimeValue;
            pmCreateDateTimeValue = value;
            commitChange();
            fireChange(pmCreateDateTimeName, oldValue, value);
            registerChange();
        }
    }

    /** Obtains pm create date time.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTimeValue;
    }

    /** Sets last modified timestamp.
     * Unlike the other setters, this does not register a change.
     */
    public void setPmLastModified(String value) {
        if (pmLastModifiedValue != value && 
            (pmLastModifiedValue == null || 
                !pmLastModifiedValue.equals(value))) {
            String oldValue = pmLastModifiedValue;
            pmLastModifiedValue = value;
            commitChange();
            fireChange(pmLastModifiedName, oldValue, value);
        }
    }

    /** Obtains last modified timestamp.
     */
    public String getPmLastModified() {
        return pmLastModifiedValue;
    }

    /** Sets user id and refreshes the element in the id manager.
     */
    public void setUserId(String value) {
        if (userIdValue != value && 
            (userIdValue == null || 
                !userIdValue.equals(value))) {
            String oldValue = userIdValue;
            userIdValue = value;
            commitChange();
            fireChange(userIdName, oldValue, value);
            registerChange();
            // The id manager is refreshed after the event and registerChange, and only on a real
            // change, so setting the same id again does not trigger it.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /** Obtains user id.
     */
    public String getUserId() {
        return userIdValue;
    }

    public void setUserIdLastNumericValue(int value) {
        // Zero counts as unset and is not saved, so setting 0 removes the entry from the next
        // save.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueName, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /** Sets text of the field.
     */
    public void setText(String value) {
        // A null text is left out when saving, and loading without a text entry keeps the current
        // one.
        if (textValue != value && 
            (textValue == null || 
                !textValue.equals(value))) {
            String oldValue = textValue;
            textValue = value;
            commitChange();
            fireChange(textName, oldValue, value);
            registerChange();
        }
    }

    /** Obtains text of the field.
     */
    public String getText() {
        return textValue;
    }
}
