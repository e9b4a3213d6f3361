package app.model;

import java.util.Iterator;

/**
 * Work item contract whose property names are plain string constants. WorkItemBase4 declares the
 * same names with the same values, except valueKey and selectedKey. Changing a value in only one
 * of the two interfaces makes them disagree.
 */
public interface WorkItem67 extends ModelObject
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

    /** The name of property that holds the value. */
    public static final String valueKey = "value";

    /** The name of property that holds the selected state. */
    public static final String selectedKey = "selected";

    public abstract void setDifficulty(int difficulty);

    /**
     * The score is read as an int here but set from a String, so an implementation must convert
     * between the two forms.
     */
    public abstract int getQualityScore();

    public abstract void setQualityScore(String string);

    public abstract String getQualityReason();

    public abstract void addComment(Comment comment);

    public abstract void removeComment(Comment comment);

    /**
     * Comments can be reached by object or by position. getCommentCount() gives the size of the
     * list that the index refers to.
     */
    public abstract Comment getComment(int indexA);

    public abstract void removeCommentAt(int indexA);

    public abstract int getCommentCount();

    /**
     * Raw Iterator: elements come back as Object, so callers cast each one to Comment.
     */
    public abstract Iterator iterateComments();

    public abstract Comment[] getCommentArray();

    public abstract void setDocumentation(String string);

    public abstract String getDocumentation();

    public abstract void setTransitFrom2(String transitFrom);

    public abstract String getTransitFrom();

    public abstract String describe(boolean flag);

    public abstract void addVoice(Constraint2 constraintA);

    public abstract void removeVoice(Constraint2 constraintA);

    public abstract Constraint2 getVoice(int indexA);

    public abstract void removeVoiceAt(int indexA);

    public abstract int getVoiceCount();

    /**
     * Raw Iterator: callers cast each element to Constraint2.
     */
    public abstract Iterator iterateVoices();

    public abstract Constraint2[] getVoiceArray();

    public abstract void addReference(Dependency dependency);

    public abstract void removeReference(Dependency dependency);

    public abstract Dependency getReference(int indexA);

    public abstract void removeReferenceAt(int indexA);

    public abstract int getReferenceCount();

    /**
     * Raw Iterator: callers cast each element to Dependency.
     */
    public abstract Iterator iterateReferences();

    public abstract Dependency[] getReferenceArray();

    public abstract void setDocumentation3(String string);

    public abstract String getDocumentation2();

    public abstract void setQualityReason(String string);

    public abstract String getQualityReason2();

    /**
     * Author, owner, team, project, milestone, release and category take model wrapper types.
     * Phase, discipline and the date/time values are plain Strings.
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

    /**
     * Create and last-modified times are passed as Strings, and this interface fixes no format for
     * them.
     */
    public abstract void setCreateDateTime(String string);

    public abstract String getCreateDateTime();

    public abstract void setLastModified(String string);

    public abstract String getLastModified();

    public abstract void setIteration(int iterationA);

    public abstract int getUserIdNumericSuffix();

    public abstract void setUserId(String userId);

    public abstract String getUserId();

    public abstract void setSelected(boolean selected);

    public abstract boolean isSelected();
}
