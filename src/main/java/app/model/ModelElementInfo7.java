package app.model;

import java.util.Iterator;

/**
 * Provides properties for any model element.
 */
public interface ModelElementInfo7 extends ModelObject {
    
    
    /**
     * The quality score key name.
     */
    public static final String qualityScoreKey = "qualityScore";
    
    /**
     * The quality reason key name.
     */
    public static final String qualityReasonKey = "qualityReason";
    
    /**
     * The comments key name.
     */
    public static final String commentsKey = "comments";
    
    /**
     * The documentation key name.
     */
    public static final String documentationKey = "documentation";
    
    /**
     * The voices key name.
     */
    public static final String votesKey = "voices";
    
    /**
     * The references key name.
     */
    public static final String referencesKey = "references";
    
    /**
     * The transit from key name.
     */
    public static final String transitFromKey = "transitFrom";
    
    /**
     * The transit to key name.
     */
    public static final String transitToKey = "transitTo";
    
    /**
     * The PmStatus key name.
     */
    public static final String pmStatusKey = "pmStatus";
    
    /**
     * The PmDifficulty key name.
     */
    public static final String pmDifficultyKey = "pmDifficulty";
    
    /**
     * The PmPriority key name.
     */
    public static final String pmPriorityKey = "pmPriority";
    
    /**
     * The PmVersion key name.
     */
    public static final String pmVersionKey = "pmVersion";
    
    /**
     * The PmIteration key name.
     */
    public static final String pmIterationKey = "pmIteration";
    
    /**
     * The PmPhase key name.
     */
    public static final String pmPhaseKey = "pmPhase";
    
    /**
     * The PmDiscipline key name.
     */
    public static final String pmDisciplineKey = "pmDiscipline";
    
    /**
     * The PmAuthor key name.
     */
    public static final String pmAuthorKey = "pmAuthor";
    
    /**
     * The PmCreateDateTime key name.
     */
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    
    /**
     * The PmLastModified key name.
     */
    public static final String pmLastModifiedKey = "pmLastModified";
    
    /**
     * The user ID key name.
     */
    public static final String userIdKey = "userID";
    
    /**
     * The user ID last numeric value key name.
     */
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    
    /**
     * The loop condition key name.
     */
    public static final String loopConditionKey = "loopCondition";
    
    /**
     * The loop counter key name.
     */
    public static final String loopCounterKey = "loopCounter";
    
    /**
     * The loop maximum key name.
     */
    public static final String loopMaximumKey = "loopMaximum";
    
    /**
     * The test time key name.
     */
    public static final String testTimeKey = "testTime";
    
    /**
     * Index constants for the index-based accessors of this interface, such as
     * setQualityScoreIndex and getPhaseIndex. Interface fields are implicitly public, static and
     * final. A final int set from a literal is a compile-time constant, which javac copies into
     * every class that reads it. After changing the value, recompile those classes too, or they
     * keep the old number.
     */
    public static final int ZERO_INDEX = 0;
    
    /**
     * Pairs with ZERO_INDEX, holding the next index value, 1. Like ZERO_INDEX it is inlined into
     * callers at compile time, so a new value reaches only classes compiled against it.
     */
    public static final int ONE_INDEX = 1;
    
    
    /**
     * Sets the index of the quality score.
     * 
     * @param index  the index
     */
    void setQualityScoreIndex(int index);
    
    /**
     * Returns the quality score index.
     * 
     * @return  the index
     */
    int getPmVersionIndex();
    
    /**
     * Sets the comments text.
     * 
     * @param comments  the comments text
     */
    void setCommentsText(String comments);
    
    /**
     * Returns the text representation of the quality reason.
     * 
     * @return  the text
     */
    String getPmIterationText();
    
    /**
     * Adds a property element.
     * 
     * @param element  the model element
     */
    void addProperty(Comment element);
    
    /**
     * Removes a property element.
     * 
     * @param element  the model element
     */
    void removeProperty(Comment element);
    
    /**
     * Returns a property element.
     * 
     * @param index  the index
     */
    Comment getPropertyAt(int index);
    
    /**
     * Removes a property element.
     * 
     * @param index  the index
     */
    void removePropertyAt(int index);
    
    /**
     * Returns the number of property elements.
     * 
     * @return  the count
     */
    int propertyCount();
    
    /**
     * Returns an iterator for property elements.
     * 
     * @return  the iterator
     */
    Iterator propertyIterator();
    
    /**
     * Returns the property elements.
     * 
     * @return  the array
     */
    Comment[] getProperties();
    
    /**
     * Sets the voices text.
     * 
     * @param comments  the text
     */
    void setVoicesText(String comments);
    
    /**
     * Returns the voices text.
     * 
     * @return  the text
     */
    String getVoicesText();
    
    /**
     * Sets the references text.
     * 
     * @param comments  the text
     */
    void setReferencesText(String comments);
    
    /**
     * Returns the references text.
     * 
     * @return  the text
     */
    String getReferencesText();
    
    /**
     * Returns the transit text.
     * 
     * @param formatted  whether the text is formatted
     * @return  the text
     */
    String getTransitText(boolean formatted);
    
    /**
     * Adds an operation element.
     * 
     * @param element  the model element
     */
    void addOperation(Constraint2 element);
    
    /**
     * Removes an operation element.
     * 
     * @param element  the model element
     */
    void removeOperation(Constraint2 element);
    
    /**
     * Returns an operation element.
     * 
     * @param index  the index
     */
    Constraint2 getOperationAt(int index);
    
    /**
     * Removes an operation element.
     * 
     * @param index  the index
     */
    void removeOperationAt(int index);
    
    /**
     * Returns the number of operation elements.
     * 
     * @return  the count
     */
    int operationCount();
    
    /**
     * Returns an iterator for operation elements.
     * 
     * @return  the iterator
     */
    Iterator operationIterator();
    
    /**
     * Returns the operation elements.
     * 
     * @return  the array
     */
    Constraint2[] getOperations();
    
    /**
     * Adds a port element.
     * 
     * @param element  the model element
     */
    void addPort(Dependency element);
    
    /**
     * Removes a port element.
     * 
     * @param element  the model element
     */
    void removePort(Dependency element);
    
    /**
     * Returns a port element.
     * 
     * @param index  the index
     */
    Dependency getPortAt(int index);
    
    /**
     * Removes a port element.
     * 
     * @param index  the index
     */
    void removePortAt(int index);
    
    /**
     * Returns the number of port elements.
     * 
     * @return  the count
     */
    int portCount();
    
    /**
     * Returns an iterator for port elements.
     * 
     * @return  the iterator
     */
    Iterator portIterator();
    
    /**
     * Returns the port elements.
     * 
     * @return  the array
     */
    Dependency[] getPorts();
    
    /**
     * Sets the transit from text.
     * 
     * @param comments  the text
     */
    void setTransitFromText(String comments);
    
    /**
     * Returns the transit from text.
     * 
     * @return  the text
     */
    String getTransitFromText();
    
    /**
     * Sets the transit to text.
     * 
     * @param comments  the text
     */
    void setTransitToText(String comments);
    
    /**
     * Returns the transit to text.
     * 
     * @return  the text
     */
    String getTransitToText();
    
    /**
     * Sets the first subject.
     * 
     * @param status  the subject
     */
    void setFirstSubject(Classifier3 status);
    
    /**
     * Returns the first subject.
     * 
     * @return  the subject
     */
    Classifier3 getFirstSubject();
    
    /**
     * Sets the second subject.
     * 
     * @param status  the subject
     */
    void setSecondSubject(Classifier2 status);
    
    /**
     * Returns the second subject.
     * 
     * @return  the subject
     */
    Classifier2 getSecondSubject();
    
    /**
     * Sets the third subject.
     * 
     * @param status  the subject
     */
    void setThirdSubject(ModelElementHolder status);
    
    /**
     * Returns the third subject.
     * 
     * @return  the subject
     */
    ModelElementHolder getThirdSubject();
    
    /**
     * Sets the fourth subject.
     * 
     * @param status  the subject
     */
    void setFourthSubject(Behavior2 status);
    
    /**
     * Returns the fourth subject.
     * 
     * @return  the subject
     */
    Behavior2 getFourthSubject();
    
    /**
     * Sets the fifth subject.
     * 
     * @param status  the subject
     */
    void setFifthSubject(Association4 status);
    
    /**
     * Returns the fifth subject.
     * 
     * @return  the subject
     */
    Association4 getFifthSubject();
    
    /**
     * Sets the sixth subject.
     * 
     * @param status  the subject
     */
    void setSixthSubject(Operation2 status);
    
    /**
     * Returns the sixth subject.
     * 
     * @return  the subject
     */
    Operation2 getSixthSubject();
    
    /**
     * Sets the seventh subject.
     * 
     * @param status  the subject
     */
    void setSeventhSubject(AssociationElement status);
    
    /**
     * Returns the seventh subject.
     * 
     * @return  the subject
     */
    AssociationElement getSeventhSubject();
    
    /**
     * Sets the text representation of the status.
     * 
     * @param status  the status
     */
    void setStatusText(String status);
    
    /**
     * Returns the text representation of the status.
     * 
     * @return  the status
     */
    String getStatusText();
    
    /**
     * Sets the text representation of the difficulty.
     * 
     * @param difficulty  the difficulty
     */
    void setDifficultyText(String difficulty);
    
    /**
     * Returns the text representation of the difficulty.
     * 
     * @return  the difficulty
     */
    String getDifficultyText();
    
    /**
     * Sets the text representation of the priority.
     * 
     * @param priority  the priority
     */
    void setPriorityText(String priority);
    
    /**
     * Returns the text representation of the priority.
     * 
     * @return  the priority
     */
    String getPriorityText();
    
    /**
     * Sets the text representation of the author.
     * 
     * @param author  the author
     */
    void setAuthorText(String author);
    
    /**
     * Returns the text representation of the author.
     * 
     * @return  the author
     */
    String getAuthorText();
    
    /**
     * Sets the count value.
     * 
     * @param testRun  the value
     */
    void setCountValue(int testRun);
    
    /**
     * Returns the date time index.
     * 
     * @return  the index
     */
    int getDateTimeIndex();
    
    /**
     * Sets the text representation of the createDateTime.
     * 
     * @param createDateTime  the createDateTime
     */
    void setDateTimeText(String createDateTime);
    
    /**
     * Returns the text representation of the createDateTime.
     * 
     * @return  the createDateTime
     */
    String getDateTimeText();
    
    /**
     * Sets the index representation of the phase.
     * 
     * @param phase  the phase
     */
    void setPhaseIndex(int phase);
    
    /**
     * Returns the index representation of the phase.
     * 
     * @return  the phase
     */
    int getPhaseIndex();
    
    /**
     * Sets the index representation of the discipline.
     * 
     * @param discipline  the discipline
     */
    void setDisciplineIndex(int discipline);
    
    /**
     * Returns the index representation of the discipline.
     * 
     * @return  the discipline
     */
    int getDisciplineIndex();
    
    /**
     * Sets the index representation of the iteration.
     * 
     * @param iteration  the iteration
     */
    void setIterationIndex(int iteration);
    
    /**
     * Returns the index representation of the iteration.
     * 
     * @return  the iteration
     */
    int getIterationIndex();
}
