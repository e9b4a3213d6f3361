/*
 * Contract for a model element that carries the common annotation and project-management
 * properties: stereotypes, tagged values, quality score and reason, comments, documentation,
 * voices, references, transit markers, PM classifications, author and timestamps, a user ID with
 * its last numeric value, from/to model links and code. Each property has a key constant and its
 * accessors. Multi-valued properties share one shape: add and remove by object, read and remove by
 * index, count, raw iterator and array.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementFields extends ModelObject {
    /**
     * The first twenty-two keys appear in the same order as the attributes BMMMeansDefinition
     * registers.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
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
    /**
     * The key is "userID", but the accessors use UserId. Lower-casing the first letter of the
     * accessor suffix gives "userId", which does not match the key.
     */
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * BMMMeansDefinition registers none of these five keys. fromModel, toModel and code have
     * accessors below; from and to have none here.
     */
    public static final String FROM_MODEL = "fromModel";
    public static final String TO_MODEL = "toModel";
    public static final String FROM = "from";
    public static final String TO = "to";
    public static final String CODE = "code";

    /**
     * Stereotypes can be reached by name or as Stereotype objects, and each form has its own
     * iterator.
     */
    void addStereotype(String name);

    void removeStereotype(String name);

    void addStereotypeElement(Stereotype stereotype);

    void removeStereotypeElement(Stereotype stereotype);

    boolean hasStereotype(String name);

    int getStereotypeCount();

    String[] getStereotypeNames();

    /**
     * The iterators in this interface are raw, so callers cast each element and the element type
     * is not checked at compile time.
     */
    Iterator getStereotypeIterator();

    Iterator getStereotypeElementIterator();

    Stereotype[] getStereotypeElements();

    void addTaggedValue(String name);

    void removeTaggedValue(String name);

    boolean hasTaggedValue(String name);

    int getTaggedValueCount();

    String[] getTaggedValueNames();

    Iterator getTaggedValueIterator();

    Iterator getTaggedValueElementIterator();

    Stereotype[] getTaggedValueElements();

    void setTaggedValueContainer(Namespace2 container);

    Namespace2 getTaggedValueContainer();

    void setQualityScore(int score);

    int getQualityScore();

    void setQualityReason(String reason);

    String getQualityReason();

    void addComment(Comment comment);

    void removeComment(Comment comment);

    Comment getComment(int index);

    void removeCommentAt(int index);

    int getCommentCount();

    Iterator getCommentIterator();

    Comment[] getComments();

    /**
     * Documentation has a stored form and a plain form, each with its own setter and getter;
     * formatDocumentation produces a string according to its markup flag.
     */
    void setDocumentation(String documentation);

    String getDocumentation();

    void setDocumentationPlain(String documentation);

    String getDocumentationPlain();

    String formatDocumentation(boolean markup);

    void addVoice(Voice voice);

    void removeVoice(Voice voice);

    Voice getVoice(int index);

    void removeVoiceAt(int index);

    int getVoiceCount();

    Iterator getVoiceIterator();

    Voice[] getVoices();

    void addReference(Reference reference);

    void removeReference(Reference reference);

    Reference getReference(int index);

    void removeReferenceAt(int index);

    int getReferenceCount();

    Iterator getReferenceIterator();

    Reference[] getReferences();

    void setTransitFrom(String transitFrom);

    String getTransitFrom();

    void setTransitTo(String transitTo);

    String getTransitTo();

    /**
     * Each PM classification is an object of its own Pm type. The author and the two timestamps
     * below are plain strings, and this interface fixes no format for them.
     */
    void setPmStatus(PmStatus status);

    PmStatus getPmStatus();

    void setPmDifficulty(PmDifficulty difficulty);

    PmDifficulty getPmDifficulty();

    void setPmPriority(PmPriority priority);

    PmPriority getPmPriority();

    void setPmVersion(PmVersion version);

    PmVersion getPmVersion();

    void setPmIteration(PmIteration iteration);

    PmIteration getPmIteration();

    void setPmPhase(PmPhase phase);

    PmPhase getPmPhase();

    void setPmDiscipline(PmDiscipline discipline);

    PmDiscipline getPmDiscipline();

    void setPmAuthor(String author);

    String getPmAuthor();

    void setPmCreateDateTime(String dateTime);

    String getPmCreateDateTime();

    void setPmLastModified(String lastModified);

    String getPmLastModified();

    void setUserId(String userId);

    String getUserId();

    void setUserIdLastNumericValue(int value);

    int getUserIdLastNumericValue();

    /**
     * The from and to models are typed as ModelObject, the interface this one extends, so any
     * element of this family fits.
     */
    void setFromModel(ModelObject model);

    ModelObject getFromModel();

    void setToModel(ModelObject model);

    ModelObject getToModel();

    void setCode(ModelCode code);

    ModelCode getCode();
}
