/*
 * Declares property-name constants and the accessor contract for model elements that carry a
 * quality score, documentation, comments, voices, references, transit text and project-management
 * fields. Every constant except expression matches an attribute name that
 * DeploymentSpecificationType registers. The setters are paired with getters that share their
 * suffix.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementSchema2 extends ModelObject {
    /**
     * Each constant holds a string equal to its own field name; for example, pmStatus is
     * "pmStatus" and userID is "userID".
     */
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
    public static final String userID = "userID";
    public static final String userIDLastNumericValue = "userIDLastNumericValue";
    public static final String expression = "expression";

    /**
     * The quality score is exchanged as an int, while documentation and the transit fields are
     * strings.
     */
    public void setQualityScore(int value);

    public int getQualityScore();

    public void setDocumentation(String value);

    public String getDocumentation();

    /**
     * Comments, voices and references each get the same seven-method set: add and remove by
     * object, get and remove by index, count, iterate, and a getter for the whole array.
     */
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    public Comment getCommentAt(int index);
    public void removeCommentAt(int index);
    public int getCommentCount();
    public Iterator iterateComments();
    public Comment[] getComments();

    public void setTransitFrom(String value);

    public String getTransitFrom();

    public void setTransitTo(String value);

    public String getTransitTo();

    public String formatUserId(boolean value);

    public void addVoice(Constraint2 voice);
    public void removeVoice(Constraint2 voice);
    public Constraint2 getVoiceAt(int index);
    public void removeVoiceAt(int index);
    public int getVoiceCount();
    public Iterator iterateVoices();
    public Constraint2[] getVoices();

    public void addReference(Dependency reference);
    public void removeReference(Dependency reference);
    public Dependency getReferenceAt(int index);
    public void removeReferenceAt(int index);
    public int getReferenceCount();
    public Iterator iterateReferences();
    public Dependency[] getReferences();

    public void setPmAuthor(String value);

    public String getPmAuthor();

    public void setPmCreateDateTime(String value);

    public String getPmCreateDateTime();

    /**
     * Seven setter and getter pairs, from setOwner to setProfile, exchange typed element
     * references rather than strings: Classifier3, Classifier2, ModelElementHolder, Behavior2,
     * Association4, Operation2 and AssociationElement.
     */
    public void setOwner(Classifier3 owner);

    public Classifier3 getOwner();

    public void setSubject(Classifier2 subject);

    public Classifier2 getSubject();

    public void setContainer(ModelElementHolder container);

    public ModelElementHolder getContainer();

    public void setSource(Behavior2 source);

    public Behavior2 getSource();

    public void setTarget(Association4 target);

    public Association4 getTarget();

    /**
     * getDiagram here returns Operation2, matching the parameter type of setDiagram.
     */
    public void setDiagram(Operation2 diagram);

    public Operation2 getDiagram();

    public void setProfile(AssociationElement profile);

    public AssociationElement getProfile();

    public void setPmLastModified(String value);

    public String getPmLastModified();

    /**
     * The pairs from setUserIdValue onward exchange plain strings, except setDifficultyLevel and
     * getDifficultyLevel, which use int.
     */
    public void setUserIdValue(String value);

    public String getUserIdValue();

    public void setUserIdNote(String value);

    public String getUserIdNote();

    public void setPmVersionText(String value);

    public String getPmVersionText();

    public void setDifficultyLevel(int value);

    public int getDifficultyLevel();

    public void setPmNote(String value);

    public String getPmNote();
}
