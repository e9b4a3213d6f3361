/*
 * Declares property-name constants, each string equal to its own identifier, plus the accessor
 * contract an implementing element must provide: scalar getters and setters, indexed collections
 * of comments, references and transit-from dependencies, and paired setters and getters for linked
 * wrapper objects.
 */
package app.model;

import java.util.Iterator;

public interface BpsimPropertyNames extends Attribute3 {

    /**
     * These strings are the same names BpsimInputGroupDescriptor registers, so changing one side
     * without the other leaves them out of step.
     */
    String qualityScore = "qualityScore";
    String qualityReason = "qualityReason";
    String comments = "comments";
    String documentation = "documentation";
    String voices = "voices";
    String references = "references";
    String transitFrom = "transitFrom";
    String transitTo = "transitTo";
    String pmStatus = "pmStatus";
    String pmDifficulty = "pmDifficulty";
    String pmPriority = "pmPriority";
    String pmVersion = "pmVersion";
    String pmIteration = "pmIteration";
    String pmPhase = "pmPhase";
    String pmDiscipline = "pmDiscipline";
    String pmAuthor = "pmAuthor";
    String pmCreateDateTime = "pmCreateDateTime";
    String pmLastModified = "pmLastModified";
    String userID = "userID";
    String userIDLastNumericValue = "userIDLastNumericValue";

    void setQualityScore(int value);
    int getQualityScore();
    void setQualityReason(String value);
    String getQualityReason();
    /**
     * Each collection has one shape: add and remove by item, get by index, a position setter, a
     * count, an Iterator and an array form.
     */
    void addComment(Comment item);
    void removeComment(Comment item);
    Comment getComment(int index);
    void setCommentPosition(int index);
    int getCommentCount();
    Iterator getComments();
    Comment[] getCommentsArray();
    void setDocumentation(String value);
    String getDocumentation();
    /**
     * The transit-from setter is named setTransitFrom2 while its getter is getTransitFrom;
     * ModelElementWrapper19 declares methods with these two signatures that work on the model's
     * documentation.
     */
    void setTransitFrom2(String value);
    String getTransitFrom();
    String formatSource(boolean indent);
    void addReference(Constraint2 item);
    void removeReference(Constraint2 item);
    Constraint2 getReference(int index);
    void setReferencePosition(int index);
    int getReferenceCount();
    Iterator getReferences();
    Constraint2[] getReferenceArray();
    void addTransitFrom(Dependency item);
    void removeTransitFrom(Dependency item);
    Dependency getTransitFromAt(int index);
    void setTransitFromPosition(int index);
    int getTransitFromCount();
    Iterator getTransitFroms();
    Dependency[] getTransitFromArray();
    void setTransitTo(String value);
    String getTransitTo();
    void setPmStatus(String value);
    String getPmStatus();
    /**
     * ModelElementWrapper19 declares these same wrapper setter and getter signatures, storing the
     * values as the model's pm status, difficulty, priority, version, iteration, phase and
     * discipline.
     */
    void setResource(Classifier3 wrapper);
    Classifier3 getResource();
    void setEvent(Classifier2 wrapper);
    Classifier2 getEvent();
    void setGateway(ModelElementHolder wrapper);
    ModelElementHolder getGateway();
    void setFlow(Behavior2 wrapper);
    Behavior2 getFlow();
    void setData(Association4 wrapper);
    Association4 getData();
    void setRole(Operation2 wrapper);
    Operation2 getRole();
    void setGoal(AssociationElement wrapper);
    AssociationElement getGoal();
    void setComment(String value);
    String getComment();
    void setVersion(String value);
    String getVersion();
    void setAuthor(String value);
    String getAuthor();
    void setLastModified(String value);
    String getLastModified();
    void setIdentifier(int value);
    int getIdentifier();
}
