/*
 * Adds project-management and annotation data to the base model element: a quality score and
 * reason, three element lists (comments, voices, references), documentation kept as both rich and
 * plain text, transit endpoints, seven single-element enumeration references, author and
 * timestamps, and a user id with a numeric counter. Each value can be reached in three ways that
 * must stay in step: typed setters and getters, string-keyed generic accessors that fall through
 * to the superclass for unknown keys, and XML save and load. A setter acts only when the value
 * really changes; it then calls commitChange, fires a change event and usually calls
 * registerChange. List setters move per-element listeners and reattach the list to this element,
 * while enumeration setters move one listener from the old value to the new one. Loading reads
 * plain attributes and lists in loadChildren, and the enumeration references afterwards in
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The property keys below are also the XML attribute names, so renaming a constant changes the
 * saved format.
 */
public class ProjectModelElement extends ModelElement {
    /**
     * The element type is passed straight to the base class; every field here starts at its
     * declared default.
     */
    public ProjectModelElement(ElementType type) {
        super(type);
    }

   
    /**
     * -1 marks the score as unset: it is not saved and matches the descriptor default in
     * getPropertyDescriptor.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null means the list is absent. The public getter replaces null with an empty list without
     * firing events, and saving writes the list whenever the field is non-null, even if it is
     * empty.
     */
    private CommentList comments = null;
    /**
     * One listener is shared by every element of the comments list. It is created on demand by
     * getReferenceProperty and is dropped when the list is set to null.
     */
    private ElementChangeListener commentsBinding;
    /**
     * Stored by onChange and handed to the Comments descriptor, so a descriptor built before
     * onChange runs gets null here.
     */
    private CollectionElementFactory commentsObserver;
    /**
     * Rich documentation. When it is non-null it takes precedence over the plain text in
     * renderDocumentation.
     */
    private String documentation = null;
    /**
     * The empty string is the default and the only value that saving skips.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ElementChangeListener voicesBinding;
    private CollectionElementFactory voicesObserver;
    private ReferenceList references = null;
    private ElementChangeListener referencesBinding;
    private CollectionElementFactory referencesObserver;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ElementChangeListener pmStatusBinding;
    private PmDifficulty pmDifficulty = null;
    private ElementChangeListener pmDifficultyBinding;
    private PmPriority pmPriority = null;
    private ElementChangeListener pmPriorityBinding;
    private PmVersion pmVersion = null;
    private ElementChangeListener pmVersionBinding;
    private PmIteration pmIteration = null;
    private ElementChangeListener pmIterationBinding;
    private PmPhase pmPhase = null;
    private ElementChangeListener pmPhaseBinding;
    private PmDiscipline pmDiscipline = null;
    private ElementChangeListener pmDisciplineBinding;
    /**
     * Both defaults come from the shared DefaultsProvider when the element is built, and
     * buildSaveStateInner writes both fields every time.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero counts as unset and is not saved.
     */
    private int userIdLastNumericValue = 0;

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
    /**
     * The stored key is spelled "userID", and setUserId fires its event under the same literal, so
     * the key, the attribute and the event name all match.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Uses plain int comparison: setting the current value does nothing and fires nothing.
     */
    public void setQualityScore(int v) {
        if (qualityScore != v) {
            int oldVal = qualityScore;
            qualityScore = v;
            commitChange();
            fireIntChange("qualityScore",oldVal, v);
            registerChange();
        }
    }

    public int getQualityScore(){
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getPropertyDescriptor(String key) {
        if (qualityScoreKey.equals(key)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(key)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(key)) {
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsObserver);
        }
        if (documentationKey.equals(key)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(key)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesObserver);
        }
        if (referencesKey.equals(key)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesObserver);
        }
        if (transitFromKey.equals(key)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(key)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (pmDifficultyKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (pmVersionKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (pmIterationKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (pmPhaseKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (pmDisciplineKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (pmAuthorKey.equals(key)) {
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultCreateDateTime());
        }
        if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(key)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(key)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        return super.getPropertyDescriptor(key);
    }
    @Override
    public ElementChangeListener getReferenceProperty(String name){
        if(commentsKey.equals(name)){
            if (commentsBinding == null) {
                commentsBinding = new CollectionListener(this, commentsKey);
            }
            return commentsBinding;
        }
        if(voicesKey.equals(name)){
            if (voicesBinding == null) {
                voicesBinding = new CollectionListener(this, voicesKey);
            }
            return voicesBinding;
        }
        if(referencesKey.equals(name)){
            if (referencesBinding == null) {
                referencesBinding = new CollectionListener(this, referencesKey);
            }
            return referencesBinding;
        }
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement x = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeIntAttribute(x,qualityScoreKey,qualityScore);
        }
        if (qualityReason != null) {
            writeStringAttribute(x,qualityReasonKey,qualityReason);
        }
        if (comments != null){
            writeReferenceAttribute(x,context, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeStringAttribute(x,documentationKey,documentation);
        }
        // Plain text is stored under "documentation_plain", a separate attribute from the rich
        // text. It is skipped only when it equals the empty default, so a null value is still
        // written.
        if (documentationPlain == null || ! documentationPlain.equals("")) {
            writeStringAttribute(x,documentationKey+"_plain",documentationPlain);
        }
        if (voices != null){
            writeReferenceAttribute(x,context, voicesKey, voices, true);
        }
        if (references != null){
            writeReferenceAttribute(x,context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeStringAttribute(x,transitFromKey,transitFrom);
        }
        if (transitTo != null) {
            writeStringAttribute(x,transitToKey,transitTo);
        }
        if (pmStatus != null){
            writeReferenceAttribute(x,context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null){
            writeReferenceAttribute(x,context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null){
            writeReferenceAttribute(x,context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null){
            writeReferenceAttribute(x,context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null){
            writeReferenceAttribute(x,context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null){
            writeReferenceAttribute(x,context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null){
            writeReferenceAttribute(x,context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and create time are written unconditionally, without a default check.
        writeStringAttribute(x,pmAuthorKey,pmAuthor);
        writeStringAttribute(x,pmCreateDateTimeKey,pmCreateDateTime);
        if (pmLastModified != null) {
            writeStringAttribute(x,pmLastModifiedKey,pmLastModified);
        }
        if (userId != null) {
            writeStringAttribute(x,userIdKey,userId);
        }
        if (userIdLastNumericValue != 0) {
            writeIntAttribute(x,userIdLastNumericValueKey,userIdLastNumericValue);
        }
        return x;

    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext resolver, ReadOptions options) throws IOException, ParseException{
        super.loadChildren(xml,resolver,options);

        setQualityScore(readIntAttribute(xml,qualityScoreKey,qualityScore));
        setQualityReason(readStringAttribute(xml, qualityReasonKey,qualityReason));
        {
            // A null result clears the list. Otherwise an empty list is installed first, which
            // fires one change event and attaches it, and the items are then added one by one
            // through the list's add. For example, three stored comments give one setComments call
            // followed by three add calls. Because the installed list is empty, the rebinding loop
            // in setComments does not run for these items.
            ModelItem[] l_comments = readElementsAttribute(xml, resolver, commentsKey, null, true, options);
            if (l_comments == null) {
                setComments(null);
            } else {
                int len = l_comments.length;
                setComments(new CommentList());
                for (int _i = 0; _i < len; ++_i) {
                    comments.add(l_comments[_i]);
                }
            }
        }
        // Rich and plain documentation are read independently, so both can be restored at the same
        // time.
        setDocumentation( readStringAttribute(xml, documentationKey, documentation));
        setDocumentationPlain( readStringAttribute(xml, documentationKey+"_plain", documentationPlain));
        {
            ModelItem[] l_voices = readElementsAttribute(xml, resolver, voicesKey, null, true, options);
            if (l_voices == null) {
                setVoices(null);
            } else {
                int len = l_voices.length;
                setVoices(new VoiceList());
                for (int _i = 0; _i < len; ++_i) {
                    voices.add(l_voices[_i]);
                }
            }
        }
        {
            ModelItem[] l_references = readElementsAttribute(xml, resolver, referencesKey, null, true, options);
            if (l_references == null) {
                setReferences(null);
            } else {
                int len = l_references.length;
                setReferences(new ReferenceList());
                for (int _i = 0; _i < len; ++_i) {
                    references.add(l_references[_i]);
                }
            }
        }
        setTransitFrom(readStringAttribute(xml, transitFromKey, transitFrom));
        setTransitTo(readStringAttribute(xml, transitToKey, transitTo));
        // Unlike the neighbouring reads, these two pass null instead of the current value as the
        // fallback argument.
        setPmAuthor(readStringAttribute(xml, pmAuthorKey,null));
        setPmCreateDateTime(readStringAttribute(xml, pmCreateDateTimeKey,null));
        setPmLastModified(readStringAttribute(xml, pmLastModifiedKey,pmLastModified));
        setUserId(readStringAttribute(xml, userIdKey,userId));
        setUserIdLastNumericValue(readIntAttribute(xml, userIdLastNumericValueKey,userIdLastNumericValue));
    }
    @Override
    protected void loadExtras(XmlElement xml, ReadContext resolver, ReadOptions options) throws IOException, ParseException{
        super.loadExtras(xml,resolver,options);
        {
            PmStatus obj = (PmStatus)readElementAttribute(xml, resolver, pmStatusKey, pmStatus, false, options);
            if (obj != null){
                setPmStatus(obj);
            }
        }
        {
            PmDifficulty obj = (PmDifficulty)readElementAttribute(xml, resolver, pmDifficultyKey, pmDifficulty, false, options);
            if (obj != null){
                setPmDifficulty(obj);
            }
        }
        {
            PmPriority obj = (PmPriority)readElementAttribute(xml, resolver, pmPriorityKey, pmPriority, false, options);
            if (obj != null){
                setPmPriority(obj);
            }
        }
        {
            PmVersion obj = (PmVersion)readElementAttribute(xml, resolver, pmVersionKey, pmVersion, false, options);
            if (obj != null){
                setPmVersion(obj);
            }
        }
        {
            PmIteration obj = (PmIteration)readElementAttribute(xml, resolver, pmIterationKey, pmIteration, false, options);
            if (obj != null){
                setPmIteration(obj);
            }
        }
        {
            PmPhase obj = (PmPhase)readElementAttribute(xml, resolver, pmPhaseKey, pmPhase, false, options);
            if (obj != null){
                setPmPhase(obj);
            }
        }
        {
            PmDiscipline obj = (PmDiscipline)readElementAttribute(xml, resolver, pmDisciplineKey, pmDiscipline, false, options);
            if (obj != null){
                setPmDiscipline(obj);
            }
        }
    }

    @Override
    public boolean setIntProperty(String key, int value){
       if (qualityScoreKey.equals(key)) {
            setQualityScore(value);
            return true;
        }
       if (userIdLastNumericValueKey.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }
    @Override
    public int getIntProperty(String key){
       if (qualityScoreKey.equals(key)) {
            return getQualityScore();
        }
       if (userIdLastNumericValueKey.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String keyPath) {
        if (qualityScoreKey.equals(keyPath)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(keyPath)) {
            return getQualityReason();
        }
        if (documentationKey.equals(keyPath)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(keyPath)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(keyPath)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(keyPath)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(keyPath)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(keyPath)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(keyPath)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(keyPath)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(keyPath);
    }

    @Override
    public boolean setStringProperty(String key, String value){
       if (qualityReasonKey.equals(key)) {
            setQualityReason(value);
            return true;
        }
       if (documentationKey.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
       if (transitFromKey.equals(key)) {
            setTransitFrom(value);
            return true;
        }
       if (transitToKey.equals(key)) {
            setTransitTo(value);
            return true;
        }
       if (pmAuthorKey.equals(key)) {
            setPmAuthor(value);
            return true;
        }
       if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
       if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(value);
            return true;
        }
       if (userIdKey.equals(key)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value){
       if (commentsKey.equals(key)) {
            setComments(value == null ? null : new CommentList((BaseElementList)value));
            return true;
        }
       if (voicesKey.equals(key)) {
            setVoices(value == null ? null : new VoiceList((BaseElementList)value));
            return true;
        }
       if (referencesKey.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((BaseElementList)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key){
       if (commentsKey.equals(key)) {
            return getComments();
        }
       if (voicesKey.equals(key)) {
            return getVoices();
        }
       if (referencesKey.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value){
       if (commentsKey.equals(key)) {
            setComments(value == null ? null : new CommentList((BaseElementList)value));
            return true;
        }
       if (voicesKey.equals(key)) {
            setVoices(value == null ? null : new VoiceList((BaseElementList)value));
            return true;
        }
       if (referencesKey.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((BaseElementList)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key){
       if (commentsKey.equals(key)) {
            return getComments();
        }
       if (voicesKey.equals(key)) {
            return getVoices();
        }
       if (referencesKey.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, CollectionElementFactory notifier) {
        if (commentsKey.equals(key)) {
            commentsObserver = notifier;
            return;
        }
        if (voicesKey.equals(key)) {
            voicesObserver = notifier;
            return;
        }
        if (referencesKey.equals(key)) {
            referencesObserver = notifier;
            return;
        }
        super.onChange(key, notifier);
    }
    @Override
    protected boolean isLocalOnly(){
        if(references != null){
            Iterator i = references.elementIterator();
            while(i.hasNext()){
                CollectionMember e = (CollectionMember)i.next();
                if(e.isOwnedByDiagram()){
                    return true;
                }
            }
        }
        if(voices != null){
            Iterator i = voices.elementIterator();
            while(i.hasNext()){
                CollectionMember e = (CollectionMember)i.next();
                if(e.isOwnedByDiagram()){
                    return true;
                }
            }
        }
        if(comments != null){
            Iterator i = comments.elementIterator();
            while(i.hasNext()){
                CollectionMember e = (CollectionMember)i.next();
                if(e.isOwnedByDiagram()){
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setRichStringProperty(String key, String value){
       if (documentationKey.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setRichStringProperty(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key,boolean doc){
       if (documentationKey.equals(key)) {
            return renderDocumentation(doc);
        }
        return super.getStringPropertyFlag(key,doc);
    }

    @Override
    public boolean setElementProperty(String key, ModelItem element) {
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus)element);
            return true;
        }
        if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }
        if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority)element);
            return true;
        }
        if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion)element);
            return true;
        }
        if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration)element);
            return true;
        }
        if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase)element);
            return true;
        }
        if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }
        return super.setElementProperty(key, element);
    }

    @Override
    public ModelItem getElementProperty(String key) {
        if (pmStatusKey.equals(key)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(key)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(key)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(key)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(key)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(key)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }


    /**
     * Checks identity first and then equals, so null-to-null and equal strings are no-ops.
     * Example: from null to "x", the identity test passes, the null test passes, and the value is
     * stored with events. From "a" to a separate equal "a", equals stops the change.
     */
    public void setQualityReason(String v) {
        if (qualityReason != v && (qualityReason == null || !qualityReason.equals(v))) {
            String oldVal = qualityReason;
            qualityReason = v;
            commitChange();
            fireChange("qualityReason" , oldVal, v);
            registerChange();
        }
    }

    public String getQualityReason(){
        return qualityReason;
    }


    public void setComments(CommentList v) {
        // Fires change events; use the two-argument form with false to replace the list silently.
        setComments(v, true);
    }
    public CommentList getComments() {
        // Never returns null: an absent list is replaced with an empty one without events, so
        // merely reading it makes the next save write an empty comments attribute.
        return ensureComments(true);
    }

    /** Replaces the list and rebinds its elements; change events are fired only if {@code fix} is true. */
    public void setComments(CommentList v, boolean fix) {
        // The field is switched before the old list is cleaned up. Listeners are removed from the
        // old elements only if a binding exists, and the old list is always detached.
        CommentList oldVal = comments;
        comments = v;
        if (oldVal != null) {
            if (commentsBinding != null) {
                ModelItem[] a = oldVal.getElements();
                int len = (a == null ? 0 : a.length);
                for (int i = 0; i < len; ++i) {
                    a[i].removeListener(commentsBinding);
                }
            }
            oldVal.detach();
        }
        if (v != null) {
            ModelItem[] a = v.getElements();
            int len = (a == null ? 0 : a.length);
            // The shared listener is fetched only for a non-empty list, so an empty list may leave
            // the binding null until a later non-empty one arrives.
            if (len > 0 && commentsBinding == null) {
                commentsBinding = getReferenceProperty("comments");
            }
            for (int i = 0; i < len; ++i) {
                a[i].addListener(commentsBinding);
                // For an element that already has a change tracker, its subscriptions are saved,
                // the element is tracked again and the tracker is set back. The finally block then
                // clears the subscriptions and restores the saved ones, so the element ends with
                // the same subscriptions even if track throws. If getSubscriptions itself throws,
                // nothing is restored.
                ChangeTracker _cm = a[i].getChangeTracker();
                if (_cm != null) {
                    Subscription[] _s = null;
                    try {
                        _s = a[i].getSubscriptions();
                        _cm.track(a[i], false);
                        a[i].setChangeTracker(_cm);
                    } finally {
                        if (_s != null) {
                            a[i].clearSubscriptions();
                            for (int _j = 0; _j < _s.length; ++_j) {
                                a[i].addSubscription(_s[_j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, commentsKey, true);
        } else {
            // Dropping the binding means the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            commentsBinding = null;
        }
        // Lazy creation in ensureComments passes false, so it changes state without firing events
        // or registering a change.
        if (fix) {
            commitChange();
            fireChange("comments" , oldVal, v);
            registerChange();
        }
    }
    /**
     * With create false, this simply returns the current field, which may be null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }


    /**
     * Besides its own event, this fires an htmlDocumentation flag change from false to true on
     * every real change, as setDocumentationPlain also does.
     */
    public void setDocumentation(String v) {
        if (documentation != v && (documentation == null || !documentation.equals(v))) {
            String oldVal = documentation;
            documentation = v;
            commitChange();
            fireChange("documentation" , oldVal, v);
            registerChange();
            fireBoolChange("htmlDocumentation",false,true);
        }
    }

    public String getDocumentationHtml() {
        return renderDocumentation(true);
    }

    /**
     * Non-null rich text is returned unchanged whatever the flag says. Otherwise, the plain text
     * is converted with TextUtils.plainToHtml when HTML is requested. Example: with rich null and
     * plain "a<b", true returns plainToHtml("a<b") and false returns "a<b".
     */
    public String renderDocumentation(boolean isHtml) {
        if (documentation != null) {
            return documentation;
        }
        if (isHtml) {
            return TextUtils.plainToHtml(documentationPlain);
        }
        return documentationPlain;

    }

    /**
     * Fires under "documentation", the same event name as the rich setter, so a listener cannot
     * tell from the name which form changed.
     */
    public void setDocumentationPlain(String v) {
        if (documentationPlain != v && (documentationPlain == null || !documentationPlain.equals(v))) {
            String oldVal = documentationPlain;
            documentationPlain = v;
            commitChange();
            fireChange("documentation" , oldVal, v);
            registerChange();
            fireBoolChange("htmlDocumentation",false,true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList v) {
        // Fires change events; the voices methods follow the same steps as the comments ones, with
        // their own listener and key.
        setVoices(v, true);
    }
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /** Replaces the list and rebinds its elements; change events are fired only if {@code fix} is true. */
    public void setVoices(VoiceList v, boolean fix) {
        VoiceList oldVal = voices;
        voices = v;
        if (oldVal != null) {
            if (voicesBinding != null) {
                ModelItem[] a = oldVal.getElements();
                int len = (a == null ? 0 : a.length);
                for (int i = 0; i < len; ++i) {
                    a[i].removeListener(voicesBinding);
                }
            }
            oldVal.detach();
        }
        if (v != null) {
            ModelItem[] a = v.getElements();
            int len = (a == null ? 0 : a.length);
            if (len > 0 && voicesBinding == null) {
                voicesBinding = getReferenceProperty("voices");
            }
            for (int i = 0; i < len; ++i) {
                a[i].addListener(voicesBinding);
                ChangeTracker _cm = a[i].getChangeTracker();
                if (_cm != null) {
                    Subscription[] _s = null;
                    try {
                        _s = a[i].getSubscriptions();
                        _cm.track(a[i], false);
                        a[i].setChangeTracker(_cm);
                    } finally {
                        if (_s != null) {
                            a[i].clearSubscriptions();
                            for (int _j = 0; _j < _s.length; ++_j) {
                                a[i].addSubscription(_s[_j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, voicesKey, true);
        } else {
            voicesBinding = null;
        }
        if (fix) {
            commitChange();
            fireChange("voices" , oldVal, v);
            registerChange();
        }
    }
    /**
     * Creates an empty list silently when asked to; with create false it may return null.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }


    public void setReferences(ReferenceList v) {
        // Fires change events; the references methods mirror the comments ones step for step.
        setReferences(v, true);
    }
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /** Replaces the list and rebinds its elements; change events are fired only if {@code fix} is true. */
    public void setReferences(ReferenceList v, boolean fix) {
        ReferenceList oldVal = references;
        references = v;
        if (oldVal != null) {
            if (referencesBinding != null) {
                ModelItem[] a = oldVal.getElements();
                int len = (a == null ? 0 : a.length);
                for (int i = 0; i < len; ++i) {
                    a[i].removeListener(referencesBinding);
                }
            }
            oldVal.detach();
        }
        if (v != null) {
            ModelItem[] a = v.getElements();
            int len = (a == null ? 0 : a.length);
            if (len > 0 && referencesBinding == null) {
                referencesBinding = getReferenceProperty("references");
            }
            for (int i = 0; i < len; ++i) {
                a[i].addListener(referencesBinding);
                ChangeTracker _cm = a[i].getChangeTracker();
                if (_cm != null) {
                    Subscription[] _s = null;
                    try {
                        _s = a[i].getSubscriptions();
                        _cm.track(a[i], false);
                        a[i].setChangeTracker(_cm);
                    } finally {
                        if (_s != null) {
                            a[i].clearSubscriptions();
                            for (int _j = 0; _j < _s.length; ++_j) {
                                a[i].addSubscription(_s[_j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, referencesKey, true);
        } else {
            referencesBinding = null;
        }
        if (fix) {
            commitChange();
            fireChange("references" , oldVal, v);
            registerChange();
        }
    }
    /**
     * Used by the public getter, so reading references creates an empty list without any event.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }


    /**
     * Uses the same identity-then-equals test as setQualityReason; transitTo behaves identically.
     */
    public void setTransitFrom(String v) {
        if (transitFrom != v && (transitFrom == null || !transitFrom.equals(v))) {
            String oldVal = transitFrom;
            transitFrom = v;
            commitChange();
            fireChange("transitFrom" , oldVal, v);
            registerChange();
        }
    }

    public String getTransitFrom(){
        return transitFrom;
    }


    public void setTransitTo(String v) {
        if (transitTo != v && (transitTo == null || !transitTo.equals(v))) {
            String oldVal = transitTo;
            transitTo = v;
            commitChange();
            fireChange("transitTo" , oldVal, v);
            registerChange();
        }
    }

    public String getTransitTo(){
        return transitTo;
    }


    /**
     * Compares by identity only. Events are fired before the listener moves: it is removed from
     * the old value, then attached to the new one. The cached PmListener is reused across values
     * and is dropped when the value is cleared, so the next value gets a new one.
     */
    public void setPmStatus(PmStatus v) {
        if (pmStatus != v) {
            PmStatus oldVal = pmStatus;
            pmStatus = v;
            commitChange();
            fireChange("pmStatus" , oldVal, v);
            registerChange();
            if (oldVal != null) {
                oldVal.removeListener(pmStatusBinding);
            }
            if (v != null) {
                if (pmStatusBinding == null) {
                    pmStatusBinding = new PmListener(this, pmStatusKey);
                }
                v.addListener(pmStatusBinding);
            } else {
                pmStatusBinding = null;
            }
        }
    }


    public PmStatus getPmStatus() {
        return pmStatus;
    }


    /**
     * Same listener handover as setPmStatus, using its own binding and key.
     */
    public void setPmDifficulty(PmDifficulty v) {
        if (pmDifficulty != v) {
            PmDifficulty oldVal = pmDifficulty;
            pmDifficulty = v;
            commitChange();
            fireChange("pmDifficulty" , oldVal, v);
            registerChange();
            if (oldVal != null) {
                oldVal.removeListener(pmDifficultyBinding);
            }
            if (v != null) {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
                }
                v.addListener(pmDifficultyBinding);
            } else {
                pmDifficultyBinding = null;
            }
        }
    }


    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }


    /**
     * Same listener handover as setPmStatus, using its own binding and key.
     */
    public void setPmPriority(PmPriority v) {
        if (pmPriority != v) {
            PmPriority oldVal = pmPriority;
            pmPriority = v;
            commitChange();
            fireChange("pmPriority" , oldVal, v);
            registerChange();
            if (oldVal != null) {
                oldVal.removeListener(pmPriorityBinding);
            }
            if (v != null) {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding = new PmListener(this, pmPriorityKey);
                }
                v.addListener(pmPriorityBinding);
            } else {
                pmPriorityBinding = null;
            }
        }
    }


    public PmPriority getPmPriority() {
        return pmPriority;
    }


    /**
     * Same listener handover as setPmStatus, using its own binding and key.
     */
    public void setPmVersion(PmVersion v) {
        if (pmVersion != v) {
            PmVersion oldVal = pmVersion;
            pmVersion = v;
            commitChange();
            fireChange("pmVersion" , oldVal, v);
            registerChange();
            if (oldVal != null) {
                oldVal.removeListener(pmVersionBinding);
            }
            if (v != null) {
                if (pmVersionBinding == null) {
                    pmVersionBinding = new PmListener(this, pmVersionKey);
                }
                v.addListener(pmVersionBinding);
            } else {
                pmVersionBinding = null;
            }
        }
    }


    public PmVersion getPmVersion() {
        return pmVersion;
    }


    /**
     * Same listener handover as setPmStatus, using its own binding and key.
     */
    public void setPmIteration(PmIteration v) {
        if (pmIteration != v) {
            PmIteration oldVal = pmIteration;
            pmIteration = v;
            commitChange();
            fireChange("pmIteration" , oldVal, v);
            registerChange();
            if (oldVal != null) {
                oldVal.removeListener(pmIterationBinding);
            }
            if (v != null) {
                if (pmIterationBinding == null) {
                    pmIterationBinding = new PmListener(this, pmIterationKey);
                }
                v.addListener(pmIterationBinding);
            } else {
                pmIterationBinding = null;
            }
        }
    }


    public PmIteration getPmIteration() {
        return pmIteration;
    }


    /**
     * Same listener handover as setPmStatus, using its own binding and key.
     */
    public void setPmPhase(PmPhase v) {
        if (pmPhase != v) {
            PmPhase oldVal = pmPhase;
            pmPhase = v;
            commitChange();
            fireChange("pmPhase" , oldVal, v);
            registerChange();
            if (oldVal != null) {
                oldVal.removeListener(pmPhaseBinding);
            }
            if (v != null) {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding = new PmListener(this, pmPhaseKey);
                }
                v.addListener(pmPhaseBinding);
            } else {
                pmPhaseBinding = null;
            }
        }
    }


    public PmPhase getPmPhase() {
        return pmPhase;
    }


    /**
     * Same listener handover as setPmStatus, using its own binding and key.
     */
    public void setPmDiscipline(PmDiscipline v) {
        if (pmDiscipline != v) {
            PmDiscipline oldVal = pmDiscipline;
            pmDiscipline = v;
            commitChange();
            fireChange("pmDiscipline" , oldVal, v);
            registerChange();
            if (oldVal != null) {
                oldVal.removeListener(pmDisciplineBinding);
            }
            if (v != null) {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
                }
                v.addListener(pmDisciplineBinding);
            } else {
                pmDisciplineBinding = null;
            }
        }
    }


    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }


    /**
     * Accepts null, which loadChildren can pass when the attribute is missing; saving still writes
     * the field afterwards.
     */
    public void setPmAuthor(String v) {
        if (pmAuthor != v && (pmAuthor == null || !pmAuthor.equals(v))) {
            String oldVal = pmAuthor;
            pmAuthor = v;
            commitChange();
            fireChange("pmAuthor" , oldVal, v);
            registerChange();
        }
    }

    public String getPmAuthor(){
        return pmAuthor;
    }


    public void setPmCreateDateTime(String v) {
        if (pmCreateDateTime != v && (pmCreateDateTime == null || !pmCreateDateTime.equals(v))) {
            String oldVal = pmCreateDateTime;
            pmCreateDateTime = v;
            commitChange();
            fireChange("pmCreateDateTime" , oldVal, v);
            registerChange();
        }
    }

    public String getPmCreateDateTime(){
        return pmCreateDateTime;
    }


    /**
     * Unlike the other setters, this calls commitChange and fireChange but not registerChange.
     */
    public void setPmLastModified(String v) {
        if (pmLastModified != v && (pmLastModified == null || !pmLastModified.equals(v))) {
            String oldVal = pmLastModified;
            pmLastModified = v;
            commitChange();
            fireChange("pmLastModified" , oldVal, v);
        }
    }

    public String getPmLastModified(){
        return pmLastModified;
    }


    /**
     * After the change event, the shared ElementIdManager is asked to refresh this element, so the
     * manager sees the new id only once the field is already updated.
     */
    public void setUserId(String v) {
        if (userId != v && (userId == null || !userId.equals(v))) {
            String oldVal = userId;
            userId = v;
            commitChange();
            fireChange("userID" , oldVal, v);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId(){
        return userId;
    }


    /**
     * Plain int comparison; any value, including negatives, is accepted, and only 0 is left out
     * when saving.
     */
    public void setUserIdLastNumericValue(int v) {
        if (userIdLastNumericValue != v) {
            int oldVal = userIdLastNumericValue;
            userIdLastNumericValue = v;
            commitChange();
            fireIntChange("userIDLastNumericValue",oldVal, v);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue(){
        return userIdLastNumericValue;
    }

}
