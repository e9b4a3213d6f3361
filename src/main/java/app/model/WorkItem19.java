/*
 * Holds one work item's data: a quality score and reason, three owned lists (comments, voices,
 * references), documentation kept as rich text and as plain text, transit strings, seven single
 * project elements, author and time strings, a user id, and an attribute list. Name-keyed
 * accessors such as getProperty, setStringProperty and getElementProperty match a key constant and
 * forward to the typed setter or getter. Names they do not handle go to ModelElement35. Most
 * setters do nothing when the value is unchanged; otherwise they store it, call commitChange and
 * fire a change event under the matching key. Loading passes each value read back through these
 * setters, so the same events and back-links follow.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles only this class's keys and returns the superclass result for any
 * other name, so a key missing from one override silently falls through to ModelElement35.
 */
public class WorkItem19 extends ModelElement35 {

    /**
     * Each constant is used as the property name, as the change-event key and as the element name
     * in saved data, so changing a value changes which saved entries are written and read.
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
    public static final String attributesKey = "attributes";

    /**
     * -1 marks an unset score. getProperty reports -1 as the default, and saving omits the score
     * while it is -1.
     */
    private int score = -1;
    private String qualityReason = null;
    /**
     * Owned comment list. It is null until it is set, loaded or first read through getComments,
     * which installs an empty one.
     */
    private CommentList comments = null;
    /**
     * Back-link given to each comment through addReferencedBy. getReferenceProperty creates it
     * lazily, and setComments resets it to null when the list is set to null.
     */
    private ChangeListener2 commentsLink;
    /**
     * Factory handed to the Comments descriptor built in getProperty. It is stored by onChange and
     * stays null until onChange receives the comments key.
     */
    private ElementFactory5 commentsListener;
    /**
     * Rich documentation. When it is non-null, resolveDocumentation returns it ahead of
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation. The empty default is not saved, so only a null or non-empty value
     * reaches the saved data.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesListener;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesListener;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each Pm field below pairs with its own link, created as a PmListener when a value is first
     * set and cleared when the value becomes null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    /**
     * Author and creation time are filled from DefaultsProvider when the object is built, and both
     * are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero means unset, and saving omits this value while it is zero.
     */
    private int userIdLastNumericValue = 0;
    private AttributeList attributes = null;
    /**
     * Attributes use a StereotypeListener link, unlike the CollectionListener used for the three
     * owned lists.
     */
    private ChangeListener2 attributesLink;

    public WorkItem19(ElementType type) {
        super(type);
    }

    public void setScore(int value) {
        // An equal value returns early, so no commit, event or change record is produced. On a
        // first score of 5 the event carries -1 as the old value and 5 as the new one.
        if (score != value) {
            int oldValue = score;
            score = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, value);
            registerChange();
        }
    }

    public int getScore() {
        return score;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        // A new descriptor is built on each call. For scalar kinds the last argument is the
        // default value; for lists and enumerations it is the element type names. The three list
        // descriptors also receive the factory last stored by onChange, which may still be null.
        if (qualityScoreKey.equals(name)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(name)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals(name)) {
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsListener);
        } else if (documentationKey.equals(name)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals(name)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesListener);
        } else if (referencesKey.equals(name)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesListener);
        } else if (transitFromKey.equals(name)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals(name)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        } else if (pmDifficultyKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (pmPriorityKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (pmVersionKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        } else if (pmIterationKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (pmPhaseKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (pmDisciplineKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (pmAuthorKey.equals(name)) {
            // The default is read again from DefaultsProvider on each call, the same source the
            // field initialiser used.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(name)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(name)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIdKey.equals(name)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        } else if (userIdLastNumericValueKey.equals(name)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        } else if (attributesKey.equals(name)) {
            // Attributes are the only entry built as a ClassifierFeature, and the only one given
            // false where every other entry passes true.
            return new ClassifierFeature(this, attributesKey, "Attributes", false, new String[]{"Attribute"});
        }
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        // Each link is created on first request and the same instance is returned afterwards. The
        // collection setters and this method therefore share one listener per list until a setter
        // drops it by setting that list to null.
        if (commentsKey.equals(name)) {
            if (commentsLink == null)
                commentsLink = new CollectionListener(this, commentsKey);
            return commentsLink;
        } else if (voicesKey.equals(name)) {
            if (voicesLink == null)
                voicesLink = new CollectionListener(this, voicesKey);
            return voicesLink;
        } else if (referencesKey.equals(name)) {
            if (referencesLink == null)
                referencesLink = new CollectionListener(this, referencesKey);
            return referencesLink;
        } else if (attributesKey.equals(name)) {
            if (attributesLink == null)
                attributesLink = new StereotypeListener(this, attributesKey);
            return attributesLink;
        }
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
        // Superclass content is written first. The fields below are appended only when they differ
        // from their defaults, except author and creation time.
        XmlElement elem = super.buildSaveStateInner(wctx);
        if (score != -1)
            writeInt(elem, qualityScoreKey, score);
        if (qualityReason != null)
            writeString(elem, qualityReasonKey, qualityReason);
        // The three owned lists are written with true as the last flag, while the Pm elements and
        // attributes use false. The loaders pass the same flags when reading.
        if (comments != null)
            writeChild(elem, wctx, commentsKey, comments, true);
        if (documentation != null)
            writeString(elem, documentationKey, documentation);
        // This field is written under the literal documentation_plain, not a key constant. For
        // example, "" is omitted, but "x" or null is written.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(elem, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(elem, wctx, voicesKey, voices, true);
        if (references != null)
            writeChild(elem, wctx, referencesKey, references, true);
        if (transitFrom != null)
            writeString(elem, transitFromKey, transitFrom);
        if (transitTo != null)
            writeString(elem, transitToKey, transitTo);
        if (pmStatus != null)
            writeChild(elem, wctx, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(elem, wctx, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(elem, wctx, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeChild(elem, wctx, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeChild(elem, wctx, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeChild(elem, wctx, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(elem, wctx, pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written unconditionally, whatever their value, including
        // null.
        writeString(elem, pmAuthorKey, pmAuthor);
        writeString(elem, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(elem, pmLastModifiedKey, pmLastModified);
        if (userId != null)
            writeString(elem, userIdKey, userId);
        if (userIdLastNumericValue != 0)
            writeInt(elem, userIdLastNumericValueKey, userIdLastNumericValue);
        if (attributes != null)
            writeChild(elem, wctx, attributesKey, attributes, false);
        return elem;
    }

    @Override
    protected void loadChildren(XmlElement elem, ReadContext loader, ReadOptions options) throws IOException, ParseException {
        // The superclass loads first. Each scalar read below passes the field's current value as
        // the fallback. When that fallback comes back, the setter sees an equal value and does
        // nothing.
        super.loadChildren(elem, loader, options);
        setScore(readInt(elem, qualityScoreKey, score));
        setQualityReason(readString(elem, qualityReasonKey, qualityReason));
        // A null result clears the comments. Otherwise a fresh empty list is set as an undoable
        // change and then filled through add. Because the setter's per-child linking loop runs on
        // the still-empty list, each loaded child goes in through add alone.
        ModelNode2[] newChildren = readChildren(elem, loader, commentsKey, (ModelNode2[]) null, true, options);
        if (newChildren == null)
            setComments((CommentList) null);
        else {
            int len = newChildren.length;
            setComments(new CommentList());
            for (int i = 0; i < len; i++)
                comments.add(newChildren[i]);
        }
        // Rich and plain documentation are read separately. Each fires its own change under the
        // documentation key only when it differs.
        setDocumentation(readString(elem, documentationKey, documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        // Voices are loaded the same way as comments: null clears the list, and anything else
        // installs a new list and adds each child.
        newChildren = readChildren(elem, loader, voicesKey, (ModelNode2[]) null, true, options);
        if (newChildren == null)
            setVoices((VoiceList) null);
        else {
            int len = newChildren.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++)
                voices.add(newChildren[i]);
        }
        // References follow the same pattern as comments and voices.
        newChildren = readChildren(elem, loader, referencesKey, (ModelNode2[]) null, true, options);
        if (newChildren == null)
            setReferences((ReferenceList) null);
        else {
            int len = newChildren.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++)
                references.add(newChildren[i]);
        }
        setTransitFrom(readString(elem, transitFromKey, transitFrom));
        setTransitTo(readString(elem, transitToKey, transitTo));
        // Author and creation time pass null as the fallback instead of the current value, so a
        // null result replaces the defaults filled in at construction.
        setPmAuthor(readString(elem, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));
        setUserId(readString(elem, userIdKey, userId));
        setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement elem, ReadContext loader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, loader, options);
        // Each Pm element is set only when readChild returns non-null, so a null result keeps the
        // current element. The current value is also passed to readChild as its fallback.
        PmStatus newChild = (PmStatus) readChild(elem, loader, pmStatusKey, pmStatus, false, options);
        if (newChild != null)
            setPmStatus(newChild);
        PmDifficulty newChild1 = (PmDifficulty) readChild(elem, loader, pmDifficultyKey, pmDifficulty, false, options);
        if (newChild1 != null)
            setPmDifficulty(newChild1);
        PmPriority newChild2 = (PmPriority) readChild(elem, loader, pmPriorityKey, pmPriority, false, options);
        if (newChild2 != null)
            setPmPriority(newChild2);
        PmVersion newChild3 = (PmVersion) readChild(elem, loader, pmVersionKey, pmVersion, false, options);
        if (newChild3 != null)
            setPmVersion(newChild3);
        PmIteration newChild4 = (PmIteration) readChild(elem, loader, pmIterationKey, pmIteration, false, options);
        if (newChild4 != null)
            setPmIteration(newChild4);
        PmPhase newChild5 = (PmPhase) readChild(elem, loader, pmPhaseKey, pmPhase, false, options);
        if (newChild5 != null)
            setPmPhase(newChild5);
        PmDiscipline newChild6 = (PmDiscipline) readChild(elem, loader, pmDisciplineKey, pmDiscipline, false, options);
        if (newChild6 != null)
            setPmDiscipline(newChild6);
        // Attributes are read with the false flag. Unlike the Pm elements, they are cleared when
        // the read returns null.
        ModelNode2[] newChildren = readChildren(elem, loader, attributesKey, (ModelNode2[]) null, false, options);
        if (newChildren == null)
            setAttributes((AttributeList) null);
        else {
            int len = newChildren.length;
            setAttributes(new AttributeList());
            for (int i = 0; i < len; i++)
                attributes.add(newChildren[i]);
        }
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        // Returns true for the two int keys handled here; any other name is passed on and the
        // superclass result is returned.
        if (qualityScoreKey.equals(name)) {
            setScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (qualityScoreKey.equals(name))
            return getScore();
        else if (userIdLastNumericValueKey.equals(name))
            return getUserIdLastNumericValue();
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        // Int values are turned into text, so an unset score gives "-1" and an unset user id
        // counter gives "0". The documentation key returns the plain form, not the rich one.
        if (qualityScoreKey.equals(name))
            return String.valueOf(getScore());
        else if (qualityReasonKey.equals(name))
            return getQualityReason();
        else if (documentationKey.equals(name))
            return getDocumentationPlain();
        else if (transitFromKey.equals(name))
            return getTransitFrom();
        else if (transitToKey.equals(name))
            return getTransitTo();
        else if (pmAuthorKey.equals(name))
            return getPmAuthor();
        else if (pmCreateDateTimeKey.equals(name))
            return getPmCreateDateTime();
        else if (pmLastModifiedKey.equals(name))
            return getPmLastModified();
        else if (userIdKey.equals(name))
            return getUserId();
        else if (userIdLastNumericValueKey.equals(name))
            return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        // The documentation key sets only the plain form here; setStringPropertyB sets the rich
        // form under the same key.
        if (qualityReasonKey.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        // The given reference is cast to ElementList3 and wrapped in a new typed list, which
        // replaces the whole collection as an undoable change. A null value clears it, and a
        // reference of another type throws ClassCastException at the cast.
        if (commentsKey.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (attributesKey.equals(name)) {
            setAttributes(value == null ? null : new AttributeList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        // This goes through the public getters, so asking for a list that is still null creates
        // and installs an empty one without an undoable change or event.
        if (commentsKey.equals(name))
            return getComments();
        else if (voicesKey.equals(name))
            return getVoices();
        else if (referencesKey.equals(name))
            return getReferences();
        else if (attributesKey.equals(name))
            return getAttributes();
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference child) {
        // Each handled key replaces the whole list with one built from child, the same as
        // setCollectionProperty. Attributes are not handled here and go to the superclass.
        if (commentsKey.equals(name)) {
            setComments(child == null ? null : new CommentList((ElementList3) child));
            return true;
        } else if (voicesKey.equals(name)) {
            setVoices(child == null ? null : new VoiceList((ElementList3) child));
            return true;
        } else if (referencesKey.equals(name)) {
            setReferences(child == null ? null : new ReferenceList((ElementList3) child));
            return true;
        }
        return super.addCollectionProperty(name, child);
    }

    @Override
    public ElementReference getListProperty(String name) {
        // Same lookup as getCollectionProperty, including lazy creation, but attributes are left
        // to the superclass.
        if (commentsKey.equals(name))
            return getComments();
        else if (voicesKey.equals(name))
            return getVoices();
        else if (referencesKey.equals(name))
            return getReferences();
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String events, ElementFactory5 target) {
        // Stores the factory per list key for getProperty to hand to the descriptors it builds
        // later. Descriptors already built keep the factory they were given. Other keys go to the
        // superclass.
        if (commentsKey.equals(events))
            commentsListener = target;
        else if (voicesKey.equals(events))
            voicesListener = target;
        else if (referencesKey.equals(events))
            referencesListener = target;
        else
            super.onChange(events, target);
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any reference, voice or comment element reports
        // isOwnedByDiagram. Attributes are not checked, and the superclass is asked only when none
        // of these does. The fields are read directly, so no empty list is created as the getters
        // would, and each element is cast to ModelElement35.
        if (references != null) {
            for (Iterator en = references.iterator(); en.hasNext(); )
                if (((ModelElement35) en.next()).isOwnedByDiagram())
                    return true;
        }
        if (voices != null) {
            for (Iterator en = voices.iterator(); en.hasNext(); )
                if (((ModelElement35) en.next()).isOwnedByDiagram())
                    return true;
        }
        if (comments != null) {
            for (Iterator en = comments.iterator(); en.hasNext(); )
                if (((ModelElement35) en.next()).isOwnedByDiagram())
                    return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        // Routes the documentation key to the rich form. Compare setStringProperty, which sets the
        // plain form for the same key.
        if (documentationKey.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean convertEOL) {
        // convertEOL matters only when no rich documentation is set; see resolveDocumentation.
        if (documentationKey.equals(name))
            return resolveDocumentation(convertEOL);
        return super.getStringPropertyFlag(name, convertEOL);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        // The node is cast to the Pm type for its key, so a node of another type throws
        // ClassCastException before any state changes.
        if (pmStatusKey.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (pmDifficultyKey.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (pmPriorityKey.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (pmVersionKey.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (pmIterationKey.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (pmPhaseKey.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (pmDisciplineKey.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (pmStatusKey.equals(name))
            return getPmStatus();
        else if (pmDifficultyKey.equals(name))
            return getPmDifficulty();
        else if (pmPriorityKey.equals(name))
            return getPmPriority();
        else if (pmVersionKey.equals(name))
            return getPmVersion();
        else if (pmIterationKey.equals(name))
            return getPmIteration();
        else if (pmPhaseKey.equals(name))
            return getPmPhase();
        else if (pmDisciplineKey.equals(name))
            return getPmDiscipline();
        return super.getElementProperty(name);
    }

    public void setQualityReason(String value) {
        // The identity test catches the same instance and the both-null case, and the equals test
        // catches equal strings. With old null and new null, the method returns early; with old
        // "a" and a distinct new "a", it also returns early; with old "a" and new null, the value
        // changes.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        // The public one-argument form always records an undoable change.
        setComments(value, true);
    }


    public CommentList getComments() {
        // Never returns null. A missing list is created and installed with undoable false, so
        // reading produces no commit, event or undo record.
        return getOrCreateComments(true);
    }

    public void setComments(CommentList value, boolean undoable) {
        // The field is replaced first, then the back-links move. Children of the old list lose the
        // comments link and the old list is released, while children of the new list gain it. With
        // undoable false, as getOrCreateComments uses, no commit or event follows.
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            // Link removal is skipped when no link has been created.
            if (commentsLink != null) {
                ModelNode2[] children = oldValue.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++)
                    children[i].removeReferencedBy(commentsLink);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int len = children == null ? 0 : children.length;
            // The link is created only when the new list has children. An empty list leaves it as
            // it was, which may be null.
            if (len > 0) {
                if (commentsLink == null)
                    commentsLink = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < len; i++) {
                children[i].addReferencedBy(commentsLink);
                // For a child with a change tracker, tracking is run again and the tracker
                // reassigned. The node's model views are captured first and put back in finally,
                // so the views are restored even when track throws.
                ChangeTracker cTracker = children[i].getChangeTracker();
                if (cTracker != null) {
                    Subscription[] syncRemoveSet = null;
                    try {
                        syncRemoveSet = children[i].getModelViewArray();
                        cTracker.track(children[i], false);
                        children[i].setChangeTracker(cTracker);
                    } finally {
                        // restore the node's original subscriptions
                        if (syncRemoveSet != null) {
                            children[i].clearViewsNoCheck();
                            for (int c = 0; c < syncRemoveSet.length; c++)
                                children[i].addModelView(syncRemoveSet[c]);
                        }
                    }
                }
            }
            // attach runs after every child is linked. Its last flag is true for the three owned
            // lists and false for attributes.
            value.attach(this, "comments", true);
        } else
            commentsLink = null;
        // Events fire only after the links are updated, so listeners already see the new children
        // linked.
        if (undoable) {
            commitChange();
            fireChange(commentsKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With createResource false, the field is returned as it is, possibly null.
     */
    protected CommentList getOrCreateComments(boolean createResource) {
        if (createResource && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, (Object) oldValue, (Object) value);
            registerChange();
            // Besides the documentation event, this fires htmlDocumentation as a false-to-true
            // boolean change each time the text changes.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Equivalent to resolveDocumentation(true): the rich text when present, otherwise the plain
     * text passed through TextUtils.toHtml.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    public String resolveDocumentation(boolean convertEOL) {
        // Rich text wins whatever convertEOL is. If documentation is null and the plain text is "a
        // b", true returns TextUtils.toHtml("a b") and false returns "a b" unchanged.
        if (documentation != null)
            return documentation;
        if (convertEOL)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            // This fires under the same documentationKey as setDocumentation, so the key alone
            // does not tell listeners which form changed.
            fireChange(documentationKey, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }


    /**
     * Never returns null, and it creates the list without an undoable change, like getComments.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    public void setVoices(VoiceList value, boolean undoable) {
        // Mirrors setComments(CommentList, boolean) step for step, using voicesLink, the
        // change-tracker restore and attach under "voices".
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesLink != null) {
                ModelNode2[] children = oldValue.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++)
                    children[i].removeReferencedBy(voicesLink);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int len = children == null ? 0 : children.length;
            if (len > 0) {
                if (voicesLink == null)
                    voicesLink = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < len; i++) {
                children[i].addReferencedBy(voicesLink);
                ChangeTracker cTracker = children[i].getChangeTracker();
                if (cTracker != null) {
                    Subscription[] syncRemoveSet = null;
                    try {
                        syncRemoveSet = children[i].getModelViewArray();
                        cTracker.track(children[i], false);
                        children[i].setChangeTracker(cTracker);
                    } finally {
                        // restore the node's original subscriptions
                        if (syncRemoveSet != null) {
                            children[i].clearViewsNoCheck();
                            for (int c = 0; c < syncRemoveSet.length; c++)
                                children[i].addModelView(syncRemoveSet[c]);
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else
            voicesLink = null;
        if (undoable) {
            commitChange();
            fireChange(voicesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With createResource false, the field is returned as it is, possibly null.
     */
    protected VoiceList getOrCreateVoices(boolean createResource) {
        if (createResource && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }


    /**
     * Never returns null; a missing list is created without an undoable change.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    public void setReferences(ReferenceList value, boolean undoable) {
        // Mirrors setComments(CommentList, boolean), using referencesLink and attach under
        // "references".
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesLink != null) {
                ModelNode2[] children = oldValue.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++)
                    children[i].removeReferencedBy(referencesLink);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int len = children == null ? 0 : children.length;
            if (len > 0) {
                if (referencesLink == null)
                    referencesLink = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < len; i++) {
                children[i].addReferencedBy(referencesLink);
                ChangeTracker cTracker = children[i].getChangeTracker();
                if (cTracker != null) {
                    Subscription[] syncRemoveSet = null;
                    try {
                        syncRemoveSet = children[i].getModelViewArray();
                        cTracker.track(children[i], false);
                        children[i].setChangeTracker(cTracker);
                    } finally {
                        // restore the node's original subscriptions
                        if (syncRemoveSet != null) {
                            children[i].clearViewsNoCheck();
                            for (int c = 0; c < syncRemoveSet.length; c++)
                                children[i].addModelView(syncRemoveSet[c]);
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else
            referencesLink = null;
        if (undoable) {
            commitChange();
            fireChange(referencesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With createResource false, the field is returned as it is, possibly null.
     */
    protected ReferenceList getOrCreateReferences(boolean createResource) {
        if (createResource && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    public void setTransitFrom(String value) {
        // Uses the same null-aware equality test as setQualityReason.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        // Uses the same null-aware equality test as setQualityReason.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Comparison is by identity, not equals, so a distinct but equal element still counts as a
        // change. The events fire before the back-link moves, and the same link object is removed
        // from the old element and then added to the new one.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            // The link still held here is the one the old element was given, since it is reset
            // only when the new value is null.
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusLink);
            if (value != null) {
                if (pmStatusLink == null)
                    pmStatusLink = new PmListener(this, pmStatusKey);
                value.addReferencedBy(pmStatusLink);
            } else
                pmStatusLink = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        // Same steps as setPmStatus, with its own link.
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyLink);
            if (value != null) {
                if (pmDifficultyLink == null)
                    pmDifficultyLink = new PmListener(this, pmDifficultyKey);
                value.addReferencedBy(pmDifficultyLink);
            } else
                pmDifficultyLink = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        // Same steps as setPmStatus, with its own link.
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityLink);
            if (value != null) {
                if (pmPriorityLink == null)
                    pmPriorityLink = new PmListener(this, pmPriorityKey);
                value.addReferencedBy(pmPriorityLink);
            } else
                pmPriorityLink = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        // Same steps as setPmStatus, with its own link.
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionLink);
            if (value != null) {
                if (pmVersionLink == null)
                    pmVersionLink = new PmListener(this, pmVersionKey);
                value.addReferencedBy(pmVersionLink);
            } else
                pmVersionLink = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        // Same steps as setPmStatus, with its own link.
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationLink);
            if (value != null) {
                if (pmIterationLink == null)
                    pmIterationLink = new PmListener(this, pmIterationKey);
                value.addReferencedBy(pmIterationLink);
            } else
                pmIterationLink = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        // Same steps as setPmStatus, with its own link.
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseLink);
            if (value != null) {
                if (pmPhaseLink == null)
                    pmPhaseLink = new PmListener(this, pmPhaseKey);
                value.addReferencedBy(pmPhaseLink);
            } else
                pmPhaseLink = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        // Same steps as setPmStatus, with its own link.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineLink);
            if (value != null) {
                if (pmDisciplineLink == null)
                    pmDisciplineLink = new PmListener(this, pmDisciplineKey);
                value.addReferencedBy(pmDisciplineLink);
            } else
                pmDisciplineLink = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // null is accepted and replaces the constructor default, and saving still writes the
        // entry.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // null is accepted and replaces the constructor default, and saving still writes the
        // entry.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String value) {
        // Only when the id actually changes, and after the usual events, is this element passed to
        // ElementIdManager.refreshElement.
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Zero is the unset default and is not saved, so setting zero removes the entry from the
        // next save.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setAttributes(AttributeList value) {
        setAttributes(value, true);
    }


    /**
     * Never returns null; a missing list is created without an undoable change.
     */
    public AttributeList getAttributes() {
        return getOrCreateAttributes(true);
    }

    /**
     * Same back-link steps as setComments, but with no change-tracker step, and attach receives
     * false.
     */
    public void setAttributes(AttributeList value, boolean undoable) {
        AttributeList oldValue = attributes;
        attributes = value;
        if (oldValue != null) {
            if (attributesLink != null) {
                ModelNode2[] children = oldValue.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++)
                    children[i].removeReferencedBy(attributesLink);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int len = children == null ? 0 : children.length;
            if (len > 0) {
                if (attributesLink == null)
                    attributesLink = getReferenceProperty(attributesKey);
            }
            for (int i = 0; i < len; i++)
                children[i].addReferencedBy(attributesLink);
            value.attach(this, "attributes", false);
        } else
            attributesLink = null;
        if (undoable) {
            commitChange();
            fireChange(attributesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With createResource false, the field is returned as it is, possibly null.
     */
    protected AttributeList getOrCreateAttributes(boolean createResource) {
        if (createResource && attributes == null)
            setAttributes(new AttributeList(), false);
        return attributes;
    }
}
