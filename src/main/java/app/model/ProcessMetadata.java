package app.model;

import java.util.Iterator;

/**
 * Interface for process elements with quality, project management and step properties.
 */
public interface ProcessMetadata extends ModelObject
{
    /**
     * Key to the quality score property.
     */
    String QUALITY_SCORE = "qualityScore";
    
    /**
     * Key to the quality reason property.
     */
    String QUALITY_REASON = "qualityReason";
    
    /**
     * Key to the comment property.
     */
    String COMMENTS = "comments";    
           
    /**
     * Key to the documentation property.
     */
    String DOCUMENTATION = "documentation";

    /**
     * Key to the voices property.
     */
    String VOICES = "voices";        
    
    /**
     * Key to the references property.
     */
    String REFERENCES = "references";    
    
    /**
     * Key to the transitFrom property.
     */
    String TRANSIT_FROM = "transitFrom";    
    
    /**
     * Key to the transitTo property.
     */
    String TRANSIT_TO = "transitTo";    
    
    /**
     * Key to the status property.
     */
    String PM_STATUS = "pmStatus";
    
    /**
     * Key to the difficulty property.
     */
    String PM_DIFFICULTY = "pmDifficulty";
    
    /**
     * Key to the priority property.
     */
    String PM_PRIORITY = "pmPriority";
    
    /**
     * Key to the version property.
     */
    String PM_VERSION = "pmVersion";
    
    /**
     * Key to the iteration property.
     */
    String PM_ITERATION = "pmIteration";
    
    /**
     * Key to the phase property
     */
    String PM_PHASE = "pmPhase";
    
    /**
     * Key to the discipline property
     */
    String PM_DISCIPLINE = "pmDiscipline";
    
    /**
     * Key to the author property.
     */
    String PM_AUTHOR = "pmAuthor";
    
    /**
     * Key to the create date time property.
     */
    String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    
    /**
     * Key to the last modified property.
     */
    String PM_LAST_MODIFIED = "pmLastModified";

    /**
     * Key to user ID property
     */
    String USER_ID = "userID";
    
    /**
     * Key to user ID last value property
     */
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    
    /**
     * Key to the procedure property.
     */
    String PROCEDURE = "procedure";
    
    /**
     * Key to the expected results property.
     */
    String EXPECTED_RESULTS = "expectedResults";
    
    /**
     * Key to the steps property.
     */
    String STEPS = "steps";
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setQualityScore(int value);

    /**
     * Getter
     *
     * @return current value
     */
    int getQualityScore();
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setQualityReason(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getQualityReason();     
                
    /**
     * Adds an element to the comment collection
     *
     * @param value the new model element to be added
     */
    void addComment(Comment value);

    /**
     * Removes an element from the comment collection
     *
     * @param value the model element to remove
     */
    void removeComment(Comment value);

    /**
     * Getter for one element from the comment collection
     *
     * @param index the index of the element
     * @return the ith element of this collection
     */
    Comment getComment(int index);
    
    /**
     * Removes one element from the comment collection
     *
     * @param index the index of the element
     */
    void removeCommentAt(int index);

    /**
     * Getter for the number of elements in this collection
     *
     * @return the size of this collection
     */
    int getCommentCount();

    /**
     * This method returns the iterator to the comment collection
     *
     * @return the iterator over the references
     */
    Iterator getCommentIterator();     

    /**
     * Returns the comment collection as array
     *
     * @return the array representation of the collection
     */
    Comment[] getComments();
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setDocumentation(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getDocumentation();     

    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setTransitTo(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getTransitTo();     

    /**
     * Gets the description
     *
     * @param rich true to get the rich text version
     * @return the description text
     */
    String getDescription(boolean rich);
    
    /**
     * Adds an element to the voice collection
     *
     * @param value the new model element to be added
     */
    void addVoice(Constraint2 value);

    /**
     * Removes an element from the voice collection
     *
     * @param value the model element to remove
     */
    void removeVoice(Constraint2 value);

    /**
     * Getter for one element from the voice collection
     *
     * @param index the index of the element
     * @return the ith element of this collection
     */
    Constraint2 getVoice(int index);
    
    /**
     * Removes one element from the voice collection
     *
     * @param index the index of the element
     */
    void removeVoiceAt(int index);

    /**
     * Getter for the number of elements in this collection
     *
     * @return the size of this collection
     */
    int getVoiceCount();

    /**
     * This method returns the iterator to the voice collection
     *
     * @return the iterator over the references
     */
    Iterator getVoiceIterator();     

    /**
     * Returns the voice collection as array
     *
     * @return the array representation of the collection
     */
    Constraint2[] getVoices();    
            
    /**
     * Adds an element to the reference collection
     *
     * @param value the new model element to be added
     */
    void addReference(Dependency value);

    /**
     * Removes an element from the reference collection
     *
     * @param value the model element to remove
     */
    void removeReference(Dependency value);

    /**
     * Getter for one element from the reference collection
     *
     * @param index the index of the element
     * @return the ith element of this collection
     */
    Dependency getReference(int index);
    
    /**
     * Removes one element from the reference collection
     *
     * @param index the index of the element
     */
    void removeReferenceAt(int index);

    /**
     * Getter for the number of elements in this collection
     *
     * @return the size of this collection
     */
    int getReferenceCount();

    /**
     * This method returns the iterator to the reference collection
     *
     * @return the iterator over the references
     */
    Iterator getReferenceIterator();     

    /**
     * Returns the reference collection as array
     *
     * @return the array representation of the collection
     */
    Dependency[] getReferences();        
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setTransitFrom(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getTransitFrom();   
    
    /**
     * Setter
     * 
     * @param value new value to the property
     */
    void setTransitOrigin(String value);
    
    /**
     * Getter
     * 
     * @return current value
     */
    String getTransitOrigin();
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmStatus(Classifier3 value);

    /**
     * Getter
     *
     * @return current value
     */
    Classifier3 getPmStatus();   

    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmDifficulty(Classifier2 value);

    /**
     * Getter
     *
     * @return current value
     */
    Classifier2 getPmDifficulty();   
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmPriority(ModelElementHolder value);

    /**
     * Getter
     *
     * @return current value
     */
    ModelElementHolder getPmPriority();
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmVersion(Behavior2 value);

    /**
     * Getter
     *
     * @return current value
     */
    Behavior2 getPmVersion();
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmIteration(Association4 value);

    /**
     * Getter.
     * 
     * @return current value
     */
    Association4 getPmIteration();

    /**
     * Setter.
     * 
     * @param value new value of the property
     */
    void setPmPhase(Operation2 value);

    /**
     * Getter
     *
     * @return current value
     */
    Operation2 getPmPhase();

    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmDiscipline(AssociationElement value);

    /**
     * Getter
     *
     * @return current value
     */
    AssociationElement getPmDiscipline();

    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmAuthor(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getPmAuthor();
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmCreateDateTime(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getPmCreateDateTime();
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setPmLastModified(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getPmLastModified();    
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setUserID(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getUserID();    

    /**
     * Setter
     *
     * @param value the new value to be assigned to the property
     */
    void setUserIdLastNumericValue(int value);

    /**
     * Getter
     *
     * @return the current value of the property
     */
    int getUserIdLastNumericValue();    
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setProcedure(String value);

    /**
     * Getter
     *
     * @return current value
     */
    String getProcedure();   
    
    /**
     * Setter
     * 
     * @param value new value of the property
     */
    void setExpectedResults(String value);

    /**
     * Getter
     * 
     * @return current value
     */
    String getExpectedResults();

    /**
     * Adds an element to the step collection
     *
     * @param value the new model element to be added
     */
    void addStep(ProcessMetadata value);

    /**
     * Removes an element from the step collection
     *
     * @param value the model element to remove
     */
    void removeStep(ProcessMetadata value);

    /**
     * Getter for one element from the step collection
     *
     * @param index the index of the element
     * @return the ith element of this collection
     */
    ProcessMetadata getStep(int index);
    
    /**
     * Removes one element from the step collection
     *
     * @param index the index of the element
     */
    void removeStepAt(int index);

    /**
     * Getter for the number of elements in this collection
     *
     * @return the size of this collection
     */
    int getStepCount();

    /**
     * This method returns the iterator to the step collection
     *
     * @return the iterator over the references
     */
    Iterator getStepIterator();     

    /**
     * Returns the step collection as array
     *
     * @return the array representation of the collection
     */
    ProcessMetadata[] getSteps();    
}
