/*
 * Holds a model element's quality data, its documentation in two forms, three child collections,
 * seven project-management references and several string and int attributes. Each value is
 * reachable through typed getters and setters and through string-keyed generic accessors, and keys
 * this class does not know fall through to the superclass. A setter that changes a value calls
 * commitChange, fires a change event under the matching key constant and, in most cases, calls
 * registerChange. Collection and reference setters also keep back-links from the held elements to
 * one listener object per key. buildSaveStateInner writes the state, and loading reads it back in
 * two passes: loadChildren handles plain values and collections, and loadExtras handles the
 * project-management references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The key constants serve three roles at once: property names in getProperty, names in the write
 * and read calls, and event names in the fire calls. Renaming one changes all three. The
 * qualityScore field starts at -1, which is also the default its descriptor reports and the value
 * the save step leaves out.
 */
public class WorkItem45 extends ModelElement35 {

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
    public static final String TYPE_KEY = "type";

    // fields

    private int qualityScore = -1;

    /**
     * Null means no reason is set, and a null reason is not written on save.
     */
    private String qualityReason = null;

    /**
     * Created lazily by getComments through ensureComments. It is null until then or after
     * setComments(null). isLocalOnly and the save step read the field directly, so they never
     * create the list.
     */
    private CommentList comments = null;

    /**
     * One listener shared by the back-link of every comment element. getReferenceProperty creates
     * it on demand, and it is reset to null when the list is set to null.
     */
    private ChangeListener2 commentsAdapter;

    /**
     * Factory handed to the Comments descriptor in getProperty. It stays null until onChange
     * supplies one for COMMENTS_KEY.
     */
    private ElementFactory5 commentsSource;

    /**
     * Rich form of the documentation. When it is non-null, resolveDocumentation returns it in
     * preference to documentationPlain.
     */
    private String documentation;

    /**
     * Plain-text documentation. It starts empty, and the save step writes it only when it differs
     * from the empty string, which includes null.
     */
    private String documentationPlain = "";

    /**
     * Follows the same lazy-creation rule as comments, through ensureVoices.
     */
    private VoiceList voices = null;

    /**
     * Back-link listener for voice elements, managed like commentsAdapter.
     */
    private ChangeListener2 voicesAdapter;

    /**
     * Factory for the Voices descriptor, stored by onChange.
     */
    private ElementFactory5 voicesSource;

    /**
     * Follows the same lazy-creation rule as comments, through ensureReferences.
     */
    private ReferenceList references = null;

    /**
     * Back-link listener for reference elements, managed like commentsAdapter.
     */
    private ChangeListener2 referencesAdapter;

    /**
     * Factory for the References descriptor, stored by onChange.
     */
    private ElementFactory5 referencesSource;

    /**
     * Null means unset and is not saved. The same holds for transitTo.
     */
    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Single referenced element, loaded in loadExtras rather than loadChildren.
     */
    private PmStatus pmStatus = null;

    /**
     * Listener registered on the current pmStatus element. One instance is reused when the value
     * changes and is dropped when the status becomes null.
     */
    private ChangeListener2 pmStatusAdapter;

    /**
     * Uses the same reference-and-listener scheme as pmStatus, as do the five fields below.
     */
    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyAdapter;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityAdapter;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionAdapter;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationAdapter;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseAdapter;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineAdapter;

    /**
     * Initialized from DefaultsProvider when the object is built. loadChildren overwrites it with
     * null when the loaded state lacks the key.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Initialized from DefaultsProvider at construction, and like pmAuthor it becomes null on load
     * when the key is absent.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Null until set. Unlike pmAuthor, a load without this key keeps the current value.
     */
    private String pmLastModified = null;

    /**
     * Changing this field also triggers ElementIdManager.refreshElement for this element.
     */
    private String userId = null;

    /**
     * 0 is the initial value, and the save step leaves that value out.
     */
    private int userIdLastNumericValue = 0;

    private String type = null;

    // constructors

    public WorkItem45(ElementType docType) {
        // The element type is passed straight to the superclass, and every field here keeps its
        // declared initial value.
        super(docType);
    }

    // methods

    public void setQualityScore(int value) {
        // Equal values return early so that no event fires; setting 5 twice fires only once.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            // The other setters repeat this order: commitChange, then the event carrying the old
            // and new value, then registerChange.
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call, so no instance is shared between callers. The last
     * argument is the default each property reports and matches the field initializers (-1, null,
     * 0 or the DefaultsProvider values). Unknown keys go to the superclass.
     */
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            // The source field is passed as it stands, so a descriptor built before onChange has
            // supplied a factory for this key holds null.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String [] {"Comment"}, commentsSource);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String [] {"Voice"}, voicesSource);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String [] {"Reference"}, referencesSource);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String [] {"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String [] {"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String [] {"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String [] {"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String [] {"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String [] {"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String [] {"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The default is fetched from DefaultsProvider again on each call rather than read
            // from the field.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (TYPE_KEY.equals(key)) {
            return new StringProperty(this, TYPE_KEY, "Type", true, null);
        }
        return super.getProperty(key);
    }

    /**
     * Returns the listener for a collection key, creating it on the first request and returning
     * the same object afterwards. The back-links added in setComments, setVoices and setReferences
     * therefore all point at one listener per key.
     */
    public ChangeListener2 getReferenceProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsAdapter;
        } else if (VOICES_KEY.equals(key)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES_KEY);
            }
            return voicesAdapter;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Values equal to their initial defaults are omitted: -1 for qualityScore, 0 for the numeric
     * ID value, and null for strings, lists and references. On load, an omitted key falls back to
     * the current field value.
     */
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement state = super.buildSaveStateInner(writeContext);
        if (qualityScore != -1) {
            writeInt(state, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(state, QUALITY_REASON_KEY, qualityReason);
        }
        // Collections are written with true as the final flag, while the single references below
        // pass false.
        if (comments != null) {
            writeChild(state, writeContext, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(state, DOCUMENTATION_KEY, documentation);
        }
        // The plain text goes under the key with a _plain suffix, documentation_plain, beside the
        // rich text under documentation. A null value passes this test and is written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(state, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(state, writeContext, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(state, writeContext, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(state, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(state, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(state, writeContext, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(state, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(state, writeContext, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(state, writeContext, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(state, writeContext, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(state, writeContext, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(state, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time are written without a null check, unlike the fields around
        // them.
        writeString(state, PM_AUTHOR_KEY, pmAuthor);
        writeString(state, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(state, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(state, USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (type != null) {
            writeString(state, TYPE_KEY, type);
        }
        return state;
    }

    protected void loadChildren(XmlElement state, ReadContext reader, ReadOptions opts) throws IOException, ParseException {
        // Superclass state loads first. Each read passes the current field value as the default,
        // so a missing key leaves the field unchanged, and each setter fires events only for
        // values that actually differ.
        super.loadChildren(state, reader, opts);
        setQualityScore(readInt(state, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(state, QUALITY_REASON_KEY, qualityReason));
        {
            // A null result clears the list. Otherwise a fresh list is installed and then filled.
            ModelNode2[] nodes = readChildren(state, reader, COMMENTS_KEY, (ModelNode2[]) null, true, opts);
            if (nodes == null) {
                setComments((CommentList) null);
            } else {
                int n = nodes.length;
                // setComments runs its back-link and repository loop over the list while it is
                // still empty. The nodes are then added to that list directly through
                // comments.add.
                setComments(new CommentList());
                for (int i = 0; i < n; i++) {
                    comments.add(nodes[i]);
                }
            }
        }
        setDocumentation(readString(state, DOCUMENTATION_KEY, documentation));
        // The plain form is read under the _plain suffix that the save step uses.
        setDocumentationPlain(readString(state, DOCUMENTATION_KEY + "_plain", documentationPlain));
        {
            ModelNode2[] nodes = readChildren(state, reader, VOICES_KEY, (ModelNode2[]) null, true, opts);
            if (nodes == null) {
                setVoices((VoiceList) null);
            } else {
                int n = nodes.length;
                // Follows the same install-then-fill order as the comments block above.
                setVoices(new VoiceList());
                for (int i = 0; i < n; i++) {
                    voices.add(nodes[i]);
                }
            }
        }
        {
            ModelNode2[] nodes = readChildren(state, reader, REFERENCES_KEY, (ModelNode2[]) null, true, opts);
            if (nodes == null) {
                setReferences((ReferenceList) null);
            } else {
                int n = nodes.length;
                // Follows the same install-then-fill order as the comments block above.
                setReferences(new ReferenceList());
                for (int i = 0; i < n; i++) {
                    references.add(nodes[i]);
                }
            }
        }
        setTransitFrom(readString(state, TRANSIT_FROM_KEY, transitFrom));
        {
            setTransitTo(readString(state, TRANSIT_TO_KEY, transitTo));
        }
        // Here the default is null rather than the current value. A state without an author key
        // therefore sets pmAuthor to null, replacing the DefaultsProvider value from construction.
        // pmCreateDateTime on the next line behaves the same way.
        setPmAuthor(readString(state, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(state, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(state, USER_ID_KEY, userId));
        // The current value is the default, so a state saved with the value 0 omitted keeps
        // whatever the field holds.
        setUserIdLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setType(readString(state, TYPE_KEY, type));
    }

    /**
     * Loads the seven project-management references after the superclass extras. A null read
     * result never clears a field, because the setter is skipped, so an absent key keeps the
     * existing reference.
     */
    protected void loadExtras(XmlElement state, ReadContext reader, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(state, reader, opts);
        {
            // The result is cast to the type named by the key, and an element of any other type
            // throws ClassCastException.
            PmStatus value = (PmStatus) readChild(state, reader, PM_STATUS_KEY, pmStatus, false, opts);
            if (value != null) {
                setPmStatus(value);
            }
        }
        {
            PmDifficulty value = (PmDifficulty) readChild(state, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, opts);
            if (value != null) {
                setPmDifficulty(value);
            }
        }
        {
            PmPriority value = (PmPriority) readChild(state, reader, PM_PRIORITY_KEY, pmPriority, false, opts);
            if (value != null) {
                setPmPriority(value);
            }
        }
        {
            PmVersion value = (PmVersion) readChild(state, reader, PM_VERSION_KEY, pmVersion, false, opts);
            if (value != null) {
                setPmVersion(value);
            }
        }
        {
            PmIteration value = (PmIteration) readChild(state, reader, PM_ITERATION_KEY, pmIteration, false, opts);
            if (value != null) {
                setPmIteration(value);
            }
        }
        {
            PmPhase value = (PmPhase) readChild(state, reader, PM_PHASE_KEY, pmPhase, false, opts);
            if (value != null) {
                setPmPhase(value);
            }
        }
        {
            PmDiscipline value = (PmDiscipline) readChild(state, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, opts);
            if (value != null) {
                setPmDiscipline(value);
            }
        }
    }

    /**
     * Returns true when this class handled the key. Only the two int fields are handled here, and
     * every other key goes to the superclass.
     */
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    /**
     * Returns the two int fields directly and delegates every other key.
     */
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * Ints are rendered with String.valueOf, so an unset qualityScore reads as "-1". For
     * DOCUMENTATION_KEY the plain text is returned, not the rich form. Collections and references
     * are not handled here and go to the superclass.
     */
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (TYPE_KEY.equals(key)) {
            return getType();
        }
        return super.getPropertyValue(key);
    }

    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // The generic string setter writes the plain documentation. setStringPropertyB is the
            // path that writes the rich field.
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(key)) {
            setUserId(value);
            return true;
        } else if (TYPE_KEY.equals(key)) {
            setType(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Wraps the given collection in a new typed list, and a null argument clears the field. A
     * non-null value that is not an ElementList3 throws ClassCastException.
     */
    public boolean setCollectionProperty(String key, ElementReference newValue) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        return super.setCollectionProperty(key, newValue);
    }

    /**
     * Goes through the getters, so asking for a missing collection creates and stores an empty one
     * without firing a change.
     */
    public ElementReference getCollectionProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Behaves exactly like setCollectionProperty: it replaces the whole list rather than appending
     * to it.
     */
    public boolean addCollectionProperty(String key, ElementReference newValue) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        return super.addCollectionProperty(key, newValue);
    }

    /**
     * Same lookup as getCollectionProperty, including the silent creation of an empty list.
     */
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the factory that getProperty later passes to the matching ElementCommand. Keys this
     * class does not own go to the superclass.
     */
    public void onChange(String key, ElementFactory5 source) {
        if (COMMENTS_KEY.equals(key)) {
            commentsSource = source;
        } else if (VOICES_KEY.equals(key)) {
            voicesSource = source;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesSource = source;
        } else {
            super.onChange(key, source);
        }
    }

/**
 * Returns true as soon as any element in references, voices or comments is owned by a diagram,
 * checking the lists in that order. Only when none is does it defer to the superclass. The fields
 * are read directly, so no empty list is created. Each element is cast to ModelElement35.
 */
protected boolean isLocalOnly() {
   if (references != null) {
   for (Iterator it = references.iterator(); it.hasNext(); ) {
   if (((ModelElement35) it.next()).isOwnedByDiagram()) return true;
   }
   }
   if (voices != null) {
   for (Iterator it = voices.iterator(); it.hasNext(); ) {
   if (((ModelElement35) it.next()).isOwnedByDiagram()) return true;
   }
   }
   if (comments != null) {
   for (Iterator it = comments.iterator(); it.hasNext(); ) {
   if (((ModelElement35) it.next()).isOwnedByDiagram()) return true;
   }
   }
   return super.isLocalOnly();
}

    /**
     * Routes DOCUMENTATION_KEY to the rich documentation field. The plain form is written through
     * setStringProperty instead.
     */
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * The flag is forwarded to resolveDocumentation and decides whether the plain text is
     * converted to HTML when no rich documentation exists.
     */
    public String getStringPropertyFlag(String key, boolean flag) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * Casts the node to the type of the field named by the key, so a mismatched node throws
     * ClassCastException. A null node clears the reference.
     */
    public boolean setElementProperty(String key, ModelNode2 newValue) {
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) newValue);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) newValue);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) newValue);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) newValue);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) newValue);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) newValue);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) newValue);
            return true;
        }
        return super.setElementProperty(key, newValue);
    }

    public ModelNode2 getElementProperty(String key) {
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    public void setQualityReason(String value) {
        // The identity test handles the common cases, including both values being null, and equals
        // then catches distinct but equal strings. For example, an old null and a new "x" passes
        // both tests and changes the value, while an old "a" and a new copy of "a" fails the
        // equals test and does nothing.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * This overload always passes true for addDep, so a change event fires on every call, even
     * when the same list object is passed again.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null: a missing list is created and installed without firing a change.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Stores the new list first. It then unhooks each old child from commentsAdapter, releases the
     * old list and hooks each new child. addDep controls only whether commitChange, the change
     * event and registerChange run. ensureComments passes false so that lazy creation stays
     * silent.
     */
    public void setComments(CommentList value, boolean addDep) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int n = children == null ? 0 : children.length;
                for (int i = 0; i < n; i++) {
                    children[i].removeReferencedBy(commentsAdapter);
                }
            }
            // The old list is released whether or not an adapter existed.
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int n = children == null ? 0 : children.length;
            // The adapter is created only when there is a child to link, so an empty list leaves
            // it as it was.
            if (n > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < n; i++) {
                children[i].addReferencedBy(commentsAdapter);
                // A child that has a repository is tracked again and set back onto it. Its views
                // are copied first and then cleared and re-added from that copy in the finally
                // block. The child therefore ends with the same views even if track or
                // setRepository throws.
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] viewsArray = null;
                    try {
                        viewsArray = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    } finally {
                        if (viewsArray != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < viewsArray.length; j++) {
                                children[i].addModelView(viewsArray[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under COMMENTS_KEY after every child has been
            // hooked.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            // A null list drops the adapter, so the next non-empty list gets a fresh one through
            // getReferenceProperty.
            commentsAdapter = null;
        }
        if (addDep) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * With cr false it only reports the current list, which may be null. With cr true it installs
     * an empty list silently, passing addDep as false, when none exists.
     */
    protected CommentList ensureComments(boolean cr) {
        if (cr && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the documentation event, every change also fires htmlDocumentation with false as the
     * old value and true as the new one, whatever the new content is.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * The rich field wins whenever it is non-null. For example, with documentation null and plain
     * text "a", a true flag returns TextUtils.toHtml("a") and a false flag returns "a".
     * getDocumentation always passes true.
     */
    public String resolveDocumentation(boolean what) {
        if (documentation != null) {
            return documentation;
        } else if (what) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires the same DOCUMENTATION_KEY event as setDocumentation, so listeners on that key cannot
     * tell the two fields apart by the key alone.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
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
     * Never returns null, for the same reason as getComments.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Runs the same steps as setComments(CommentList, boolean), using voicesAdapter and
     * VOICES_KEY, including restoring views around the repository calls.
     */
    public void setVoices(VoiceList value, boolean addDep) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int n = children == null ? 0 : children.length;
                for (int i = 0; i < n; i++) {
                    children[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int n = children == null ? 0 : children.length;
            if (n > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < n; i++) {
                children[i].addReferencedBy(voicesAdapter);
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] viewsArray = null;
                    try {
                        viewsArray = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    } finally {
                        if (viewsArray != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < viewsArray.length; j++) {
                                children[i].addModelView(viewsArray[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            voicesAdapter = null;
        }
        if (addDep) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Behaves like ensureComments: cr false reports the current list, possibly null, and cr true
     * silently installs an empty list.
     */
    protected VoiceList ensureVoices(boolean cr) {
        if (cr && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Never returns null, for the same reason as getComments.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Runs the same steps as setComments(CommentList, boolean), using referencesAdapter and
     * REFERENCES_KEY.
     */
    public void setReferences(ReferenceList value, boolean addDep) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int n = children == null ? 0 : children.length;
                for (int i = 0; i < n; i++) {
                    children[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int n = children == null ? 0 : children.length;
            if (n > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < n; i++) {
                children[i].addReferencedBy(referencesAdapter);
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] viewsArray = null;
                    try {
                        viewsArray = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    } finally {
                        if (viewsArray != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < viewsArray.length; j++) {
                                children[i].addModelView(viewsArray[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            referencesAdapter = null;
        }
        if (addDep) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Behaves like ensureComments for the references list.
     */
    protected ReferenceList ensureReferences(boolean cr) {
        if (cr && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Uses the same identity-then-equals test as setQualityReason, which transitTo and the
        // later string setters repeat.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Values are compared by identity, so an equal but distinct object counts as a change. The
     * event fires before the back-link moves: the old element loses the listener and the new one
     * gains it. The single listener object is reused across values until the status is cleared.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Uses the same identity test, event order and listener handling as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Uses the same identity test, event order and listener handling as setPmStatus.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Uses the same identity test, event order and listener handling as setPmStatus.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Uses the same identity test, event order and listener handling as setPmStatus.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Uses the same identity test, event order and listener handling as setPmStatus.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Uses the same identity test, event order and listener handling as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * A null value is accepted, and the save step writes this field even when it is null.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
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
            fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * ElementIdManager.refreshElement is called only when the ID actually changes, after the
     * change has been committed and fired.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID_KEY, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Integer comparison only: setting the current value fires nothing, and changing it to 0
     * removes the field from the next save.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setType(String value) {
        if (type != value && (type == null || !type.equals(value))) {
            String oldValue = type;
            type = value;
            commitChange();
            fireChange(TYPE_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getType() {
        return type;
    }

}
