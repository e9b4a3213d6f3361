/*
 * Contract for element property access. String constants name the stored properties. Methods set
 * and get quality, documentation, pm and user-id values and hold single links to classifier,
 * association, holder, behaviour, operation and related elements. Comments, references and
 * transit-from dependencies are managed as collections, each with add, remove, indexed get,
 * remove-at, count, iterator and array methods. Width and column accessors sit alongside these.
 */
package app.model;

import java.util.Iterator;

public interface IElementProperties extends ModelObject
{
    /**
     * These names match the attribute names ConstraintDefinition and FactDefinition register, and
     * must stay identical to them.
     */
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
     * The stored name is userID with a capital ID, while the accessors spell it UserId.
     */
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * Neither descriptor registers column or width; their accessors take an int and a
     * HibernateColumnMetadata.
     */
    public static final String COLUMN = "column";
    public static final String WIDTH = "width";

    public void setQualityScore(int p0);

    public int getQualityScore();

    public void setQualityReason(String p0);

    public String getQualityReason();

    public void addComment(Comment p0);

    public void removeComment(Comment p0);

    public Comment getComment(int p0);

    public void removeCommentAt(int p0);

    public int countComments();

    public Iterator iterateComments();

    public Comment[] getCommentsArray();

    public void setDocumentation(String p0);

    public String getPmAuthor();

    public void setPmAuthor(String p0);

    public String getPmCreateDateTime();

    /**
     * Takes a flag that selects which documentation form is returned, while setDocumentation takes
     * a single string.
     */
    public String getDocumentation(boolean p0);

    public void addReference(Constraint2 p0);

    public void removeReference(Constraint2 p0);

    public Constraint2 getReference(int p0);

    public void removeReferenceAt(int p0);

    public int countReferences();

    public Iterator iterateReferences();

    public Constraint2[] getReferenceArray();

    public void addTransitFrom(Dependency p0);

    public void removeTransitFrom(Dependency p0);

    public Dependency getTransitFrom(int p0);

    public void removeTransitFromAt(int p0);

    public int countTransitFroms();

    public Iterator iterateTransitFroms();

    public Dependency[] getTransitFromArray();

    /**
     * Plain and text forms of the documentation each have their own setter and getter.
     */
    public void setDocumentationPlain(String p0);

    public String getDocumentationPlain();

    public void setDocumentationText(String p0);

    public String getDocumentationText();

    public void setClassifier(Classifier3 p0);

    public Classifier3 getClassifier();

    public void setAssociation(Association p0);

    public Association getAssociation();

    public void setHolder(ModelElementHolder p0);

    public ModelElementHolder getHolder();

    public void setBehavior(Behavior2 p0);

    public Behavior2 getBehavior();

    public void setOwnerAssociation(Association4 p0);

    public Association4 getOwnerAssociation();

    public void setOperation(Operation2 p0);

    public Operation2 getOperation();

    public void setAssociationElement(AssociationElement p0);

    public AssociationElement getAssociationElement();

    public void setUserId(String p0);

    public String getUserId();

    /**
     * These user-id and pm values are declared as strings here, so implementations pass them as
     * text.
     */
    public void setUserIdLastNumericValue(String p0);

    public String getUserIdLastNumericValue();

    public void setPmVersion(String p0);

    public String getPmVersion();

    public void setPmPriority(String p0);

    public String getPmPriority();

    public void setWidth(int p0);

    public int getWidth();

    public void setColumn(HibernateColumnMetadata p0);

    public HibernateColumnMetadata getColumn();
}
