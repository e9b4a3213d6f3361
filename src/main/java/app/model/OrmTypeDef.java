/*
 * Declares the contract for a model object that carries stereotypes, tagged values, comments,
 * parameters, references, voices, quality fields and project-management fields. It also declares
 * the string keys those properties are named by. It holds no state or logic of its own: every
 * method is abstract, and each constant is implicitly public, static and final. Several
 * collections can be reached by add and remove, by index and count, and as an Iterator or an
 * array, so implementers must keep those views in step.
 */
package app.model;

import java.util.Iterator;

public interface OrmTypeDef extends ModelObject {

    // constants
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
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
     * The value spells "ID" in capitals, unlike the constant's name, and String comparison is
     * case-sensitive, so the literal "userId" would not match it.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    // stereotypes
    public void addStereotype(String key);

    public void removeStereotype(String key);

    // tagged values
    public void addTaggedValue(ClassifierDescriptor value);

    public void removeTaggedValue(ClassifierDescriptor value);

    // accessors
    public boolean hasStereotype(String key);

    public int getStereotypeCount();

    public String[] getStereotypes();

    /**
     * The Iterator is a raw type, so each element comes back as Object and callers must cast it.
     */
    public Iterator iterateStereotypes();

    public Iterator iterateTaggedValues();

    public ClassifierDescriptor[] getTaggedValues();

    public void setQualityReason(String reason);

    public void setDocumentation(String documentation);

    public boolean hasComment(String key);

    public int getCommentCount();

    /**
     * Comments are handled here as plain strings, while the parameter methods further down hold
     * Comment objects; the two are separate groups of members.
     */
    public String[] getComments();

    public Iterator iterateComments();

    public Iterator iterateVoices();

    /**
     * getVoices returns ClassifierDescriptor elements, whereas getVoice and getVoiceArray return
     * Dependency, so the two array getters are declared over different element types.
     */
    public ClassifierDescriptor[] getVoices();

    public void setPmStatus(PmStatus value);

    public PmStatus getPmStatus();

    public void setQualityScore(int score);

    public int getQualityScore();

    public void setTransitFrom(String transitFrom);

    public String getTransitFrom();

    public void addParameter(Comment value);

    public void removeParameter(Comment value);

    public Comment getParameter(int index);

    public void removeParameterAt(int index);

    public int getParameterCount();

    public Iterator iterateParameters();

    public Comment[] getParameters();

    public void setUserId(String userId);

    public String getUserId();

    public void setTransitTo(String transitTo);

    public String getTransitTo();

    /**
     * What the boolean changes in the formatted text is left entirely to the implementer; the
     * interface fixes only the String return.
     */
    public String getPmAuthorFormatted(boolean author);

    public void addReference(Reference reference);

    public void removeReference(Reference reference);

    public Reference getReference(int index);

    public void removeReferenceAt(int index);

    public int getReferenceCount();

    public Iterator iterateReferences();

    public Reference[] getReferenceArray();

    public void addVoice(Dependency voice);

    public void removeVoice(Dependency voice);

    public Dependency getVoice(int index);

    public void removeVoiceAt(int index);

    public int getVoiceCount();

    public Iterator iterateVoiceList();

    public Dependency[] getVoiceArray();

    public void setPmPhase(String pmPhase);

    public String getPmPhase();

    public void setPmIteration(String pmIteration);

    public String getPmIteration();

    public void setPmPriority(PmPriority pmPriority);

    public PmPriority getPmPriority();

    public void setPmVersion(PmVersion pmVersion);

    public PmVersion getPmVersion();

    public void setPmDiscipline(ModelElementHolder holder);

    public ModelElementHolder getPmDiscipline();

    public void setPmDifficulty(PmDifficulty difficulty);

    public PmDifficulty getPmDifficulty();

    /**
     * The create and last-modified times can be set both as typed objects and as text, through
     * setPmCreateDateTimeText and setPmLastModifiedText; nothing here ties the two forms together.
     */
    public void setPmCreateDateTime(PmCreateDateTime value);

    public PmCreateDateTime getPmCreateDateTime();

    public void setPmLastModified(PmLastModified lastModified);

    public PmLastModified getPmLastModifiedValue();

    public void setParameterArray(AssociationElement assoc);

    public AssociationElement getParameterArray();

    public void setPmAuthor(String author);

    public String getPmAuthor();

    public void setPmCreateDateTimeText(String dateTime);

    public String getPmCreateDateTimeText();

    public void setPmLastModifiedText(String dateTime);

    public String getPmLastModifiedText();

    public void setUserIdText(String userId);

    public String getUserIdText();

    /**
     * The user id likewise has a text form and an int form, and a separate key,
     * userIdLastNumericValueKey, names its last numeric value.
     */
    public void setUserIdNumeric(int userId);

    public int getUserIdNumeric();
}
