/*
 * Declares the property contract of a model object. Most named properties get a setter and getter,
 * and the comments, voices and references collections get add, remove by value or by index,
 * indexed get, count, iterator and array accessors. The string constants hold the property names,
 * and two int constants give the keys 0 and 1. No behaviour is defined here, so ordering, null
 * handling and bounds on the indexed methods are up to the implementations.
 */
package app.model;

import java.util.Iterator;

public interface WorkItem4 extends ModelObject {
    /**
     * Each constant's value is the property name used by an accessor pair below; note "userID" for
     * the userId pair and "for" for setFor and getFor.
     */
    public static final String qualityScoreName = "qualityScore";
    public static final String qualityReasonName = "qualityReason";
    public static final String commentsName = "comments";
    public static final String documentationName = "documentation";
    public static final String voicesName = "voices";
    public static final String referencesName = "references";
    public static final String transitFromName = "transitFrom";
    public static final String transitToName = "transitTo";
    public static final String pmStatusName = "pmStatus";
    public static final String pmDifficultyName = "pmDifficulty";
    public static final String pmPriorityName = "pmPriority";
    public static final String pmVersionName = "pmVersion";
    public static final String pmIterationName = "pmIteration";
    public static final String pmPhaseName = "pmPhase";
    public static final String pmDisciplineName = "pmDiscipline";
    public static final String pmAuthorName = "pmAuthor";
    public static final String pmCreateDateTimeName = "pmCreateDateTime";
    public static final String pmLastModifiedName = "pmLastModified";
    public static final String userIdName = "userID";
    public static final String userIdLastNumericValueName = "userIDLastNumericValue";
    public static final String timeDateName = "timeDate";
    public static final String timeCycleName = "timeCycle";
    public static final String timeDurationName = "timeDuration";
    public static final String forName = "for";
    public static final String untilName = "until";
    public static final String interruptingName = "interrupting";
    public static final String cancelActivityName = "cancelActivity";
    public static final String deadlineExecutionName = "deadlineExecution";
    
    /**
     * Keys 0 and 1, named after the pmDifficulty and pmPriority properties.
     */
    public static final int pmDifficultyKey = 0;
    public static final int pmPriorityKey = 1;

    public void setQualityScore(int score);

    public int getQualityScore();

    public void setQualityReason(String reason);

    public String getQualityReason();

    /**
     * Collection accessors: getComment and removeCommentAt take a position that should be below
     * getCommentCount.
     */
    public void addComment(Comment comment);

    public void removeComment(Comment comment);

    public Comment getComment(int index);

    public void removeCommentAt(int index);

    public int getCommentCount();

    public Iterator commentIterator();

    public Comment[] getComments();

    public void setDocumentation(String doc);

    public String getDocumentation();

    /**
     * setVoices takes a String while getVoices returns Constraint2 objects; the String form is
     * read back through getVoices2.
     */
    public void setVoices(String voices);

    public String getVoices2();

    /**
     * Overloads the array-returning getReferences with a String form chosen by a boolean flag.
     */
    public String getReferences(boolean flag);

    /**
     * Voices are held as Constraint2 objects and use the same add, remove, index and count pattern
     * as comments.
     */
    public void addVoice(Constraint2 voice);

    public void removeVoice(Constraint2 constraint);

    public Constraint2 getVoice(int index);

    public void removeVoiceAt(int index);

    public int getVoiceCount();

    public Iterator voiceIterator();

    public Constraint2[] getVoices();

    /**
     * References are Dependency objects, kept alongside the String form returned by
     * getReferences(boolean).
     */
    public void addReference(Dependency ref);

    public void removeReference(Dependency ref);

    public Dependency getReference(int index);

    public void removeReferenceAt(int index);

    public int getReferenceCount();

    public Iterator referenceIterator();

    public Dependency[] getReferences();

    public void setTransitFrom(String state);

    public String getTransitFrom();

    public void setTransitTo(String state);

    public String getTransitTo();

    /**
     * Each pm property below is typed to its own model interface, so an implementation accepts
     * only that type for the property.
     */
    public void setPmStatus(Classifier3 status);

    public Classifier3 getPmStatus();

    public void setPmDifficulty(Classifier2 difficulty);

    public Classifier2 getPmDifficulty();

    public void setPmPriority(ModelElementHolder priority);

    public ModelElementHolder getPmPriority();

    public void setPmVersion(Behavior2 version);

    public Behavior2 getPmVersion();

    public void setPmIteration(Association4 iteration);

    public Association4 getPmIteration();

    public void setPmPhase(Operation2 phase);

    public Operation2 getPmPhase();

    public void setPmDiscipline(AssociationElement discipline);

    public AssociationElement getPmDiscipline();

    /**
     * Author and both timestamps are plain Strings; this interface enforces no date format.
     */
    public void setPmAuthor(String author);

    public String getPmAuthor();

    public void setPmCreateDateTime(String dateTime);

    public String getPmCreateDateTime();

    public void setPmLastModified(String modified);

    public String getPmLastModified();

    public void setUserId(String id);

    public String getUserId();

    /**
     * Stored as an int apart from the String user id.
     */
    public void setUserIdLastNumericValue(int value);

    public int getUserIdLastNumericValue();

    /**
     * Date, cycle and duration are each plain Strings.
     */
    public void setTimeDate(String date);

    public String getTimeDate();

    public void setTimeCycle(String cycle);

    public String getTimeCycle();

    public void setTimeDuration(String duration);

    public String getTimeDuration();

    public void setFor(String state);

    public String getFor();

    public void setUntil(String state);

    public String getUntil();

    /**
     * Two independent boolean flags, each read through an is-prefixed getter.
     */
    public void setInterrupting(boolean flag);

    public boolean isInterrupting();

    public void setCancelActivity(boolean flag);

    public boolean isCancelActivity();

    /**
     * An int property whose range is up to the implementation.
     */
    public void setDeadlineExecution(int value);

    public int getDeadlineExecution();
}
