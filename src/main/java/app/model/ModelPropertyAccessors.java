/*
 * Declares the accessor contract for quality, documentation, comments, voices, references, transit
 * and project-management values, and for variable, part and query. Lists use seven methods: add
 * and remove by value, get and remove by index, count, iterator and array. Every other value is a
 * single get and set pair. Null handling and ordering are left to implementors.
 */
package app.model;

import java.util.Iterator;

public interface ModelPropertyAccessors extends ModelObject {

    /**
     * The shared keys have the same text as in ModelElementProperties13; VARIABLE, PART and QUERY
     * appear only here and match the names of the last three pairs.
     */
    public final static String QUALITY_SCORE = "qualityScore";
    public final static String QUALITY_REASON = "qualityReason";
    public final static String COMMENTS = "comments";
    public final static String DOCUMENTATION = "documentation";
    public final static String VOICES = "voices";
    public final static String REFERENCES = "references";
    public final static String TRANSIT_FROM = "transitFrom";
    public final static String TRANSIT_TO = "transitTo";
    public final static String PM_STATUS = "pmStatus";
    public final static String PM_DIFFICULTY = "pmDifficulty";
    public final static String PM_PRIORITY = "pmPriority";
    public final static String PM_VERSION = "pmVersion";
    public final static String PM_ITERATION = "pmIteration";
    public final static String PM_PHASE = "pmPhase";
    public final static String PM_DISCIPLINE = "pmDiscipline";
    public final static String PM_AUTHOR = "pmAuthor";
    public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public final static String PM_LAST_MODIFIED = "pmLastModified";
    public final static String USER_ID = "userID";
    public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public final static String VARIABLE = "variable";
    public final static String PART = "part";
    public final static String QUERY = "query";

    public void setQualityScore(int qualityScore);

    public int getQualityScore();

    public void setQualityReason(String qualityReason);

    public String getQualityReason();

    public void addComment(Comment comment);

    public void removeComment(Comment comment);

    public Comment getComment(int index);

    public void removeCommentAt(int index);

    public int getCommentCount();

    public Iterator getCommentIterator();

    public Comment[] getComments();

    public void setDocumentation(String documentation);

    public String getDocumentation();

    /**
     * Besides the default pair, documentation has a plain pair and a read-only text form that
     * takes an isAttributesResolved flag.
     */
    public void setDocumentationPlain(String documentation);

    public String getDocumentationPlain();

    public String getDocumentationText(boolean isAttributesResolved);

    /**
     * Voices hold Constraint2 values, and references hold Dependency values.
     */
    public void addVoice(Constraint2 voice);

    public void removeVoice(Constraint2 voice);

    public Constraint2 getVoice(int index);

    public void removeVoiceAt(int index);

    public int getVoiceCount();

    public Iterator getVoiceIterator();

    public Constraint2[] getVoices();

    public void addReference(Dependency change);

    public void removeReference(Dependency change);

    public Dependency getReference(int index);

    public void removeReferenceAt(int index);

    public int getReferenceCount();

    public Iterator getReferenceIterator();

    public Dependency[] getReferences();

    public void setTransitFrom(String transitFrom);

    public String getTransitFrom();

    public void setTransitTo(String transitTo);

    public String getTransitTo();

    /**
     * Each pm reference has its own parameter type, in the same order as the single-valued
     * references of ModelElementProperties13.
     */
    public void setPmStatus(Classifier3 pmStatus);

    public Classifier3 getPmStatus();

    public void setPmDifficulty(Classifier2 pmDifficulty);

    public Classifier2 getPmDifficulty();

    public void setPmPriority(ModelElementHolder pmPriority);

    public ModelElementHolder getPmPriority();

    public void setPmVersion(Behavior2 pmVersion);

    public Behavior2 getPmVersion();

    public void setPmIteration(Association4 pmIteration);

    public Association4 getPmIteration();

    public void setPmPhase(Operation2 pmPhase);

    public Operation2 getPmPhase();

    public void setPmDiscipline(AssociationElement pmDiscipline);

    public AssociationElement getPmDiscipline();

    /**
     * Author, creation time, last modified and user id are strings; the last numeric user-id value
     * is the only int among them.
     */
    public void setPmAuthor(String pmAuthor);

    public String getPmAuthor();

    public void setPmCreateDateTime(String pmCreateDateTime);

    public String getPmCreateDateTime();

    public void setPmLastModified(String pmLastModified);

    public String getPmLastModified();

    public void setUserId(String userId);

    public String getUserId();

    public void setUserIdLastNumericValue(int userIdLastNumericValue);

    public int getUserIdLastNumericValue();

    /**
     * variable is a QualityElement, part can be any ModelObject, and query is a string.
     */
    public void setVariable(QualityElement variable);

    public QualityElement getVariable();

    public void setPart(ModelObject part);

    public ModelObject getPart();

    public void setQuery(String query);

    public String getQuery();
}
