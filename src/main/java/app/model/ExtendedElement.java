/*
 * Declares the same property-name constants and accessors as EscalationItem through
 * getUserIdNumericSuffix. In place of the escalation code it adds a gate list, a boolean
 * instantiate flag and an int eventGatewayType, together with constants named after each. Each
 * String constant's value equals its own field name.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedElement extends ModelObject {
    public static final String qualityScore = "qualityScore";
    public static final String qualityReason = "qualityReason";
    public static final String comments = "comments";
    public static final String documentation = "documentation";
    public static final String voices = "voices";
    public static final String references = "references";
    public static final String transitFrom = "transitFrom";
    public static final String transitTo = "transitTo";
    public static final String pmStatus = "pmStatus";
    public static final String pmDifficulty = "pmDifficulty";
    public static final String pmPriority = "pmPriority";
    public static final String pmVersion = "pmVersion";
    public static final String pmIteration = "pmIteration";
    public static final String pmPhase = "pmPhase";
    public static final String pmDiscipline = "pmDiscipline";
    public static final String pmAuthor = "pmAuthor";
    public static final String pmCreateDateTime = "pmCreateDateTime";
    public static final String pmLastModified = "pmLastModified";
    /**
     * The value spells ID in capitals, while the accessors use UserId, so the two texts differ in
     * case.
     */
    public static final String userID = "userID";
    public static final String userIDLastNumericValue = "userIDLastNumericValue";
    public static final String gates = "gates";
    public static final String instantiate = "instantiate";
    public static final String eventGatewayType = "eventGatewayType";
    /**
     * GATE_OFF and GATE_ON are the plain int values 0 and 1. No member's signature ties them to a
     * particular method, since the int setters here accept any int.
     */
    public static final int GATE_OFF = 0;
    public static final int GATE_ON = 1;

    public void setQualityScore(int score);

    public int getQualityScore();

    public void setQualityReason(String qualityReason);

    public String getQualityReason();

    public void addComment(Comment comment);

    public void removeComment(Comment comment);

    public Comment getComment(int index);

    public void setCommentPosition(int position);

    public int getCommentCount();

    /**
     * Returns an Iterator, while getCommentsArray returns the array form.
     */
    public Iterator getComments();

    public Comment[] getCommentsArray();

    public void setDocumentation(String documentation);

    public String getDocumentation();

    /**
     * The suffix 2 separates the String setter from the Dependency list operations, which use the
     * bare name transitFrom. getTransitFrom() and getTransitFrom(int) differ only by the index.
     */
    public void setTransitFrom2(String transitFrom);

    public String getTransitFrom();

    public String formatReferences(boolean ids);

    public void addReference(Constraint2 constraint);

    public void removeReference(Constraint2 constraint);

    public Constraint2 getReference(int index);

    public void setReferencePosition(int position);

    public int getReferenceCount();

    public Iterator getReferenceIterator();

    public Constraint2[] getReferencesArray();

    public void addTransitFrom(Dependency dependency);

    public void removeTransitFrom(Dependency dependency);

    public Dependency getTransitFrom(int index);

    public void setTransitFromPosition(int position);

    public int getTransitFromCount();

    public Iterator getTransitFromIterator();

    public Dependency[] getTransitFromArray();

    public void setTransitTo(String transitTo);

    public String getTransitTo();

    public void setPmStatus(String pmStatus);

    public String getPmStatus();

    public void setPmDifficulty(Classifier3 pmDifficulty);

    public Classifier3 getPmDifficulty();

    /**
     * Each pm reference getter returns the same interface type its setter takes, for example
     * Classifier2 for pmPriority.
     */
    public void setPmPriority(Classifier2 pmPriority);

    public Classifier2 getPmPriority();

    public void setPmVersion(ModelElementHolder pmVersion);

    public ModelElementHolder getPmVersion();

    public void setPmIteration(Behavior2 pmIteration);

    public Behavior2 getPmIteration();

    public void setPmPhase(Association4 pmPhase);

    public Association4 getPmPhase();

    public void setPmDiscipline(Operation2 pmDiscipline);

    public Operation2 getPmDiscipline();

    public void setPmAuthor(AssociationElement pmAuthor);

    public AssociationElement getPmAuthor();

    public void setPmCreateDateTime(String pmCreateDateTime);

    public String getPmCreateDateTime();

    public void setPmLastModified(String pmLastModified);

    public String getPmLastModified();

    public void setUserId(String userId);

    public String getUserId();

    /**
     * The String userIdLastNumericValue and the int userIdNumericSuffix are separate properties,
     * and only the first has a name constant above.
     */
    public void setUserIdLastNumericValue(String userIdLastNumericValue);

    public String getUserIdLastNumericValue();

    public void setUserIdNumericSuffix(int userIdNumericSuffix);

    public int getUserIdNumericSuffix();

    /**
     * Gates take the same shape as the comment list: add and remove by object, get by index, a
     * position setter, a count, an Iterator and an array. Here the plural getGates is the array
     * form, unlike getComments, which returns the Iterator.
     */
    public void addGate(Gate gate);

    public void removeGate(Gate gate);

    public Gate getGate(int index);

    public void setGatePosition(int position);

    public int getGateCount();

    public Iterator getGateIterator();

    public Gate[] getGates();

    /**
     * Instantiate is a boolean property, so its getter takes the is prefix, and the instantiate
     * constant above names it.
     */
    public void setInstantiate(boolean instantiate);

    public boolean isInstantiate();

    /**
     * The event gateway type is held as an int, and the eventGatewayType constant above names the
     * property.
     */
    public void setEventGatewayType(int eventGatewayType);

    public int getEventGatewayType();
}
