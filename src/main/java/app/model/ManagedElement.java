/*
 * Extends ModelElement35 with a quality score and reason, three element lists (comments, voices,
 * references), rich and plain documentation, transit strings, seven project-management references
 * and user-id fields. The scalar and pm setters skip unchanged values, store the new one, then
 * call commitChange, fireChange and in most cases registerChange. The list and pm setters also
 * move referenced-by links between the old and new values through per-key adapters. String-keyed
 * accessors such as getProperty and the get/set*Property methods route generic callers to these
 * setters and getters, and pass unknown keys to the superclass. buildSaveStateInner writes
 * non-default values to an XmlElement, and loadChildren and loadExtras read them back through the
 * same setters, so loading fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ManagedElement extends ModelElement35 {

    public ManagedElement(ElementType ctx) {
        super(ctx);
    }

    /**
     * The initial -1 is also the descriptor default in getProperty, and buildSaveStateInner treats
     * it as unset and leaves it out of the saved element.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null means there is no list yet; getComments creates one on demand, and the save path writes
     * the comments child only when this is non-null.
     */
    private CommentList comments = null;
    /**
     * Listener that setCommentsList registers on each comment through addReferencedBy;
     * getReferenceProperty creates it on demand, and it is dropped when the list is set to null.
     */
    private ChangeListener2 commentsAdapter = null;
    /**
     * Relation supplied through onChange and handed to the Comments descriptor built by
     * getProperty; it stays null until onChange is called for this key.
     */
    private ElementFactory5 commentsRelation = null;
    /**
     * Rich documentation; whenever it is non-null, formatDocumentation returns it unchanged, ahead
     * of plainDocumentation.
     */
    private String documentation;
    /**
     * Starts empty; the save path skips it while it still holds this initial value but writes it
     * when it is null.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter = null;
    private ElementFactory5 voicesRelation = null;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter = null;
    private ElementFactory5 referencesRelation = null;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm reference field pairs with an adapter that is registered on the current value and
     * cleared when the value becomes null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter = null;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter = null;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter = null;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter = null;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter = null;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter = null;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter = null;
    /**
     * Author and create time come from DefaultsProvider when the element is constructed, and both
     * are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value: it is the descriptor default and the value the save path leaves out.
     */
    private int userIdLastNumericValue = 0;

    /**
     * These keys name the saved XML entries, the fired change events and the ids accepted by the
     * string-keyed accessors below.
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
     * Int fields are compared with !=, so setting the current value fires nothing. When the value
     * differs, the order is commitChange, then fireChange with the old and new values, then
     * registerChange; the other setters in this class repeat that order.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;

            commitChange();
            fireChange(QUALITY_SCORE_KEY, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call, so callers never share an instance. The defaults
     * given here match the field initial values, for example -1 for the quality score and 0 for
     * the last numeric user id. The three collection keys pass the relation recorded by onChange,
     * which is null if onChange has not yet been called for that key.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{
                    "Comment"
            }, this.commentsRelation);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{
                    "Voice"
            }, this.voicesRelation);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{
                    "Reference"
            }, this.referencesRelation);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{
                    "PMStatus"
            });
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{
                    "PMDifficulty"
            });
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{
                    "PMPriority"
            });
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{
                    "PMVersion"
            });
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{
                    "PMIteration"
            });
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{
                    "PMPhase"
            });
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{
                    "PMDiscipline"
            });
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The default author is fetched from DefaultsProvider each time this descriptor is
            // built, not copied from the pmAuthor field.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        // Keys not matched above fall through to the superclass.
        return super.getProperty(key);
    }

    /**
     * Returns the listener for one of the three lists. It is created on the first request and
     * cached in the matching adapter field, so repeated calls return the same object until a list
     * setter sets the field to null. The list setters call this when they first need an adapter
     * for a non-empty list.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String id) {
        if (COMMENTS_KEY.equals(id)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            }
            return this.commentsAdapter;
        } else if (VOICES_KEY.equals(id)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, VOICES_KEY);
            }
            return this.voicesAdapter;
        } else if (REFERENCES_KEY.equals(id)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            }
            return this.referencesAdapter;
        }
        return super.getReferenceProperty(id);
    }

    /**
     * Starts from the superclass element and appends only values that differ from their unset
     * state, so a field left at its initial value does not appear in the saved form. Lists are
     * written with the child flag true and pm references with false.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement e = super.buildSaveStateInner(ctx);
        if (this.qualityScore != -1) {
            writeInt(e, QUALITY_SCORE_KEY, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(e, QUALITY_REASON_KEY, this.qualityReason);
        }
        // Calling getComments creates an empty list, so after any such call this check passes and
        // an empty comments child is written.
        if (this.comments != null) {
            writeChild(e, ctx, COMMENTS_KEY, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(e, DOCUMENTATION_KEY, this.documentation);
        }
        // The plain text is saved under the key documentation_plain. It is written when null or
        // non-empty, so only the initial empty value is skipped.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
            writeString(e, DOCUMENTATION_KEY + "_plain", this.plainDocumentation);
        }
        if (this.voices != null) {
            writeChild(e, ctx, VOICES_KEY, this.voices, true);
        }
        if (this.references != null) {
            writeChild(e, ctx, REFERENCES_KEY, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(e, TRANSIT_FROM_KEY, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(e, TRANSIT_TO_KEY, this.transitTo);
        }
        // Pm references are written with the flag false, unlike the three lists above.
        if (this.pmStatus != null) {
            writeChild(e, ctx, PM_STATUS_KEY, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(e, ctx, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(e, ctx, PM_PRIORITY_KEY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(e, ctx, PM_VERSION_KEY, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(e, ctx, PM_ITERATION_KEY, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(e, ctx, PM_PHASE_KEY, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(e, ctx, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        }
        // Author and create time have no unset check, so they are written even when null.
        writeString(e, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(e, USER_ID_KEY, this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue);
        }
        return e;
    }

    /**
     * Reads the entries written by buildSaveStateInner and applies them through the public
     * setters, so each value that changes fires its event. Most scalar reads pass the current
     * field value as the default, so a returned default leaves the field as it was.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(e, ctx, options);
        // If readInt returns the passed default, setQualityScore compares it with the current
        // value, finds them equal and fires nothing.
        setQualityScore(readInt(e, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(readString(e, QUALITY_REASON_KEY, this.qualityReason));
        // A null result clears the list. Otherwise a new empty list is installed first and the
        // read elements are added to it afterwards, so the child loop in setCommentsList runs over
        // no elements here. setComments fires a change even when null replaces null.
        ModelNode2[] modelComments = readChildren(e, ctx, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (modelComments == null) {
            setComments((CommentList) null);
        } else {
            int count = modelComments.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                this.comments.add(modelComments[i]);
            }

        }
        setDocumentation(readString(e, DOCUMENTATION_KEY, this.documentation));
        setPlainDocumentation(readString(e, DOCUMENTATION_KEY + "_plain", this.plainDocumentation));
        ModelNode2[] modelVoices = readChildren(e, ctx, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (modelVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int count = modelVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                this.voices.add(modelVoices[i]);
            }

        }
        ModelNode2[] modelReferences = readChildren(e, ctx, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (modelReferences == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = modelReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                this.references.add(modelReferences[i]);
            }

        }
        setTransitFrom(readString(e, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(readString(e, TRANSIT_TO_KEY, this.transitTo));
        // Unlike the other strings, author and create time pass null as the default, so if
        // readString returns the default for a missing entry, the values taken from
        // DefaultsProvider at construction become null.
        setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        setUserId(readString(e, USER_ID_KEY, this.userId));
        setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue));
    }

    /**
     * Reads the seven pm references and applies only non-null results. Unlike the lists, a null
     * read never clears a reference that is already set.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(e, ctx, options);
        PmStatus resolved = (PmStatus) readChild(e, ctx, PM_STATUS_KEY, this.pmStatus, false, options);
        if (resolved != null) {
            setPmStatus(resolved);
        }
        PmDifficulty resolved2 = (PmDifficulty) readChild(e, ctx, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (resolved2 != null) {
            setPmDifficulty(resolved2);
        }
        PmPriority resolved3 = (PmPriority) readChild(e, ctx, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (resolved3 != null) {
            setPmPriority(resolved3);
        }
        PmVersion resolved4 = (PmVersion) readChild(e, ctx, PM_VERSION_KEY, this.pmVersion, false, options);
        if (resolved4 != null) {
            setPmVersion(resolved4);
        }
        PmIteration resolved5 = (PmIteration) readChild(e, ctx, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (resolved5 != null) {
            setPmIteration(resolved5);
        }
        PmPhase resolved6 = (PmPhase) readChild(e, ctx, PM_PHASE_KEY, this.pmPhase, false, options);
        if (resolved6 != null) {
            setPmPhase(resolved6);
        }
        PmDiscipline resolved7 = (PmDiscipline) readChild(e, ctx, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (resolved7 != null) {
            setPmDiscipline(resolved7);
        }
    }

    /**
     * Returns true when the key is handled here; other keys go to the superclass.
     */
    @Override
    public boolean setIntProperty(String id, int value) {
        if (QUALITY_SCORE_KEY.equals(id)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(id, value);
    }

    /**
     * Int values are returned as stored, so an unset quality score reads as -1.
     */
    @Override
    public int getIntProperty(String id) {
        if (QUALITY_SCORE_KEY.equals(id)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(id);
    }

    /**
     * For the documentation key this returns the plain text, not the rich value. Int fields go
     * through String.valueOf, so an unset quality score reads as "-1".
     */
    @Override
    public String getPropertyValue(String id) {
        if (QUALITY_SCORE_KEY.equals(id)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(id)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(id)) {
            return getPlainDocumentation();
        } else if (TRANSIT_FROM_KEY.equals(id)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(id)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(id)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(id)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(id)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(id)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(id);
    }

    /**
     * The documentation key sets the plain text here; setStringPropertyB is the path that sets the
     * rich value under the same key.
     */
    @Override
    public boolean setStringProperty(String id, String value) {
        if (QUALITY_REASON_KEY.equals(id)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(id)) {
            setPlainDocumentation(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(id)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(id)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(id)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(id)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(id)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(id)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(id, value);
    }

    /**
     * A non-null value is cast to ElementList3 and wrapped in a new list of the key's type, so
     * a value of another type throws ClassCastException. replaceChildProperty behaves the same
     * way.
     */
    @Override
    public boolean setCollectionProperty(String id, ElementReference value) {
        // Each matching call replaces the whole list through the list setter, which fires a change
        // even when the new content equals the old.
        if (COMMENTS_KEY.equals(id)) {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(id)) {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(id)) {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(id, value);
    }

    /**
     * Reads through the getters, so a collection that was null is created and installed as an
     * empty list without a change event.
     */
    @Override
    public ElementReference getCollectionProperty(String id) {
        if (COMMENTS_KEY.equals(id)) {
            return getComments();
        } else if (VOICES_KEY.equals(id)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(id)) {
            return getReferences();
        }
        return super.getCollectionProperty(id);
    }

    /**
     * Same branches as setCollectionProperty: the value replaces the whole list rather than being
     * appended to it.
     */
    @Override
    public boolean addCollectionProperty(String id, ElementReference value) {
        if (COMMENTS_KEY.equals(id)) {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(id)) {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(id)) {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(id, value);
    }

    /**
     * Same lookup and lazy creation as getCollectionProperty.
     */
    @Override
    public ElementReference getListProperty(String id) {
        if (COMMENTS_KEY.equals(id)) {
            return getComments();
        } else if (VOICES_KEY.equals(id)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(id)) {
            return getReferences();
        }
        return super.getListProperty(id);
    }

    /**
     * Stores the relation for one of the three list keys so that later getProperty calls can hand
     * it to their descriptor. A later call for the same key replaces the stored relation; other
     * keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 relation) {
        if (COMMENTS_KEY.equals(key)) {
            this.commentsRelation = relation;
        } else if (VOICES_KEY.equals(key)) {
            this.voicesRelation = relation;
        } else if (REFERENCES_KEY.equals(key)) {
            this.referencesRelation = relation;
        } else {
            super.onChange(key, relation);
        }
    }

    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, reports isOwnedByDiagram; otherwise the superclass decides. The fields are read
     * directly, so null lists are skipped instead of being created by the getters. Each element is
     * cast to ModelElement35, so an element of another type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator it;
        Object value;
        if (this.references != null) {
            it = this.references.iterator();
            while (it.hasNext()) {
                value = it.next();
                if (((ModelElement35) value).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            it = this.voices.iterator();
            while (it.hasNext()) {
                value = it.next();
                if (((ModelElement35) value).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            it = this.comments.iterator();
            while (it.hasNext()) {
                value = it.next();
                if (((ModelElement35) value).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Sets the rich documentation; the plain text is set through setStringProperty with the same
     * key.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * For documentation, passes the caller's flag to formatDocumentation, which picks between the
     * rich and plain text.
     */
    @Override
    public String getStringPropertyFlag(String id, boolean format) {
        if (DOCUMENTATION_KEY.equals(id)) {
            return formatDocumentation(format);
        }
        return super.getStringPropertyFlag(id, format);
    }

    /**
     * Each value is cast to the pm type of its key, so a node of another type throws
     * ClassCastException; null passes the cast and clears the reference.
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 value) {
        if (PM_STATUS_KEY.equals(id)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(id)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(id)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(id)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(id)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(id)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(id)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(id, value);
    }

    /**
     * Returns the stored references without creating anything, so an unset one is null.
     */
    @Override
    public ModelNode2 getElementProperty(String id) {
        if (PM_STATUS_KEY.equals(id)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(id)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(id)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(id)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(id)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(id)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(id)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(id);
    }

    /**
     * Strings are compared by identity first, then with equals. Examples: null to "a" fires; "a"
     * to an equal but distinct "a" fires nothing; "a" to null fires, because !"a".equals(null) is
     * true.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;

            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Replaces the list and fires in every case, even when null replaces null.
     */
    public void setComments(CommentList comments) {
        setCommentsList(comments, true);
    }

    /**
     * On the first call this creates and installs an empty list without a change event, so the
     * result is never null.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Replaces the comments list in three steps. It unlinks the old children from the adapter and
     * releases the old list. It links every new child to the adapter and attaches the new list to
     * this element under the comments key. It fires a change only when fire is true. The adapter
     * is created only for a list with at least one element, so with an empty list it can stay
     * null; a null list drops it.
     */
    public void setCommentsList(CommentList value, boolean fire) {
        CommentList oldValue = this.comments;
        this.comments = value;
        ModelNode2[] children;
        int count;
        // Old children are unlinked only if an adapter exists, but release runs either way.
        if (oldValue != null) {
            if (this.commentsAdapter != null) {
                children = oldValue.getElements();
                count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(this.commentsAdapter);
                }

            }
            oldValue.release();
        }
        if (value != null) {
            children = value.getElements();
            count = children == null ? 0 : children.length;
            // getReferenceProperty also stores the adapter it creates, so the field and the
            // returned value are the same object.
            if (count > 0 && this.commentsAdapter == null) {
                this.commentsAdapter = getReferenceProperty(COMMENTS_KEY);
            }

            for (int idx = 0; idx < count; idx++) {
                children[idx].addReferencedBy(this.commentsAdapter);
                // A child that already has a change tracker is unregistered from it and handed the
                // same tracker again. Its model views are copied beforehand and written back
                // afterwards, replacing whatever views the child holds at that point.
                ChangeTracker tracker = children[idx].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[idx].getModelViewArray();
                        tracker.unregister(children[idx], false);
                        children[idx].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the child had before re-registering
                        if (subs != null) {
                            // Because this runs in finally, the views are restored even if
                            // unregister or setChangeTracker throws; nothing is restored only when
                            // getModelViewArray threw or returned null.
                            children[idx].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[idx].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attach runs for every non-null list, including an empty one whose adapter is still
            // null.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            this.commentsAdapter = null;
        }

        // getOrCreateComments passes false here, so lazy creation happens without an event.
        if (fire) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * With isNew false this only returns the field, which may be null; with true a missing list is
     * created and installed without an event.
     */
    protected CommentList getOrCreateComments(boolean isNew) {
        if (isNew) {
            if (this.comments == null) {
                setCommentsList(new CommentList(), false);
            }
        }
        return this.comments;
    }

    /**
     * Fires two events when the text changes: documentation with the old and new text, then
     * htmlDocumentation with false and true. setPlainDocumentation fires the same pair, so a
     * listener on the documentation key cannot tell from the key alone which text changed.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldValue = this.documentation;
            this.documentation = documentation;

            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Same as formatDocumentation(true): the rich text, or the plain text converted by
     * TextUtils.toHtml.
     */
    public String getFormattedDocumentation() {
        return formatDocumentation(true);
    }

    /**
     * Rich text wins whenever it is non-null. Otherwise the plain text is returned, converted by
     * TextUtils.toHtml when useFormatting is true. Example: with documentation null and plain text
     * "a<b", true returns the toHtml result of "a<b", while false returns "a<b" unchanged.
     */
    public String formatDocumentation(boolean useFormatting) {
        if (this.documentation != null) {
            return this.documentation;
        } else if (useFormatting) {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        return this.plainDocumentation;
    }

    /**
     * Uses the same identity-then-equals test as the other string setters, so setting null over
     * the initial empty text counts as a change.
     */
    public void setPlainDocumentation(String plainDocumentation) {
        if (this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
            String oldValue = this.plainDocumentation;
            this.plainDocumentation = plainDocumentation;

            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) plainDocumentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }

    /**
     * Same always-replace behaviour as setComments, for the voices list.
     */
    public void setVoices(VoiceList voices) {
        setVoicesList(voices, true);
    }

    /**
     * Creates a silent empty list on first use, so the result is never null.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setCommentsList, using voicesAdapter and the voices key.
     */
    public void setVoicesList(VoiceList value, boolean fire) {
        VoiceList oldValue = this.voices;
        this.voices = value;
        ModelNode2[] children;
        int count;
        if (oldValue != null) {
            if (this.voicesAdapter != null) {
                children = oldValue.getElements();
                count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(this.voicesAdapter);
                }

            }
            oldValue.release();
        }
        if (value != null) {
            children = value.getElements();
            count = children == null ? 0 : children.length;
            if (count > 0 && this.voicesAdapter == null) {
                this.voicesAdapter = getReferenceProperty(VOICES_KEY);
            }

            for (int idx = 0; idx < count; idx++) {
                children[idx].addReferencedBy(this.voicesAdapter);
                ChangeTracker tracker = children[idx].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[idx].getModelViewArray();
                        tracker.unregister(children[idx], false);
                        children[idx].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            children[idx].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[idx].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            this.voicesAdapter = null;
        }

        if (fire) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy, event-free creation as getOrCreateComments, for voices.
     */
    protected VoiceList getOrCreateVoices(boolean isNew) {
        if (isNew) {
            if (this.voices == null) {
                setVoicesList(new VoiceList(), false);
            }
        }
        return this.voices;
    }

    /**
     * Same always-replace behaviour as setComments, for the references list.
     */
    public void setReferences(ReferenceList references) {
        setReferencesList(references, true);
    }

    /**
     * Creates a silent empty list on first use, so the result is never null.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setCommentsList, using referencesAdapter and the references key.
     */
    public void setReferencesList(ReferenceList value, boolean fire) {
        ReferenceList oldValue = this.references;
        this.references = value;
        ModelNode2[] children;
        int count;
        if (oldValue != null) {
            if (this.referencesAdapter != null) {
                children = oldValue.getElements();
                count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(this.referencesAdapter);
                }

            }
            oldValue.release();
        }
        if (value != null) {
            children = value.getElements();
            count = children == null ? 0 : children.length;
            if (count > 0 && this.referencesAdapter == null) {
                this.referencesAdapter = getReferenceProperty(REFERENCES_KEY);
            }

            for (int idx = 0; idx < count; idx++) {
                children[idx].addReferencedBy(this.referencesAdapter);
                ChangeTracker tracker = children[idx].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[idx].getModelViewArray();
                        tracker.unregister(children[idx], false);
                        children[idx].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            children[idx].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[idx].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesAdapter = null;
        }

        if (fire) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy, event-free creation as getOrCreateComments, for references.
     */
    protected ReferenceList getOrCreateReferences(boolean isNew) {
        if (isNew) {
            if (this.references == null) {
                setReferencesList(new ReferenceList(), false);
            }
        }
        return this.references;
    }

    /**
     * Same identity-then-equals test and event order as setQualityReason.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;

            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;

            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Pm references are compared by identity. The events fire before the referenced-by link moves:
     * the old value is unlinked from the adapter, then the new one is linked. Example: going from
     * A to B unlinks A and links B through the same adapter; going from B to null unlinks B and
     * drops the adapter, so a later value gets a fresh PmListener.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;

            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, pmStatus);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusAdapter);
            }

            if (pmStatus != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(this.pmStatusAdapter);
            } else {
                this.pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity check, event order and adapter hand-over as setPmStatus, for the difficulty
     * key.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;

            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, pmDifficulty);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyAdapter);
            }

            if (pmDifficulty != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
            } else {
                this.pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity check, event order and adapter hand-over as setPmStatus, for the priority key.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;

            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, pmPriority);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityAdapter);
            }

            if (pmPriority != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(this.pmPriorityAdapter);
            } else {
                this.pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity check, event order and adapter hand-over as setPmStatus, for the version key.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;

            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, pmVersion);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionAdapter);
            }

            if (pmVersion != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(this.pmVersionAdapter);
            } else {
                this.pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity check, event order and adapter hand-over as setPmStatus, for the iteration
     * key.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;

            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, pmIteration);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationAdapter);
            }

            if (pmIteration != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(this.pmIterationAdapter);
            } else {
                this.pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity check, event order and adapter hand-over as setPmStatus, for the phase key.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;

            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, pmPhase);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseAdapter);
            }

            if (pmPhase != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(this.pmPhaseAdapter);
            } else {
                this.pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity check, event order and adapter hand-over as setPmStatus, for the discipline
     * key.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;

            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, pmDiscipline);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineAdapter);
            }

            if (pmDiscipline != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
            } else {
                this.pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null is accepted here, and the save path still writes an author entry for it.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;

            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Null is accepted here, and the save path still writes the create-time entry for it.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;

            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Uses the same identity-then-equals test as the other string setters; the saved entry is left
     * out while this is null.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;

            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Besides the usual events, ElementIdManager.asElement is called with this element, but only
     * when the id actually changed.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldValue = this.userId;
            this.userId = userId;

            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().asElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Same int comparison and event order as setQualityScore, so setting the current value fires
     * nothing.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;

            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
