/*
 * Holds the quality, documentation, collection, project-management and partner-link metadata of
 * one model element, and exposes it through typed getters and setters and through a string-keyed
 * property protocol built on the key constants. Each generic dispatcher (setIntProperty,
 * getProperty, setElementProperty and the rest) matches the key, routes it to the typed accessor
 * and returns true, or hands an unmatched key to the superclass. Most setters that change state
 * run commitChange, then a fire call, then registerChange. The collection and referenced-element
 * setters also keep back-reference listeners on the referenced nodes in step with the fields.
 * buildSaveStateInner writes the fields to XML and skips most that are still at their initial
 * values, while loadChildren and loadExtras read them back through the same setters, so loading
 * raises the same change calls as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementMetadata8 extends ModelElement35 {
    /**
     * Each key string is used by the dispatchers and descriptors and also as the attribute or
     * child name in buildSaveStateInner and the load methods, so changing one changes the saved
     * format and what older saves can load.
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
    public static final String partnerLinkKey = "partnerLink";
    /**
     * -1 marks an unset score. buildSaveStateInner skips this value and the descriptor built by
     * getProperty also carries -1, so a fresh element saves no quality score.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until getComments or a load or set installs a list. buildSaveStateInner treats
     * null as nothing to write, and isLocalOnly treats it as nothing to scan.
     */
    private CommentList comments = null;
    /**
     * Back-reference object added to every element of comments. It is obtained on demand through
     * getReferenceProperty and set to null when the list itself becomes null.
     */
    private ChangeListener2 commentsLink;
    /**
     * Set by onChange and passed into the Comments descriptor that getProperty builds. It is null
     * until onChange is called with commentsKey.
     */
    private ElementFactory5 commentsListener;
    /**
     * Rich form of the documentation. While it is null, getDocumentationOrPlain falls back to
     * documentationPlain.
     */
    private String documentation = null;
    /**
     * Starts as the empty string rather than null, and the save step skips exactly this empty
     * value.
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
     * Each PM field is paired with a link field. The setter registers the link on the referenced
     * node and removes it from the previous one.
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
     * Author and creation time are taken from DefaultsProvider when the object is built, and
     * buildSaveStateInner writes them unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 counts as unset: save skips it, and the descriptor built by getProperty also carries 0.
     */
    private int userIDLastNumericValue = 0;
    /**
     * setPartnerLink only accepts null or a node whose model type is BPELPartnerLink or BPPool, so
     * this field holds nothing else when set through it.
     */
    private ModelNode2 partnerLink = null;
    /**
     * Link registered on the current partnerLink node. It is a PmListener like the PM links, not a
     * CollectionListener.
     */
    private ChangeListener2 partnerLinkRef;

    /**
     * The ints are compared directly, so setting the current value raises no calls. Otherwise the
     * previous value is kept so the int change can report old and new between commitChange and
     * registerChange.
     */
    public void setQualityScore(int i) {
        if(qualityScore != i) {
            int old = qualityScore;
            qualityScore = i;
            commitChange();
            fireIntChange(qualityScoreKey, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Handles the two int-valued keys and returns true. Any other name goes to the superclass;
     * null is safe here because the constant is the receiver of equals.
     */
    @Override
    public boolean setIntProperty(String name, int i) {
        if(qualityScoreKey.equals(name)) {
            setQualityScore(i);
            return true;
        } else if(userIDLastNumericValueKey.equals(name)) {
            setUserIDLastNumericValue(i);
            return true;
        } else {
            return super.setIntProperty(name, i);
        }
    }

    /**
     * Read side of setIntProperty. qualityScore answers -1 when unset, and names not listed are
     * answered by the superclass.
     */
    @Override
    public int getIntProperty(String name) {
        if(qualityScoreKey.equals(name)) {
            return getQualityScore();
        } else if(userIDLastNumericValueKey.equals(name)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(name);
        }
    }

    /**
     * Builds a new descriptor on every call instead of caching one. For the scalar descriptors the
     * last argument equals the field's initial value: -1 for qualityScore, 0 for
     * userIDLastNumericValue, the DefaultsProvider values for author and creation time, and null
     * otherwise.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if(qualityScoreKey.equals(name)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if(qualityReasonKey.equals(name)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if(commentsKey.equals(name)) {
            // The collection descriptors capture the listener stored by onChange at the moment of
            // the call, so a descriptor built before onChange runs carries null.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] {
                        "Comment",
                    }, commentsListener);
        } else if(documentationKey.equals(name)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if(voicesKey.equals(name)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] {
                        "Voice",
                    }, voicesListener);
        } else if(referencesKey.equals(name)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[] {
                        "Reference",
                    }, referencesListener);
        } else if(transitFromKey.equals(name)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if(transitToKey.equals(name)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if(pmStatusKey.equals(name)) {
            // Enum descriptors carry the model type names a referenced element may have.
            // partnerLink lists two, the same two names setPartnerLink accepts.
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {
                        "PMStatus",
                    });
        } else if(pmDifficultyKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {
                        "PMDifficulty",
                    });
        } else if(pmPriorityKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {
                        "PMPriority",
                    });
        } else if(pmVersionKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {
                        "PMVersion",
                    });
        } else if(pmIterationKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {
                        "PMIteration",
                    });
        } else if(pmPhaseKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {
                        "PMPhase",
                    });
        } else if(pmDisciplineKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {
                        "PMDiscipline",
                    });
        } else if(pmAuthorKey.equals(name)) {
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if(pmCreateDateTimeKey.equals(name)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if(pmLastModifiedKey.equals(name)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if(userIDKey.equals(name)) {
            return new StringProperty(this, userIDKey, "User ID", true, null);
        } else if(userIDLastNumericValueKey.equals(name)) {
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        } else if(partnerLinkKey.equals(name)) {
            return new EnumPropertyDescriptor(this, partnerLinkKey, "Partner Link", true, new String[] {
                        "BPELPartnerLink",
                        "BPPool",
                    });
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Every new instance is named PartnerLink, whatever elementType is passed.
     */
    public ElementMetadata8(ElementType elementType) {
        super(elementType);
        setName("PartnerLink");
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        // Creates each collection's CollectionListener on the first request and returns the cached
        // one afterwards, so all elements of one list share a single back-reference object. The
        // WithFlag setters fetch their link through here; PM and partner-link links are built in
        // their own setters instead.
        if(commentsKey.equals(name)) {
            if(commentsLink == null) {
                commentsLink = new CollectionListener(this, commentsKey);
            }
            return commentsLink;
        } else if(voicesKey.equals(name)) {
            if(voicesLink == null) {
                voicesLink = new CollectionListener(this, voicesKey);
            }
            return voicesLink;
        } else if(referencesKey.equals(name)) {
            if(referencesLink == null) {
                referencesLink = new CollectionListener(this, referencesKey);
            }
            return referencesLink;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Starts from the superclass element and appends this class's values, mostly only where they
     * differ from the initial state. A fresh element therefore adds just pmAuthor and
     * pmCreateDateTime, which are written unconditionally.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if(qualityScore != -1) {
            writeInt(element, qualityScoreKey, qualityScore);
        }
        if(qualityReason != null) {
            writeString(element, qualityReasonKey, qualityReason);
        }
        // Collections are written with true as the last flag and single referenced elements with
        // false. The load methods pass the same flags to readChildren and readChild.
        if(comments != null) {
            writeChild(element, writeContext, commentsKey, comments, true);
        }
        if(documentation != null) {
            writeString(element, documentationKey, documentation);
        }
        // Writes when the plain text is null or non-empty, so only the initial empty string is
        // skipped. For example, "" writes nothing, "notes" writes a documentation_plain entry, and
        // null also writes one.
        if(documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if(voices != null) {
            writeChild(element, writeContext, voicesKey, voices, true);
        }
        if(references != null) {
            writeChild(element, writeContext, referencesKey, references, true);
        }
        if(transitFrom != null) {
            writeString(element, transitFromKey, transitFrom);
        }
        if(transitTo != null) {
            writeString(element, transitToKey, transitTo);
        }
        // Each PM reference is written as a child under its key only when set. loadExtras reads
        // these back after loadChildren has finished.
        if(pmStatus != null) {
            writeChild(element, writeContext, pmStatusKey, pmStatus, false);
        }
        if(pmDifficulty != null) {
            writeChild(element, writeContext, pmDifficultyKey, pmDifficulty, false);
        }
        if(pmPriority != null) {
            writeChild(element, writeContext, pmPriorityKey, pmPriority, false);
        }
        if(pmVersion != null) {
            writeChild(element, writeContext, pmVersionKey, pmVersion, false);
        }
        if(pmIteration != null) {
            writeChild(element, writeContext, pmIterationKey, pmIteration, false);
        }
        if(pmPhase != null) {
            writeChild(element, writeContext, pmPhaseKey, pmPhase, false);
        }
        if(pmDiscipline != null) {
            writeChild(element, writeContext, pmDisciplineKey, pmDiscipline, false);
        }
        // Written even when null. loadChildren reads these two with null as the last argument, so
        // the loaded values replace the construction-time defaults.
        writeString(element, pmAuthorKey, pmAuthor);
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
        if(pmLastModified != null) {
            writeString(element, pmLastModifiedKey, pmLastModified);
        }
        if(userID != null) {
            writeString(element, userIDKey, userID);
        }
        if(userIDLastNumericValue != 0) {
            writeInt(element, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        if(partnerLink != null) {
            writeChild(element, writeContext, partnerLinkKey, partnerLink, false);
        }
        return element;
    }

    /**
     * Reads the scalar fields and the three collections through the public setters, so every
     * differing value raises the usual change calls. Each read passes the field's current value as
     * its last argument, except pmAuthor and pmCreateDateTime, which pass null.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(element, readContext, readOptions);
        setQualityScore(readInt(element, qualityScoreKey, qualityScore));
        setQualityReason(readString(element, qualityReasonKey, qualityReason));
        // A null result clears the list. Otherwise an empty CommentList is installed first and
        // filled afterwards, so the linking loop in setCommentsWithFlag sees zero elements and
        // links nothing itself. Voices and references below follow the same pattern.
        ModelNode2[] temp = readChildren(element, readContext, commentsKey, (ModelNode2[])null, true, readOptions);
        if(temp == null) {
            setComments((CommentList)null);
        } else {
            int count = temp.length;
            setComments(new CommentList());
            for(int i = 0; i < count; i++) {
                comments.add(temp[i]);
            }
        }
        setDocumentation(readString(element, documentationKey, documentation));
        // Uses the literal documentation_plain name, matching the name buildSaveStateInner writes.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        temp = readChildren(element, readContext, voicesKey, (ModelNode2[])null, true, readOptions);
        if(temp == null) {
            setVoices((VoiceList)null);
        } else {
            int count = temp.length;
            setVoices(new VoiceList());
            for(int i = 0; i < count; i++) {
                voices.add(temp[i]);
            }
        }
        temp = readChildren(element, readContext, referencesKey, (ModelNode2[])null, true, readOptions);
        if(temp == null) {
            setReferences((ReferenceList)null);
        } else {
            int count = temp.length;
            setReferences(new ReferenceList());
            for(int i = 0; i < count; i++) {
                references.add(temp[i]);
            }
        }
        setTransitFrom(readString(element, transitFromKey, transitFrom));
        setTransitTo(readString(element, transitToKey, transitTo));
        // Passes null rather than the current value, so the DefaultsProvider values set at
        // construction are not handed to the reader.
        setPmAuthor(readString(element, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
        setUserID(readString(element, userIDKey, userID));
        setUserIDLastNumericValue(readInt(element, userIDLastNumericValueKey, userIDLastNumericValue));
    }

    /**
     * Reads the single referenced elements after the superclass extras. A null result leaves the
     * current value untouched instead of clearing it, so a PM field or partner link that reads
     * back as null keeps whatever the element already held.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(element, readContext, readOptions);
        PmStatus status = (PmStatus)readChild(element, readContext, pmStatusKey, pmStatus, false, readOptions);
        if(status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty)readChild(element, readContext, pmDifficultyKey, pmDifficulty, false, readOptions);
        if(difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority)readChild(element, readContext, pmPriorityKey, pmPriority, false, readOptions);
        if(priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion)readChild(element, readContext, pmVersionKey, pmVersion, false, readOptions);
        if(version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration)readChild(element, readContext, pmIterationKey, pmIteration, false, readOptions);
        if(iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase)readChild(element, readContext, pmPhaseKey, pmPhase, false, readOptions);
        if(phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline)readChild(element, readContext, pmDisciplineKey, pmDiscipline, false, readOptions);
        if(discipline != null) {
            setPmDiscipline(discipline);
        }
        // The node goes through setPartnerLink, so a loaded node of a type other than
        // BPELPartnerLink or BPPool is ignored and partnerLink keeps its value.
        ModelNode2 link = readChild(element, readContext, partnerLinkKey, partnerLink, false, readOptions);
        if(link != null) {
            setPartnerLink(link);
        }
    }

    /**
     * Returns true as soon as any element of references, voices or comments reports
     * isOwnedByDiagram, checked in that order; otherwise the superclass decides. It reads the
     * fields rather than the getters because the getters would install empty lists as a side
     * effect.
     */
    @Override
    protected boolean isLocalOnly() {
        if(references != null) {
            for(Iterator iterator = references.iterator(); iterator.hasNext(); ) {
                // Each entry is cast to ModelElement35, so a list entry of another class would
                // throw ClassCastException here.
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(voices != null) {
            for(Iterator iterator = voices.iterator(); iterator.hasNext(); ) {
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Comments are checked last. A null list is skipped the same way as the two above.
        if(comments != null) {
            for(Iterator iterator = comments.iterator(); iterator.hasNext(); ) {
                if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * For the documentation key this sets the plain form, while setStringPropertyB sets the rich
     * form. getPropertyValue returns the plain form to match this setter.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if(qualityReasonKey.equals(name)) {
            setQualityReason(value);
            return true;
        } else if(documentationKey.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if(transitFromKey.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if(transitToKey.equals(name)) {
            setTransitTo(value);
            return true;
        } else if(pmAuthorKey.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if(pmCreateDateTimeKey.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if(pmLastModifiedKey.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if(userIDKey.equals(name)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if(documentationKey.equals(name)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * Int values become strings through String.valueOf, for example "-1" for an unset quality
     * score. String fields come back as stored, which can be null.
     */
    @Override
    public String getPropertyValue(String name) {
        if(qualityScoreKey.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if(qualityReasonKey.equals(name)) {
            return getQualityReason();
        } else if(documentationKey.equals(name)) {
            return getDocumentationPlain();
        } else if(transitFromKey.equals(name)) {
            return getTransitFrom();
        } else if(transitToKey.equals(name)) {
            return getTransitTo();
        } else if(pmAuthorKey.equals(name)) {
            return getPmAuthor();
        } else if(pmCreateDateTimeKey.equals(name)) {
            return getPmCreateDateTime();
        } else if(pmLastModifiedKey.equals(name)) {
            return getPmLastModified();
        } else if(userIDKey.equals(name)) {
            return getUserID();
        } else if(userIDLastNumericValueKey.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(name);
        }
    }

    /**
     * flag decides between converted and raw plain text, but only while no rich documentation is
     * set; see getDocumentationOrPlain.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if(documentationKey.equals(name)) {
            return getDocumentationOrPlain(flag);
        } else {
            return super.getStringPropertyFlag(name, flag);
        }
    }

    /**
     * Each incoming list is cast to ElementList3 and copied into a new typed list, so an
     * ElementReference of another class throws ClassCastException. Null clears the collection and
     * drops its link.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference list) {
        if(commentsKey.equals(name)) {
            setComments((list == null) ? (CommentList)null : new CommentList((ElementList3)list));
            return true;
        } else if(voicesKey.equals(name)) {
            setVoices((list == null) ? (VoiceList)null : new VoiceList((ElementList3)list));
            return true;
        } else if(referencesKey.equals(name)) {
            setReferences((list == null) ? (ReferenceList)null : new ReferenceList((ElementList3)list));
            return true;
        } else {
            return super.setCollectionProperty(name, list);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if(commentsKey.equals(name)) {
            return getComments();
        } else if(voicesKey.equals(name)) {
            return getVoices();
        } else if(referencesKey.equals(name)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    /**
     * Uses the same code as setCollectionProperty, so the incoming list replaces the current one
     * rather than being merged into it.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference list) {
        if(commentsKey.equals(name)) {
            setComments((list == null) ? (CommentList)null : new CommentList((ElementList3)list));
            return true;
        } else if(voicesKey.equals(name)) {
            setVoices((list == null) ? (VoiceList)null : new VoiceList((ElementList3)list));
            return true;
        } else if(referencesKey.equals(name)) {
            setReferences((list == null) ? (ReferenceList)null : new ReferenceList((ElementList3)list));
            return true;
        } else {
            return super.addCollectionProperty(name, list);
        }
    }

    /**
     * Same answers as getCollectionProperty. Both go through the getters, so neither returns null
     * for the three keys handled here.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if(commentsKey.equals(name)) {
            return getComments();
        } else if(voicesKey.equals(name)) {
            return getVoices();
        } else if(referencesKey.equals(name)) {
            return getReferences();
        } else {
            return super.getListProperty(name);
        }
    }

    /**
     * Stores the listener that getProperty later hands to that collection's ElementCommand. A
     * second call for the same name overwrites the first listener.
     */
    @Override
    public void onChange(String name, ElementFactory5 listener) {
        if(commentsKey.equals(name)) {
            commentsListener = listener;
        } else if(voicesKey.equals(name)) {
            voicesListener = listener;
        } else if(referencesKey.equals(name)) {
            referencesListener = listener;
        } else {
            super.onChange(name, listener);
        }
    }

    /**
     * Casts to the field's class before calling the setter, so a node of another class throws
     * ClassCastException. partnerLink accepts any ModelNode2 here and setPartnerLink filters it by
     * model type.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 el) {
        if(pmStatusKey.equals(name)) {
            setPmStatus((PmStatus)el);
            return true;
        } else if(pmDifficultyKey.equals(name)) {
            setPmDifficulty((PmDifficulty)el);
            return true;
        } else if(pmPriorityKey.equals(name)) {
            setPmPriority((PmPriority)el);
            return true;
        } else if(pmVersionKey.equals(name)) {
            setPmVersion((PmVersion)el);
            return true;
        } else if(pmIterationKey.equals(name)) {
            setPmIteration((PmIteration)el);
            return true;
        } else if(pmPhaseKey.equals(name)) {
            setPmPhase((PmPhase)el);
            return true;
        } else if(pmDisciplineKey.equals(name)) {
            setPmDiscipline((PmDiscipline)el);
            return true;
        } else if(partnerLinkKey.equals(name)) {
            setPartnerLink(el);
            return true;
        } else {
            return super.setElementProperty(name, el);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if(pmStatusKey.equals(name)) {
            return getPmStatus();
        } else if(pmDifficultyKey.equals(name)) {
            return getPmDifficulty();
        } else if(pmPriorityKey.equals(name)) {
            return getPmPriority();
        } else if(pmVersionKey.equals(name)) {
            return getPmVersion();
        } else if(pmIterationKey.equals(name)) {
            return getPmIteration();
        } else if(pmPhaseKey.equals(name)) {
            return getPmPhase();
        } else if(pmDisciplineKey.equals(name)) {
            return getPmDiscipline();
        } else if(partnerLinkKey.equals(name)) {
            return getPartnerLink();
        } else {
            return super.getElementProperty(name);
        }
    }

    public void setQualityReason(String quality) {
        // Two-step test. The identity check skips equals when both sides are the same object or
        // both null, and the second check handles a null old value. For example, null to "x"
        // changes, "a" to null changes, and "a" to an equal but distinct "a" does nothing.
        if(qualityReason != quality) {
            if(qualityReason == null || !qualityReason.equals(quality)) {
                String old = qualityReason;
                qualityReason = quality;
                commitChange();
                fireChange(qualityReasonKey, old, quality);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Raises the change calls, unlike ensureComments, which installs its empty list with the flag
     * off.
     */
    public void setComments(CommentList comments) {
        setCommentsWithFlag(comments, true);
    }

    /**
     * Never returns null, because the first call installs an empty CommentList without raising
     * change calls.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Replaces the comment list and moves back-references from the old elements to the new ones.
     * When flag is false, none of commitChange, fireChange or registerChange runs. There is no
     * identity check, so passing the current list also goes through release and reattachment.
     */
    public void setCommentsWithFlag(CommentList comments, boolean flag) {
        CommentList old = this.comments;
        this.comments = comments;
        // Old elements lose the back-reference only if a link exists, since no link means none was
        // added. The old list is released either way.
        if(old != null) {
            if(commentsLink != null) {
                ModelNode2[] list = old.getElements();
                int count = (list == null) ? 0 : list.length;
                for(int i = 0; i < count; i++) {
                    list[i].removeReferencedBy(commentsLink);
                }
            }
            old.release();
        }
        if(comments != null) {
            ModelNode2[] list = comments.getElements();
            int count = (list == null) ? 0 : list.length;
            // The link is fetched only when there is at least one element to register it on, so an
            // empty list leaves commentsLink as it was.
            if(count > 0 && commentsLink == null) {
                commentsLink = getReferenceProperty(commentsKey);
            }
            for(int i = 0; i < count; i++) {
                list[i].addReferencedBy(commentsLink);
                // For an element already in a repository, its model views are captured before
                // track and setRepository. The finally block clears them and adds the captured
                // ones back, so once the capture succeeded the element ends with the same views
                // even if track or setRepository throws.
                ChangeTracker parent = list[i].getDirectRepository();
                if(parent != null) {
                    Subscription[] array = null;
                    try {
                        array = list[i].getModelViewArray();
                        parent.track(list[i], false);
                        list[i].setRepository(parent);
                    } finally {
                        if(array != null) {
                            list[i].clearViewsNoCheck();
                            for(int j = 0; j < array.length; j++) {
                                list[i].addModelView(array[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under commentsKey only after all its elements
            // have been linked.
            comments.attach(this, commentsKey, true);
        } else {
            // With no list there is nothing to link, so the link is dropped and a new one is
            // fetched on demand later.
            commentsLink = null;
        }
        if(flag) {
            commitChange();
            fireChange(commentsKey, old, comments);
            registerChange();
        }
    }

    /**
     * Creation runs with the flag off, so reading the list never raises change calls. With flag
     * false this simply returns the field, which can be null.
     */
    protected CommentList ensureComments(boolean flag) {
        if(flag && comments == null) {
            setCommentsWithFlag(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Same comparison as setQualityReason. After the usual calls it also fires an
     * htmlDocumentation boolean change from false to true.
     */
    public void setDocumentation(String doc) {
        if(documentation != doc) {
            if(documentation == null || !documentation.equals(doc)) {
                String old = documentation;
                documentation = doc;
                commitChange();
                fireChange(documentationKey, old, doc);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation() {
        return getDocumentationOrPlain(true);
    }

    /**
     * The rich text wins whenever it is set. Otherwise flag true passes the plain text through
     * TextUtils.toHtml and flag false returns it unchanged, so getDocumentation, which passes
     * true, gives the converted form when only plain text exists.
     */
    public String getDocumentationOrPlain(boolean flag) {
        if(documentation != null) {
            return documentation;
        } else if(flag) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Fires under the literal documentation name, the same string as documentationKey, so
     * listeners on that key see edits to either form. It also fires the same htmlDocumentation
     * change as setDocumentation.
     */
    public void setDocumentationPlain(String plain) {
        if(documentationPlain != plain) {
            if(documentationPlain == null || !documentationPlain.equals(plain)) {
                String old = documentationPlain;
                documentationPlain = plain;
                commitChange();
                fireChange("documentation", old, plain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Raises the change calls; ensureVoices uses the flag-off variant.
     */
    public void setVoices(VoiceList voices) {
        setVoicesWithFlag(voices, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setCommentsWithFlag, applied to voices and voicesLink, including the view
     * capture and restore around track and setRepository.
     */
    public void setVoicesWithFlag(VoiceList voices, boolean flag) {
        VoiceList old = this.voices;
        this.voices = voices;
        if(old != null) {
            if(voicesLink != null) {
                ModelNode2[] list = old.getElements();
                int count = (list == null) ? 0 : list.length;
                for(int i = 0; i < count; i++) {
                    list[i].removeReferencedBy(voicesLink);
                }
            }
            old.release();
        }
        if(voices != null) {
            ModelNode2[] list = voices.getElements();
            int count = (list == null) ? 0 : list.length;
            if(count > 0 && voicesLink == null) {
                voicesLink = getReferenceProperty(voicesKey);
            }
            for(int i = 0; i < count; i++) {
                list[i].addReferencedBy(voicesLink);
                ChangeTracker parent = list[i].getDirectRepository();
                if(parent != null) {
                    Subscription[] array = null;
                    try {
                        array = list[i].getModelViewArray();
                        parent.track(list[i], false);
                        list[i].setRepository(parent);
                    } finally {
                        if(array != null) {
                            list[i].clearViewsNoCheck();
                            for(int j = 0; j < array.length; j++) {
                                list[i].addModelView(array[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, voicesKey, true);
        } else {
            voicesLink = null;
        }
        if(flag) {
            commitChange();
            fireChange(voicesKey, old, voices);
            registerChange();
        }
    }

    /**
     * With flag true, installs an empty VoiceList without change calls when none exists, so
     * getVoices never returns null.
     */
    protected VoiceList ensureVoices(boolean flag) {
        if(flag && voices == null) {
            setVoicesWithFlag(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references) {
        setReferencesWithFlag(references, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setCommentsWithFlag, applied to references and referencesLink.
     */
    public void setReferencesWithFlag(ReferenceList references, boolean flag) {
        ReferenceList old = this.references;
        this.references = references;
        if(old != null) {
            if(referencesLink != null) {
                ModelNode2[] list = old.getElements();
                int count = (list == null) ? 0 : list.length;
                for(int i = 0; i < count; i++) {
                    list[i].removeReferencedBy(referencesLink);
                }
            }
            old.release();
        }
        if(references != null) {
            ModelNode2[] list = references.getElements();
            int count = (list == null) ? 0 : list.length;
            if(count > 0 && referencesLink == null) {
                referencesLink = getReferenceProperty(referencesKey);
            }
            for(int i = 0; i < count; i++) {
                list[i].addReferencedBy(referencesLink);
                ChangeTracker parent = list[i].getDirectRepository();
                if(parent != null) {
                    Subscription[] array = null;
                    try {
                        array = list[i].getModelViewArray();
                        parent.track(list[i], false);
                        list[i].setRepository(parent);
                    } finally {
                        if(array != null) {
                            list[i].clearViewsNoCheck();
                            for(int j = 0; j < array.length; j++) {
                                list[i].addModelView(array[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, referencesKey, true);
        } else {
            referencesLink = null;
        }
        if(flag) {
            commitChange();
            fireChange(referencesKey, old, references);
            registerChange();
        }
    }

    /**
     * Same lazy creation as ensureComments, for the references list.
     */
    protected ReferenceList ensureReferences(boolean flag) {
        if(flag && references == null) {
            setReferencesWithFlag(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same null-safe comparison as setQualityReason; setTransitTo below works the same way.
     */
    public void setTransitFrom(String transitFrom) {
        if(this.transitFrom != transitFrom) {
            if(this.transitFrom == null || !this.transitFrom.equals(transitFrom)) {
                String old = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(transitFromKey, old, transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if(this.transitTo != transitTo) {
            if(this.transitTo == null || !this.transitTo.equals(transitTo)) {
                String old = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(transitToKey, old, transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only. The change is fired before the back-reference moves: the old node
     * drops pmStatusLink, and the new node receives it, created on first use as a PmListener.
     * Setting null discards the link, so a new one is built the next time a status is set.
     */
    public void setPmStatus(PmStatus status) {
        if(pmStatus != status) {
            PmStatus old = pmStatus;
            pmStatus = status;
            commitChange();
            fireChange(pmStatusKey, old, status);
            registerChange();
            if(old != null) {
                old.removeReferencedBy(pmStatusLink);
            }
            if(status != null) {
                if(pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, pmStatusKey);
                }
                status.addReferencedBy(pmStatusLink);
            } else {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check and link handling as setPmStatus, using pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if(pmDifficulty != difficulty) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = difficulty;
            commitChange();
            fireChange(pmDifficultyKey, old, difficulty);
            registerChange();
            if(old != null) {
                old.removeReferencedBy(pmDifficultyLink);
            }
            if(difficulty != null) {
                if(pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, pmDifficultyKey);
                }
                difficulty.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity check and link handling as setPmStatus, using pmPriorityLink.
     */
    public void setPmPriority(PmPriority priority) {
        if(pmPriority != priority) {
            PmPriority old = pmPriority;
            pmPriority = priority;
            commitChange();
            fireChange(pmPriorityKey, old, priority);
            registerChange();
            if(old != null) {
                old.removeReferencedBy(pmPriorityLink);
            }
            if(priority != null) {
                if(pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, pmPriorityKey);
                }
                priority.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity check and link handling as setPmStatus, using pmVersionLink.
     */
    public void setPmVersion(PmVersion version) {
        if(pmVersion != version) {
            PmVersion old = pmVersion;
            pmVersion = version;
            commitChange();
            fireChange(pmVersionKey, old, version);
            registerChange();
            if(old != null) {
                old.removeReferencedBy(pmVersionLink);
            }
            if(version != null) {
                if(pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, pmVersionKey);
                }
                version.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity check and link handling as setPmStatus, using pmIterationLink.
     */
    public void setPmIteration(PmIteration iteration) {
        if(pmIteration != iteration) {
            PmIteration old = pmIteration;
            pmIteration = iteration;
            commitChange();
            fireChange(pmIterationKey, old, iteration);
            registerChange();
            if(old != null) {
                old.removeReferencedBy(pmIterationLink);
            }
            if(iteration != null) {
                if(pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, pmIterationKey);
                }
                iteration.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity check and link handling as setPmStatus, using pmPhaseLink.
     */
    public void setPmPhase(PmPhase phase) {
        if(pmPhase != phase) {
            PmPhase old = pmPhase;
            pmPhase = phase;
            commitChange();
            fireChange(pmPhaseKey, old, phase);
            registerChange();
            if(old != null) {
                old.removeReferencedBy(pmPhaseLink);
            }
            if(phase != null) {
                if(pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, pmPhaseKey);
                }
                phase.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity check and link handling as setPmStatus, using pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if(pmDiscipline != discipline) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = discipline;
            commitChange();
            fireChange(pmDisciplineKey, old, discipline);
            registerChange();
            if(old != null) {
                old.removeReferencedBy(pmDisciplineLink);
            }
            if(discipline != null) {
                if(pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, pmDisciplineKey);
                }
                discipline.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-safe comparison as in setQualityReason. A null author is stored and still written on
     * save.
     */
    public void setPmAuthor(String pmAuthor) {
        if(this.pmAuthor != pmAuthor) {
            if(this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) {
                String old = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange(pmAuthorKey, old, pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same null-safe comparison. The value is an opaque string here and is not parsed or checked
     * as a date.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if(this.pmCreateDateTime != pmCreateDateTime) {
            if(this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)) {
                String old = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange(pmCreateDateTimeKey, old, pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        if(this.pmLastModified != pmLastModified) {
            if(this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)) {
                String old = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange(pmLastModifiedKey, old, pmLastModified);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Null-safe comparison as in setQualityReason. Only on an actual change is this element passed
     * to ElementIdManager.refreshElement, after the usual change calls.
     */
    public void setUserID(String userID) {
        if(this.userID != userID) {
            if(this.userID == null || !this.userID.equals(userID)) {
                String old = this.userID;
                this.userID = userID;
                commitChange();
                fireChange(userIDKey, old, userID);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Compares ints as setQualityScore does, so repeating the current value raises nothing.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if(this.userIDLastNumericValue != userIDLastNumericValue) {
            int old = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, old, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setPartnerLink(ModelNode2 partnerLink) {
        if(this.partnerLink != partnerLink) {
            // Only BPEL partner links and pools may be linked
            if((partnerLink == null || ("BPELPartnerLink".equals(partnerLink.getModelType2()) || "BPPool".equals(partnerLink.getModelType2())))) {
                // A node that fails the type test leaves the field and link unchanged and raises
                // no calls. An accepted node follows the same steps as setPmStatus, with
                // partnerLinkRef as the link.
                ModelNode2 old = this.partnerLink;
                this.partnerLink = partnerLink;
                commitChange();
                fireChange(partnerLinkKey, old, partnerLink);
                registerChange();
                if(old != null) {
                    old.removeReferencedBy(partnerLinkRef);
                }
                if(partnerLink != null) {
                    if(partnerLinkRef == null) {
                        partnerLinkRef = new PmListener(this, partnerLinkKey);
                    }
                    partnerLink.addReferencedBy(partnerLinkRef);
                } else {
                    partnerLinkRef = null;
                }
            }
        }
    }

    public ModelNode2 getPartnerLink() {
        return partnerLink;
    }


}
