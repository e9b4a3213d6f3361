/*
 * Holds one work item's data: a quality score and reason, documentation kept both as set text and
 * as a plain form, three owned lists (comments, voices, references), seven single child elements
 * (status, difficulty, priority, version, iteration, phase, discipline), and string and int
 * bookkeeping fields. Most setters store a new value only when it differs, then call commitChange,
 * fire a change event under the field's key string, and call registerChange. The name-keyed
 * accessors such as getProperty, setStringProperty and setElementProperty route a key to those
 * typed setters and getters, and pass unknown keys to the superclass. buildSaveStateInner writes
 * only fields that differ from their defaults. loadChildren and loadExtras read them back through
 * the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * This class has the following fields:
 *
 * <ul>
 *   <li>quality score
 *   <li>quality reason
 *   <li>comments
 *   <li>documentation
 *   <li>voices
 *   <li>references
 *   <li>transit from
 *   <li>transit to
 *   <li>pm status
 *   <li>pm difficulty
 *   <li>pm priority
 *   <li>pm version
 *   <li>pm iteration
 *   <li>pm phase
 *   <li>pm discipline
 *   <li>pm author
 *   <li>pm create date time
 *   <li>pm last modified
 *   <li>user ID
 *   <li>user ID last numeric value
 * </ul>
 */
public class WorkItem60 extends ModelElement35 {

    // Field names
    public static final String qualityScoreKey = "qualityScore";
    /**
     * Each key string is used in three ways: as the change-event name, as the lookup key in the
     * name-based accessors, and as the element name in saved state. Renaming one breaks reading
     * previously saved data.
     */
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
     * The stored name is "userID", with a capital ID, unlike the Java constant's name; saved data
     * and key lookups use this exact spelling.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    // Data members and associations

    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The list stays null until it is set, loaded, or created on first read by getComments.
     * commentsCollection is the listener registered on every entry. It is created only when a
     * non-empty list arrives or getReferenceProperty asks for it. commentsOwner is whatever
     * factory onChange last supplied, and it stays null until then.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsCollection;
    private ElementFactory5 commentsOwner;
    /**
     * A null documentation makes resolveDocumentation fall back to plainDocumentation. The plain
     * form starts as "" so that an untouched item writes no "documentation_plain" entry.
     */
    private String documentation;
    private String plainDocumentation = "";
    /**
     * This field follows the same rules as the comments list: it is lazily created, and it has its
     * own listener and its own owner factory.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesCollection;
    private ElementFactory5 voicesOwner;
    /**
     * This field also follows the comments list's rules, with a separate listener and owner
     * factory for references.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesCollection;
    private ElementFactory5 referencesOwner;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each of the seven child elements pairs with a listener. The setter registers that listener
     * on the current value through addReferencedBy and sets it to null when the value is cleared.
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
     * The author and creation time are taken from DefaultsProvider when the object is built. They
     * are always written on save, and loadChildren overwrites them with the file's values or with
     * null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero counts as the unset value. It is skipped on save, and getProperty reports it as the
     * default.
     */
    private int userIdLastNumericValue = 0;

    // Behavior methods

    /**
     * Set the <b>quality score</b> field.
     * @param qualityScore integer
     */
    public void setQualityScore(int qualityScore) {
        // Equal values return early, so a set to the same value fires no event. After the change,
        // old and new are passed to fireIntChange. For example, going from -1 to 7 reports (-1,
        // 7).
        if (this.qualityScore != qualityScore) {
            int oldValue = this.qualityScore;

            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, qualityScore);
            registerChange();
        }
    }

    /**
     * Get the <b>quality score</b> field.
     * @return int
     */
    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        // Each call builds a new descriptor. The defaults given here match the field initializers
        // (-1 for quality score, 0 for the last numeric value, null for most strings), so a
        // descriptor's default agrees with what a fresh item holds and with what save skips.
        if (qualityScoreKey.equals(name)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(name)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals(name)) {
            // The owner passed here is the factory from onChange. It is null if onChange has not
            // yet been called for this key.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsOwner);
        } else if (documentationKey.equals(name)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals(name)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesOwner);
        } else if (referencesKey.equals(name)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesOwner);
        } else if (transitFromKey.equals(name)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals(name)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
        } else if (pmDifficultyKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        } else if (pmPriorityKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
        } else if (pmVersionKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
        } else if (pmIterationKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
        } else if (pmPhaseKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
        } else if (pmDisciplineKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
        } else if (pmAuthorKey.equals(name)) {
            // This default is read from DefaultsProvider at the time of the call, not from the
            // value captured when this item was built.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(name)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(name)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIdKey.equals(name)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        } else if (userIdLastNumericValueKey.equals(name)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        } else {
            // Names not listed above are handled by the superclass, so a subclass can add keys by
            // checking its own first and then calling this method.
            return super.getProperty(name);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String collString) {
        // Each list gets one CollectionListener that is created on first request and then reused.
        // The replace methods call here to get the listener they attach to list entries, so the
        // same object is later passed to removeReferencedBy.
        if (commentsKey.equals(collString)) {
            if (commentsCollection == null) {
                commentsCollection = new CollectionListener(this, commentsKey);
            }
            return commentsCollection;
        } else if (voicesKey.equals(collString)) {
            if (voicesCollection == null) {
                voicesCollection = new CollectionListener(this, voicesKey);
            }
            return voicesCollection;
        } else if (referencesKey.equals(collString)) {
            if (referencesCollection == null) {
                referencesCollection = new CollectionListener(this, referencesKey);
            }
            return referencesCollection;
        } else {
            return super.getReferenceProperty(collString);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctxt) throws IOException {
        // The superclass writes its part first, then this item appends its fields in a fixed
        // order. Each field is written only when it differs from its default, so a fresh item adds
        // little beyond the author and creation time.
        XmlElement elem = super.buildSaveStateInner(ctxt);

        // -1 is the initial value, so it is never written. On load, readInt then falls back to the
        // current value, which is also -1 for a fresh item.
        if (qualityScore != -1) {
            writeInt(elem, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(elem, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(elem, ctxt, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(elem, documentationKey, documentation);
        }
        // Only the empty string is skipped. A null plain form is still handed to writeString, and
        // any non-empty text is stored under the "documentation_plain" name.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(elem, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(elem, ctxt, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(elem, ctxt, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(elem, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(elem, transitToKey, transitTo);
        }
        // Child elements are written with a false flag, while the three lists above use true. The
        // same flag values are used when reading them back.
        if (pmStatus != null) {
            writeChild(elem, ctxt, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(elem, ctxt, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(elem, ctxt, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(elem, ctxt, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(elem, ctxt, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(elem, ctxt, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(elem, ctxt, pmDisciplineKey, pmDiscipline, false);
        }
        // These two fields are written unconditionally, whatever their value, unlike every other
        // field here.
        writeString(elem, pmAuthorKey, pmAuthor);
        writeString(elem, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(elem, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(elem, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(elem, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        return elem;
    }

    @Override
    protected void loadChildren(XmlElement elem, ReadContext ctxt, ReadOptions opt)
        throws IOException, ParseException {
        // The superclass reads its part first. Each scalar field then uses its current value as
        // the readInt or readString fallback, so a missing entry leads to a setter call with an
        // unchanged value, which fires nothing.
        super.loadChildren(elem, ctxt, opt);
        this.setQualityScore(readInt(elem, qualityScoreKey, qualityScore));
        this.setQualityReason(readString(elem, qualityReasonKey, qualityReason));
        ModelNode2[] relativeArray;
        // A null result clears the list through setComments, which fires a change. Otherwise an
        // empty list is installed first and entries are then appended with add. The per-entry
        // listener loop in replaceComments therefore sees zero entries here.
        relativeArray = readChildren(elem, ctxt, commentsKey, (ModelNode2[]) null, true, opt);
        if (relativeArray == null) {
            setComments((CommentList) null);
        } else {
            int absoluteCount = relativeArray.length;

            setComments(new CommentList());
            for (int i = 0; i < absoluteCount; i++) {
                comments.add(relativeArray[i]);
            }
        }
        // Both documentation forms are read, so an item saved with only one of them keeps the
        // other at its current value.
        this.setDocumentation(readString(elem, documentationKey, documentation));
        this.setPlainDocumentation(readString(elem, "documentation_plain", plainDocumentation));
        relativeArray = readChildren(elem, ctxt, voicesKey, (ModelNode2[]) null, true, opt);
        if (relativeArray == null) {
            setVoices((VoiceList) null);
        } else {
            int absoluteCount = relativeArray.length;

            setVoices(new VoiceList());
            for (int i = 0; i < absoluteCount; i++) {
                voices.add(relativeArray[i]);
            }
        }
        relativeArray = readChildren(elem, ctxt, referencesKey, (ModelNode2[]) null, true, opt);
        if (relativeArray == null) {
            setReferences((ReferenceList) null);
        } else {
            int absoluteCount = relativeArray.length;

            setReferences(new ReferenceList());
            for (int i = 0; i < absoluteCount; i++) {
                references.add(relativeArray[i]);
            }
        }
        this.setTransitFrom(readString(elem, transitFromKey, transitFrom));
        this.setTransitTo(readString(elem, transitToKey, transitTo));
        // Unlike the other fields, these two fall back to null. If the saved data lacks them, the
        // DefaultsProvider values set at construction are replaced by null.
        this.setPmAuthor(readString(elem, pmAuthorKey, (String) null));
        this.setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, (String) null));
        this.setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));
        this.setUserId(readString(elem, userIdKey, userId));
        this.setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue));
    }


    @Override
    protected void loadExtras(XmlElement elem, ReadContext ctxt, ReadOptions opt) throws IOException,
            ParseException {
        // Child elements are read here, not in loadChildren. A missing child returns null and
        // leaves the current element in place rather than clearing it.
        super.loadExtras(elem, ctxt, opt);

        PmStatus status;

        // The current value is passed to readChild as its existing-value argument, with the same
        // false flag used on save.
        status = (PmStatus) readChild(elem, ctxt, pmStatusKey, pmStatus, false, opt);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty;

        difficulty = (PmDifficulty) readChild(elem, ctxt, pmDifficultyKey, pmDifficulty, false, opt);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority;

        priority = (PmPriority) readChild(elem, ctxt, pmPriorityKey, pmPriority, false, opt);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version;

        version = (PmVersion) readChild(elem, ctxt, pmVersionKey, pmVersion, false, opt);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration;

        iteration = (PmIteration) readChild(elem, ctxt, pmIterationKey, pmIteration, false, opt);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase;

        phase = (PmPhase) readChild(elem, ctxt, pmPhaseKey, pmPhase, false, opt);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline;

        discipline = (PmDiscipline) readChild(elem, ctxt, pmDisciplineKey, pmDiscipline, false, opt);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
    }


    @Override
    public boolean setIntProperty(String fieldName, int value) {
        // Returns true when the key was handled here. Only the two int fields are handled; other
        // keys go to the superclass, whose result is returned unchanged.
        if (qualityScoreKey.equals(fieldName)) {
            setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(fieldName)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(fieldName, value);
        }
    }

    @Override
    public int getIntProperty(String fieldName) {
        // Returns the raw int values. The string form comes from getPropertyValue.
        if (qualityScoreKey.equals(fieldName)) {
            return getQualityScore();
        } else if (userIdLastNumericValueKey.equals(fieldName)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(fieldName);
        }
    }

    @Override
    public String getPropertyValue(String fieldName) {
        // Int fields come back as decimal text, so an unset score yields "-1". The documentation
        // key returns the plain form, not the HTML produced by resolveDocumentation.
        if (qualityScoreKey.equals(fieldName)) {
            return String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(fieldName)) {
            return getQualityReason();
        } else if (documentationKey.equals(fieldName)) {
            return getPlainDocumentation();
        } else if (transitFromKey.equals(fieldName)) {
            return getTransitFrom();
        } else if (transitToKey.equals(fieldName)) {
            return getTransitTo();
        } else if (pmAuthorKey.equals(fieldName)) {
            return getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(fieldName)) {
            return getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(fieldName)) {
            return getPmLastModified();
        } else if (userIdKey.equals(fieldName)) {
            return getUserId();
        } else if (userIdLastNumericValueKey.equals(fieldName)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(fieldName);
        }
    }

    // Sets the documentation text itself, not its plain form.
    @Override
    public boolean setStringPropertyB(String fieldName, String value) {
        // This is the setter for the documentation form that getDocumentation returns as is.
        // setStringProperty under the same key writes the plain form instead.
        if (documentationKey.equals(fieldName)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(fieldName, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String fieldName, boolean checkCtx) {
        // checkCtx becomes the convertPlain flag. When true and no documentation is set, the plain
        // text is converted with TextUtils.toHtml; when false, the plain text is returned
        // unchanged.
        if (documentationKey.equals(fieldName)) {
            return resolveDocumentation(checkCtx);
        } else {
            return super.getStringPropertyFlag(fieldName, checkCtx);
        }
    }

    // The documentation field set here is its plain form.
    @Override
    public boolean setStringProperty(String fieldName, String value) {
        // Only string fields are handled here. The two int fields go through setIntProperty, and
        // the lists and child elements have their own accessors.
        if (qualityReasonKey.equals(fieldName)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(fieldName)) {
            setPlainDocumentation(value);
            return true;
        } else if (transitFromKey.equals(fieldName)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(fieldName)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(fieldName)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(fieldName)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(fieldName)) {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(fieldName)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(fieldName, value);
        }
    }


    @Override
    public boolean setCollectionProperty(String fieldName, ElementReference ref) {
        // A non-null reference is cast to ElementList3 and wrapped in a new typed list. A
        // reference of another type fails with ClassCastException. A null reference clears the
        // list, fires a change and drops the list's listener.
        if (commentsKey.equals(fieldName)) {
            setComments((ref == null) ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (voicesKey.equals(fieldName)) {
            setVoices((ref == null) ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (referencesKey.equals(fieldName)) {
            setReferences((ref == null) ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else {
            return super.setCollectionProperty(fieldName, ref);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String fieldName) {
        // These getters create an empty list when the field is null, so for these three keys the
        // result is never null, and reading can install a list without firing a change.
        if (commentsKey.equals(fieldName)) {
            return getComments();
        } else if (voicesKey.equals(fieldName)) {
            return getVoices();
        } else if (referencesKey.equals(fieldName)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(fieldName);
        }
    }


    @Override
    public boolean addCollectionProperty(String fieldName, ElementReference ref) {
        // This method replaces the whole list exactly as setCollectionProperty does; it does not
        // append to the existing list.
        if (commentsKey.equals(fieldName)) {
            setComments((ref == null) ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (voicesKey.equals(fieldName)) {
            setVoices((ref == null) ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (referencesKey.equals(fieldName)) {
            setReferences((ref == null) ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else {
            return super.addCollectionProperty(fieldName, ref);
        }
    }

    @Override
    public ElementReference getListProperty(String fieldName) {
        // This returns the same lazily created list as getCollectionProperty.
        if (commentsKey.equals(fieldName)) {
            return getComments();
        } else if (voicesKey.equals(fieldName)) {
            return getVoices();
        } else if (referencesKey.equals(fieldName)) {
            return getReferences();
        } else {
            return super.getListProperty(fieldName);
        }
    }

    @Override
    public void onChange(String fieldName, ElementFactory5 fact) {
        // Records the factory for one list. getProperty later hands it to the ElementCommand for
        // that key.
        if (commentsKey.equals(fieldName)) {
            commentsOwner = fact;
        } else if (voicesKey.equals(fieldName)) {
            voicesOwner = fact;
        } else if (referencesKey.equals(fieldName)) {
            referencesOwner = fact;
        } else {
            super.onChange(fieldName, fact);
        }
    }

    // Overridden from ModelElementBase7
    @Override
    protected boolean isLocalOnly() {
        // Reports local-only if any entry in references, voices or comments is owned by a diagram;
        // otherwise the superclass decides. The fields are read directly, so this check never
        // creates empty lists. Each entry is cast to ModelElement35, so an entry of another type
        // fails here.
        if (references != null) {
            for (Iterator it = references.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator it = voices.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator it = comments.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    @Override
    public boolean setElementProperty(String fieldName, ModelNode2 node) {
        // The node is cast to the field's type, so a node of the wrong type fails with
        // ClassCastException. A null node is accepted and clears the element.
        if (pmStatusKey.equals(fieldName)) {
            setPmStatus((PmStatus) node);
            return true;
        } else if (pmDifficultyKey.equals(fieldName)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        } else if (pmPriorityKey.equals(fieldName)) {
            setPmPriority((PmPriority) node);
            return true;
        } else if (pmVersionKey.equals(fieldName)) {
            setPmVersion((PmVersion) node);
            return true;
        } else if (pmIterationKey.equals(fieldName)) {
            setPmIteration((PmIteration) node);
            return true;
        } else if (pmPhaseKey.equals(fieldName)) {
            setPmPhase((PmPhase) node);
            return true;
        } else if (pmDisciplineKey.equals(fieldName)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        } else {
            return super.setElementProperty(fieldName, node);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String fieldName) {
        // Returns the stored element, or null if none is set. Unlike the list getters, nothing is
        // created here.
        if (pmStatusKey.equals(fieldName)) {
            return getPmStatus();
        } else if (pmDifficultyKey.equals(fieldName)) {
            return getPmDifficulty();
        } else if (pmPriorityKey.equals(fieldName)) {
            return getPmPriority();
        } else if (pmVersionKey.equals(fieldName)) {
            return getPmVersion();
        } else if (pmIterationKey.equals(fieldName)) {
            return getPmIteration();
        } else if (pmPhaseKey.equals(fieldName)) {
            return getPmPhase();
        } else if (pmDisciplineKey.equals(fieldName)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(fieldName);
        }
    }

    public void setQualityReason(String newVal) {
        // The first test catches the same reference and both-null case. The second catches equal
        // text held in different objects. For example, null to "x" fires, "a" to a new "a" does
        // not, and "a" to null fires, because "a".equals(null) is false.
        if (qualityReason != newVal && (qualityReason == null || !qualityReason.equals(newVal))) {
            String oldVal = qualityReason;

            qualityReason = newVal;
            commitChange();
            fireChange(qualityReasonKey, oldVal, newVal);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList newVal) {
        // Passes true so the replacement fires a change. The lazy creation in getCommentsOrCreate
        // passes false to stay silent.
        replaceComments(newVal, true);
    }

    public CommentList getComments() {
        // Never returns null. The first read on a null field installs an empty list without an
        // event.
        return getCommentsOrCreate(true);
    }

    public void replaceComments(CommentList newVal, boolean propagate) {
        // The field is assigned before the old list is detached. The old entries are unhooked from
        // the listener only if a listener exists, and the old list is then released.
        CommentList oldList = comments;
        comments = newVal;
        if (oldList != null) {
            if (commentsCollection != null) {
                ModelNode2[] entries = oldList.getElements();
                int elemCount = (entries == null) ? 0 : entries.length;

                for (int i = 0; i < elemCount; i++) {
                    entries[i].removeReferencedBy(commentsCollection);
                }
            }
            oldList.release();
        }
        if (newVal != null) {
            ModelNode2[] entries = newVal.getElements();
            int elemCount = (entries == null) ? 0 : entries.length;

            // An empty new list leaves the listener as it was, so with no prior listener none is
            // created until a later non-empty list or an explicit getReferenceProperty call.
            if (elemCount > 0 && commentsCollection == null) {
                commentsCollection = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < elemCount; i++) {
                entries[i].addReferencedBy(commentsCollection);
                // Entries that already have a repository are tracked again and given that
                // repository back. Their model views are saved first and restored in the finally
                // block, even if track or setRepository throws.
                ChangeTracker repository = entries[i].getDirectRepository();

                if (repository != null) {
                    Subscription[] savedViews = null;

                    try {
                        savedViews = entries[i].getModelViewArray();
                        repository.track(entries[i], false);
                        entries[i].setRepository(repository);
                    }
                    finally {
                        if (savedViews != null) {
                            entries[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; j++) {
                                entries[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every entry is hooked, using this item and the comments key.
            newVal.attach(this, commentsKey, true);
        } else {
            // Clearing the list drops its listener, so the next non-empty list gets a new one from
            // getReferenceProperty.
            commentsCollection = null;
        }
        // When propagate is false, the list is swapped with no commit, event or registration, as
        // in getCommentsOrCreate.
        if (propagate) {
            commitChange();
            fireChange(commentsKey, oldList, newVal);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean requireRef) {
        // With requireRef false this may return null. With true, an empty list is installed
        // silently and returned.
        if (requireRef && comments == null) {
            replaceComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String newVal) {
        if (documentation != newVal && (documentation == null || !documentation.equals(newVal))) {
            String oldVal = documentation;

            documentation = newVal;
            commitChange();
            fireChange(documentationKey, oldVal, newVal);
            registerChange();
            // Both documentation setters also fire an htmlDocumentation change from false to true
            // whenever their value actually changes.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    // Falls back to the plain documentation when no documentation is set.
    public String resolveDocumentation(boolean convertPlain) {
        // A set documentation value wins, even if it is empty. Only null falls through to the
        // plain form, which is returned as is or passed through TextUtils.toHtml, depending on the
        // flag.
        if (documentation != null) {
            return documentation;
        }
        if (convertPlain) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    // Reported as a change of the documentation field.
    public void setPlainDocumentation(String newVal) {
        // Uses the same null-safe comparison as setDocumentation. The event's old and new values
        // are the plain texts.
        if (plainDocumentation != newVal && (plainDocumentation == null || !plainDocumentation.equals(newVal))) {
            String oldVal = plainDocumentation;

            plainDocumentation = newVal;
            commitChange();
            fireChange(documentationKey, oldVal, newVal);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList newVal) {
        // This is the voices counterpart of setComments and also fires a change.
        replaceVoices(newVal, true);
    }

    public VoiceList getVoices() {
        // Never returns null; an empty list is created silently on first read.
        return getVoicesOrCreate(true);
    }

    public void replaceVoices(VoiceList newVal, boolean propagate) {
        // Follows the same steps as replaceComments: detach and release the old list, hook and
        // re-track the new entries while keeping their views, attach, then fire the change only
        // when propagate is true. It uses the voices listener and key.
        VoiceList oldList = voices;
        voices = newVal;
        if (oldList != null) {
            if (voicesCollection != null) {
                ModelNode2[] entries = oldList.getElements();
                int elemCount = (entries == null) ? 0 : entries.length;

                for (int i = 0; i < elemCount; i++) {
                    entries[i].removeReferencedBy(voicesCollection);
                }
            }
            oldList.release();
        }
        if (newVal != null) {
            ModelNode2[] entries = newVal.getElements();
            int elemCount = (entries == null) ? 0 : entries.length;

            if (elemCount > 0 && voicesCollection == null) {
                voicesCollection = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < elemCount; i++) {
                entries[i].addReferencedBy(voicesCollection);
                ChangeTracker repository = entries[i].getDirectRepository();

                if (repository != null) {
                    Subscription[] savedViews = null;

                    try {
                        savedViews = entries[i].getModelViewArray();
                        repository.track(entries[i], false);
                        entries[i].setRepository(repository);
                    }
                    finally {
                        if (savedViews != null) {
                            entries[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; j++) {
                                entries[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            newVal.attach(this, voicesKey, true);
        } else {
            voicesCollection = null;
        }
        if (propagate) {
            commitChange();
            fireChange(voicesKey, oldList, newVal);
            registerChange();
        }
    }

    /**
     * With requireRef false this may return null.
     */
    protected VoiceList getVoicesOrCreate(boolean requireRef) {
        if (requireRef && voices == null) {
            replaceVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newVal) {
        // This is the references counterpart of setComments.
        replaceReferences(newVal, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    public void replaceReferences(ReferenceList newVal, boolean propagate) {
        // Follows the same steps as replaceComments, using the references listener and key.
        ReferenceList oldList = references;
        references = newVal;
        if (oldList != null) {
            if (referencesCollection != null) {
                ModelNode2[] entries = oldList.getElements();
                int elemCount = (entries == null) ? 0 : entries.length;

                for (int i = 0; i < elemCount; i++) {
                    entries[i].removeReferencedBy(referencesCollection);
                }
            }
            oldList.release();
        }
        if (newVal != null) {
            ModelNode2[] entries = newVal.getElements();
            int elemCount = (entries == null) ? 0 : entries.length;

            if (elemCount > 0 && referencesCollection == null) {
                referencesCollection = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < elemCount; i++) {
                entries[i].addReferencedBy(referencesCollection);
                ChangeTracker repository = entries[i].getDirectRepository();

                if (repository != null) {
                    Subscription[] savedViews = null;

                    try {
                        savedViews = entries[i].getModelViewArray();
                        repository.track(entries[i], false);
                        entries[i].setRepository(repository);
                    }
                    finally {
                        if (savedViews != null) {
                            entries[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; j++) {
                                entries[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            newVal.attach(this, referencesKey, true);
        } else {
            referencesCollection = null;
        }
        if (propagate) {
            commitChange();
            fireChange(referencesKey, oldList, newVal);
            registerChange();
        }
    }

    /**
     * With requireRef false this may return null; otherwise an empty list is installed silently.
     */
    protected ReferenceList getReferencesOrCreate(boolean requireRef) {
        if (requireRef && references == null) {
            replaceReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String newVal) {
        // Uses the same null-safe equality test as setQualityReason, so equal text fires nothing.
        if (transitFrom != newVal && (transitFrom == null || !transitFrom.equals(newVal))) {
            String oldVal = transitFrom;

            transitFrom = newVal;
            commitChange();
            fireChange(transitFromKey, oldVal, newVal);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newVal) {
        // Uses the same null-safe test, so null to null and equal strings are no-ops.
        if (transitTo != newVal && (transitTo == null || !transitTo.equals(newVal))) {
            String oldVal = transitTo;

            transitTo = newVal;
            commitChange();
            fireChange(transitToKey, oldVal, newVal);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    };

    public void setPmStatus(PmStatus newVal) {
        // Compares by reference only, so a different but equal object still counts as a change.
        // The events fire before the listener moves from the old element to the new one. The
        // listener object is reused across values and discarded only when the value is cleared.
        if (pmStatus != newVal) {
            PmStatus oldVal = pmStatus;

            pmStatus = newVal;
            commitChange();
            fireChange(pmStatusKey, oldVal, newVal);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmStatusListener);
            }
            if (newVal != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, pmStatusKey);
                }
                newVal.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    };

    public void setPmDifficulty(PmDifficulty newVal) {
        // Follows the same reference comparison and listener handover as setPmStatus, using the
        // difficulty listener.
        if (pmDifficulty != newVal) {
            PmDifficulty oldVal = pmDifficulty;

            pmDifficulty = newVal;
            commitChange();
            fireChange(pmDifficultyKey, oldVal, newVal);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDifficultyListener);
            }
            if (newVal != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                newVal.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    };

    public void setPmPriority(PmPriority newVal) {
        // Follows the same pattern as setPmStatus, using the priority listener.
        if (pmPriority != newVal) {
            PmPriority oldVal = pmPriority;

            pmPriority = newVal;
            commitChange();
            fireChange(pmPriorityKey, oldVal, newVal);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPriorityListener);
            }
            if (newVal != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                newVal.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    };

    public void setPmVersion(PmVersion newVal) {
        // Follows the same pattern as setPmStatus, using the version listener.
        if (pmVersion != newVal) {
            PmVersion oldVal = pmVersion;

            pmVersion = newVal;
            commitChange();
            fireChange(pmVersionKey, oldVal, newVal);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmVersionListener);
            }
            if (newVal != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, pmVersionKey);
                }
                newVal.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    };

    public void setPmIteration(PmIteration newVal) {
        // Follows the same pattern as setPmStatus, using the iteration listener.
        if (pmIteration != newVal) {
            PmIteration oldVal = pmIteration;

            pmIteration = newVal;
            commitChange();
            fireChange(pmIterationKey, oldVal, newVal);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmIterationListener);
            }
            if (newVal != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, pmIterationKey);
                }
                newVal.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    };

    public void setPmPhase(PmPhase newVal) {
        // Follows the same pattern as setPmStatus, using the phase listener.
        if (pmPhase != newVal) {
            PmPhase oldVal = pmPhase;

            pmPhase = newVal;
            commitChange();
            fireChange(pmPhaseKey, oldVal, newVal);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPhaseListener);
            }
            if (newVal != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                newVal.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    };

    public void setPmDiscipline(PmDiscipline newVal) {
        // Follows the same pattern as setPmStatus, using the discipline listener.
        if (pmDiscipline != newVal) {
            PmDiscipline oldVal = pmDiscipline;

            pmDiscipline = newVal;
            commitChange();
            fireChange(pmDisciplineKey, oldVal, newVal);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDisciplineListener);
            }
            if (newVal != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                newVal.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    };

    public void setPmAuthor(String newVal) {
        // Uses the null-safe equality test. loadChildren can pass null here when the saved data
        // has no author.
        if (pmAuthor != newVal && (pmAuthor == null || !pmAuthor.equals(newVal))) {
            String oldVal = pmAuthor;

            pmAuthor = newVal;
            commitChange();
            fireChange(pmAuthorKey, oldVal, newVal);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newVal) {
        // Follows the same test as setPmAuthor; loadChildren can also set this to null.
        if (pmCreateDateTime != newVal && (pmCreateDateTime == null || !pmCreateDateTime.equals(newVal))) {
            String oldCreateDateTime = pmCreateDateTime;

            pmCreateDateTime = newVal;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldCreateDateTime, newVal);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newVal) {
        // Calls commitChange and fireChange only, without the registerChange step the other
        // setters take.
        if (pmLastModified != newVal && (pmLastModified == null || !pmLastModified.equals(newVal))) {
            String oldVal = pmLastModified;

            pmLastModified = newVal;
            commitChange();
            fireChange(pmLastModifiedKey, oldVal, newVal);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String id) {
        // After the usual commit, event and registration, ElementIdManager is asked to refresh
        // this element, so the manager sees the new id only after listeners have been notified.
        if (userId != id && (userId == null || !userId.equals(id))) {
            String oldVal = this.userId;

            this.userId = id;
            commitChange();
            fireChange(userIdKey, oldVal, id);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Compares plain ints. Setting 0 on a fresh item is a no-op.
        if (userIdLastNumericValue != value) {
            int oldVal = userIdLastNumericValue;

            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldVal, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Java runs the field initializers after super returns, so the DefaultsProvider values and the
     * -1 and 0 defaults are in place once this constructor completes.
     */
    public WorkItem60(ElementType modCtxt) {
        super(modCtxt);
    }
}
