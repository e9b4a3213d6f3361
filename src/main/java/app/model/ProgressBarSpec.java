/*
 * Declares the model-object view of a progress bar: property keys as string constants, plus typed
 * accessors for quality data, comments, voices, references, steps, project-management links, user
 * IDs and diagram details. Collections are reached by index, by raw Iterator or as arrays, and
 * single values through setter and getter pairs, so implementations decide the storage.
 */
package app.model;

import java.util.Iterator;

public interface ProgressBarSpec extends ModelObject {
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
    /**
     * The keys from diagramID through zoomRatio have no attribute in ProgressBarDescriptor.
     */
    String diagramID = "diagramID";
    String description = "description";
    String selectedShapeIDs = "selectedShapeIDs";
    /**
     * These constants are named xPosition and yPosition, but the key strings they hold are x and
     * y.
     */
    String xPosition = "x";
    String yPosition = "y";
    String zoomRatio = "zoomRatio";
    
    void setQualityScore(final int score);
    
    int getQualityScore();
    
    /**
     * Selected shape IDs travel as one String rather than an array.
     */
    void setSelectedShapeIDs(final String ids);
    
    String getSelectedShapeIDs();
    
    /**
     * Comments offer add, remove, indexed get, iterator and array, but no count or removeAt,
     * unlike voices and references.
     */
    void addComment(final Comment comment);
    
    void removeComment(final Comment comment);
    
    Comment getComment(final int index);
    
    /**
     * The reason is an int here, like the score.
     */
    void setQualityReason(final int reason);
    
    int getQualityReason();
    
    /**
     * This is a raw Iterator, so elements come back as Object and callers must cast them.
     */
    Iterator commentIterator();
    
    Comment[] getComments();
    
    void setTransitFrom(final String value);
    
    String getTransitFrom();
    
    void setTransitTo(final String value);
    
    String getTransitTo();
    
    String getUserIdText(final boolean flag);
    
    /**
     * Voices are typed as Constraint and references as Dependency.
     */
    void addVoice(final Constraint voice);
    
    void removeVoice(final Constraint voice);
    
    Constraint getVoice(final int index);
    
    void removeVoiceAt(final int index);
    
    int getVoiceCount();
    
    Iterator voiceIterator();
    
    Constraint[] getVoices();
    
    void addReference(final Dependency reference);
    
    void removeReference(final Dependency reference);
    
    Dependency getReference(final int index);
    
    void removeReferenceAt(final int index);
    
    int getReferenceCount();
    
    Iterator referenceIterator();
    
    Dependency[] getReferences();
    
    void setDocumentation(final String value);
    
    String getDocumentation();
    
    void setDiagramID(final String value);
    
    String getDiagramID();
    
    /**
     * Each pm link is declared with a different parameter type.
     */
    void setPmStatus(final Classifier3 status);
    
    Classifier3 getPmStatus();
    
    void setPmDifficulty(final Classifier2 difficulty);
    
    Classifier2 getPmDifficulty();
    
    void setPmPriority(final ModelElementHolder priority);
    
    ModelElementHolder getPmPriority();
    
    void setPmVersion(final Behavior2 version);
    
    Behavior2 getPmVersion();
    
    void setPmIteration(final Association4 iteration);
    
    Association4 getPmIteration();
    
    void setPmPhase(final Operation2 phase);
    
    Operation2 getPmPhase();
    
    void setPmDiscipline(final AssociationElement discipline);
    
    AssociationElement getPmDiscipline();
    
    void setPmAuthor(final String author);
    
    String getPmAuthor();
    
    void setPmCreateDateTime(final String dateTime);
    
    String getPmCreateDateTime();
    
    void setPmLastModified(final String dateTime);
    
    String getPmLastModified();
    
    void setUserID(final String value);
    
    String getUserID();
    
    void setUserIDLastNumericValue(final int value);
    
    int getUserIDLastNumericValue();
    
    void setDescription(final String value);
    
    String getDescription();
    
    /**
     * The diagram name and the steps have neither a key constant here nor a descriptor attribute.
     */
    void setDiagramName(final String value);
    
    String getDiagramName();
    
    void addStep(final ValueSpecification step);
    
    void removeStep(final ValueSpecification step);
    
    ValueSpecification getStep(final int index);
    
    void removeStepAt(final int index);
    
    int getStepCount();
    
    Iterator stepIterator();
    
    ValueSpecification[] getSteps();
    
    /**
     * The zoom ratio is a double, unlike the int zoom level in the overview settings.
     */
    void setZoomRatio(final double ratio);
    
    double getZoomRatio();
}
