package app.model;

import java.util.Iterator;

/**
 * Declares the same property names and values as WorkItem67, except valueKey and selectedKey.
 * Several signatures differ: here the quality score is read back as a String, transit To has its
 * own setter and getter, and difficulty can be read.
 */
public interface WorkItemBase4 extends ModelObject
{
    /** The name of property that holds the quality score value. */
    public static final String qualityScoreKey = "qualityScore";

    /** The name of property that holds the quality reason value. */
    public static final String qualityReasonKey = "qualityReason";

    /** The name of property that holds the comments list. */
    public static final String commentsKey = "comments";

    /** The name of property that holds the additional documentation. */
    public static final String documentationKey = "documentation";

    /** The name of property that holds the voices list. */
    public static final String voicesKey = "voices";

    /** The name of property that holds the references list. */
    public static final String referencesKey = "references";

    /** The name of property that holds the transition From value. */
    public static final String transitFromKey = "transitFrom";

    /** The name of property that holds the transition To value. */
    public static final String transitToKey = "transitTo";

    /** The name of property that holds the PM status value. */
    public static final String pmStatusKey = "pmStatus";

    /** The name of property that holds the PM difficulty value. */
    public static final String pmDifficultyKey = "pmDifficulty";

    /** The name of property that holds the PM priority value. */
    public static final String pmPriorityKey = "pmPriority";

    /** The name of property that holds the PM version value. */
    public static final String pmVersionKey = "pmVersion";

    /** The name of property that holds the PM iteration value. */
    public static final String pmIterationKey = "pmIteration";

    /** The name of property that holds the PM phase value. */
    public static final String pmPhaseKey = "pmPhase";

    /** The name of property that holds the PM discipline value. */
    public static final String pmDisciplineKey = "pmDiscipline";

    /** The name of property that holds the PM author value. */
    public static final String pmAuthorKey = "pmAuthor";

    /** The name of property that holds the PM create date/time value. */
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";

    /** The name of property that holds the PM last modified value. */
    public static final String pmLastModifiedKey = "pmLastModified";

    /** The name of property that holds the user identifier. */
    public static final String userIdKey = "userID";

    /** The name of property that holds the last numeric value of the user identifier. */
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    public abstract void setDifficulty(int difficulty);

    public abstract int getDifficulty();

    public abstract void setQualityScore(String string);

    /**
     * Returns a String, whereas WorkItem67.getQualityScore() returns an int, so code moving
     * between the two interfaces must convert.
     */
    public abstract String getQualityScore();

    public abstract void addComment(Comment comment);

    public abstract void removeComment(Comment comment);

    /**
     * Index-based access to the comment list; getCommentCount() gives its size.
     */
    public abstract Comment getComment(int indexA);

    public abstract void removeCommentAt(int indexA);

    public abstract int getCommentCount();

    /**
     * Raw Iterator: elements come back as Object and must be cast to Comment.
     */
    public abstract Iterator iterateComments();

    public abstract Comment[] getCommentArray();

    /**
     * From and To have separate setters and are plain Strings.
     */
    public abstract void setTransitFrom(String string);

    public abstract String getTransitFrom();

    public abstract void setTransitTo(String string);

    public abstract String getTransitTo();

    public abstract String describe(boolean flag);

    public abstract void addVoice(Constraint2 constraintA);

    public abstract void removeVoice(Constraint2 constraintA);

    public abstract Constraint2 getVoice(int indexA);

    public abstract void removeVoiceAt(int indexA);

    public abstract int getVoiceCount();

    /**
     * Raw Iterator over Constraint2 items.
     */
    public abstract Iterator iterateVoices();

    public abstract Constraint2[] getVoiceArray();

    public abstract void addReference(Dependency dependency);

    public abstract void removeReference(Dependency dependency);

    public abstract Dependency getReference(int indexA);

    public abstract void removeReferenceAt(int indexA);

    public abstract int getReferenceCount();

    /**
     * Raw Iterator over Dependency items.
     */
    public abstract Iterator iterateReferences();

    public abstract Dependency[] getReferenceArray();

    public abstract void setDocumentation(String string);

    public abstract String getDocumentation();

    public abstract void setQualityReason(String string);

    public abstract String getQualityReason();

    /**
     * Relation setters take model wrapper types. Phase, discipline and the date/time values are
     * plain Strings whose format this interface does not fix.
     */
    public abstract void setAuthor(Classifier3 classifier3);

    public abstract Classifier3 getAuthor();

    public abstract void setOwner(Classifier2 classifier2);

    public abstract Classifier2 getOwner();

    public abstract void setTeam(ModelElementHolder holder);

    public abstract ModelElementHolder getTeam();

    public abstract void setProject(Behavior2 behavior2);

    public abstract Behavior2 getProject();

    public abstract void setMilestone(Association4 association4);

    public abstract Association4 getMilestone();

    public abstract void setRelease(Operation2 operation2);

    public abstract Operation2 getRelease();

    public abstract void setCategory(AssociationElement associationElement);

    public abstract AssociationElement getCategory();

    public abstract void setPhase(String string);

    public abstract String getPhase();

    public abstract void setDiscipline(String string);

    public abstract String getDiscipline();

    public abstract void setCreateDateTime(String string);

    public abstract String getCreateDateTime();

    public abstract void setLastModified(String string);

    public abstract String getLastModified();

    public abstract void setIteration(int iterationA);

    /**
     * Returned as an int. This interface declares the userID property names but no accessor for
     * the id itself.
     */
    public abstract int getUserIdNumericSuffix();
}
