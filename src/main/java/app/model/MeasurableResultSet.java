package app.model;

import java.util.Iterator;

/** Interface for all measurable result sets
*/
public interface MeasurableResultSet extends ModelObject {

    /** Key for stereotypes.
    */
    String STEREOTYPES_KEY = "stereotypes";

    /** Key for taggedValues.
    */
    String TAGGED_VALUES_KEY = "taggedValues";

    /** Key for qualityScore.
    */
    String QUALITY_SCORE_KEY = "qualityScore";

    /** Key for qualityReason.
    */
    String QUALITY_REASON_KEY = "qualityReason";

    /** Key for comments.
    */
    String COMMENTS_KEY = "comments";

    /** Key for documentation.
    */
    String DOCUMENTATION_KEY = "documentation";

    /** Key for voices.
    */
    String VOICES_KEY = "voices";

    /** Key for references.
    */
    String REFERENCES_KEY = "references";

    /** Key for transitFrom.
    */
    String TRANSIT_FROM_KEY = "transitFrom";

    /** Key for transitTo.
    */
    String TRANSIT_TO_KEY = "transitTo";

    /** Key for pmStatus.
    */
    String PM_STATUS_KEY = "pmStatus";

    /** Key for pmDifficulty.
    */
    String PM_DIFFICULTY_KEY = "pmDifficulty";

    /** Key for pmPriority.
    */
    String PM_PRIORITY_KEY = "pmPriority";

    /** Key for pmVersion.
    */
    String PM_VERSION_KEY = "pmVersion";

    /** Key for pmIteration.
    */
    String PM_ITERATION_KEY = "pmIteration";

    /** Key for pmPhase.
    */
    String PM_PHASE_KEY = "pmPhase";

    /** Key for pmDiscipline.
    */
    String PM_DISCIPLINE_KEY = "pmDiscipline";

    /** Key for pmAuthor.
    */
    String PM_AUTHOR_KEY = "pmAuthor";

    /** Key for pmCreateDateTime.
    */
    String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /** Key for pmLastModified.
    */
    String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /** Key for userID.
    */
    String USER_ID_KEY = "userID";

    /** Key for userIDLastNumericValue.
    */
    String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /** Key for targetTime.
    */
    String TARGET_TIME_KEY = "targetTime";

    /** Key for measurableResult.
    */
    String MEASURABLE_RESULT_KEY = "measurableResult";

    /** Returns the number of Attribute elements for this Classifier.
    */
    int getAttributeCount();

    /** Retrieves Attribute array for this Classifier.
    */
    Attribute3[] getAttributes();

    /** Retrieves Attribute elements for this Classifier.
    */
    Iterator getAttributeIterator();

    /** Returns the number of Parameter elements for this Classifier.
    */
    int getParameterCount();

    /** Retrieves Parameter array for this Classifier.
    */
    Attribute3[] getParameters();

    /** Retrieves Parameter elements for this Classifier.
    */
    Iterator getParameterIterator();

    /** Returns the number of Association elements for this Classifier.
    */
    int getAssociationCount();

    /** Retrieves Association array for this Classifier.
    */
    Association2[] getAssociations();

    /** Returns Association array iterator for this Classifier.
    */
    Iterator getAssociationIterator();

    /** Returns the number of Connector elements for this Classifier.
    */
    int getConnectorCount();

    /** Retrieves Connector array for this Classifier.
    */
    Association2[] getConnectors();

    /** Returns Connector array iterator for this Classifier.
    */
    Iterator getConnectorIterator();

    /** Adds a stereotype.
    */
    void addStereotype(final String stereotype);

    /** Removes a stereotype.
    */
    void removeStereotype(final String stereotype);

    /** Adds a supertype.
    */
    void addSupertype(final ClassifierDescriptor supertype);

    /** Removes a supertype.
    */
    void removeSupertype(final ClassifierDescriptor supertype);

    /** Returns true if this object has the specified stereotype
    */
    boolean hasStereotype(final String stereotype);

    /** Returns the number of supertypes for this object.
    */
    int getSupertypeCount();

    /** Gets a Stereotype array for this object.
    */
    String[] getStereotypeNames();

    /** Gets a stereotype iterator for this object.
    */
    Iterator getStereotypeIterator();

    /** Gets a supertype iterator for this object.
    */
    Iterator getSupertypeIterator();

    /** Gets a Supertype array for this object.
    */
    ClassifierDescriptor[] getSupertypes();

    /** Adds a tagged value.
    */
    void addTaggedValue(final String taggedValue);

    /** Removes a tagged value.
    */
    void removeTaggedValue(final String taggedValue);

    /** Returns true if this object has the specified tagged value
    */
    boolean hasTaggedValue(final String taggedValue);

    /** Returns the number of tagged values for this object.
    */
    int getTaggedValueCount();

    /** Gets a TaggedValue array for this object.
    */
    String[] getTaggedValueNames();

    /** Gets a taggedValue iterator for this object.
    */
    Iterator getTaggedValueIterator();

    /** Gets a subtype iterator for this object.
    */
    Iterator getSubtypeIterator();

    /** Gets a Subtype array for this object.
    */
    ClassifierDescriptor[] getSubtypes();

    /** Assign an owner (namespace) to this element.
    */
    void setNamespace(final Namespace2 newNamespace);

    /** Retrieve the owner of this element.
    */
    Namespace2 getNamespace();

    /** Setter for qualityScore.
    */
    void setQualityScore(final int newQualityScore);

    /** Getter for qualityScore.
    */
    int getQualityScore();

    /** Setter for qualityReason.
    */
    void setQualityReason(final String newQualityReason);

    /** Getter for qualityReason.
    */
    String getQualityReason();

    /** Adder for comments repository.
    */
    void addComment(final Comment newComment);

    /** Remover for comments repository.
    */
    void removeComment(final Comment comment);

    /** Getter for comments repository.
    */
    Comment getComment(final int index);

    /** Remover for comments repository.
    */
    void removeCommentAt(final int index);

    /** Getting the number of comments.
    */
    int getCommentCount();

    /** Getter for comments repository.
    */
    Iterator getCommentIterator();

    /** Array getter for comments.
    */
    Comment[] getComments();

    /** Setter for documentation.
    */
    void setDocumentation(final String newDocumentation);

    /** Getter for documentation.
    */
    String getDocumentation();

    /** Setter for transitFrom.
    */
    void setTransitFrom2(final String newTransitFrom);

    /** Getter for transitFrom.
    */
    String getTransitFrom();

    /** Format references.
    */
    String formatReferences(final boolean forFavorites);

    /** Adder for references repository.
    */
    void addReference(final Constraint2 newReference);

    /** Remover for references repository.
    */
    void removeReference(final Constraint2 reference);

    /** Getter for references repository.
    */
    Constraint2 getReference(final int index);

    /** Remover for references repository.
    */
    void removeReferenceAt(final int index);

    /** Getting the number of references.
    */
    int getReferenceCount();

    /** Getter for references repository.
    */
    Iterator getReferenceIterator();

    /** Array getter for references.
    */
    Constraint2[] getReferences();

    /** Adder for transitFrom repository.
    */
    void addTransitFrom(final Dependency newTransitFrom);

    /** Remover for transitFrom repository.
    */
    void removeTransitFrom(final Dependency newTransitFrom);

    /** Getter for transitFrom repository.
    */
    Dependency getTransitFrom(final int index);

    /** Remover for transitFrom repository.
    */
    void removeTransitFromAt(final int index);

    /** Getting the number of transitFrom.
    */
    int getTransitFromCount();

    /** Getter for transitFrom repository.
    */
    Iterator getTransitFromIterator();

    /** Array getter for transitFrom.
    */
    Dependency[] getTransitFromArray();

    /** Setter for transitTo
    */
    void setTransitTo(final String newTransitTo);

    /** Getter for transitTo
    */
    String getTransitTo();

    /** Setter for pm status
    */
    void setPmStatus(final String newPmStatus);

    /** Getter for pm status
    */
    String getPmStatus();

    /** Setter for pm difficulty
    */
    void setPmDifficulty(final Classifier3 newPmDifficulty);

    /** Getter for pm difficulty
    */
    Classifier3 getPmDifficulty();

    /** Setter for pm priority
    */
    void setPmPriority(final Classifier2 newPmPriority);
    /** Getter for pm priority
    */

    Classifier2 getPmPriority();

    /** Setter for pmVersion.
    */
    void setPmVersion(final ModelElementHolder newPmVersion);

    /** Getter for pmVersion.
    */
    ModelElementHolder getPmVersion();

    /** Setter for pmIteration.
    */
    void setPmIteration(final Behavior2 newPmIteration);

    /** Getter for pmIteration.
    */
    Behavior2 getPmIteration();

    /** Setter for pmPhase.
    */
    void setPmPhase(final Association4 newPmPhase);

    /** Getter for pmPhase.
    */
    Association4 getPmPhase();

    /** Setter for pmDiscipline.
    */
    void setPmDiscipline(final Operation2 newPmDiscipline);

    /** Getter for pmDiscipline.
    */
    Operation2 getPmDiscipline();

    /** Setter for pmAuthor.
    */
    void setPmAuthor(final AssociationElement newPmAuthor);

    /** Getter for pmAuthor.
    */
    AssociationElement getPmAuthor();

    /** Setter for pmCreateDateTime.
    */
    void setPmCreateDateTime(final String newPmCreateDateTime);

    /** Getter for pmCreateDateTime.
    */
    String getPmCreateDateTime();

    /** Setter for pmLastModified.
    */
    void setPmLastModified(final String newPmLastModified);

    /** Getter for pmLastModified.
    */
    String getPmLastModified();

    /** Setter for userId.
    */
    void setUserId(final String newUserId);

    /** Getter for userId.
    */
    String getUserId();

    /** Setter for userIdLastNumericValue.
    */
    void setUserIdLastNumericValue(final String newUserIdLastNumericValue);

    /** Getter for userIdLastNumericValue.
    */
    String getUserIdLastNumericValue();

    /** Setter for userIdNumericSuffix.
    */
    void setUserIdNumericSuffix(final int newUserIdNumericSuffix);

    /** Getter for userIdNumericSuffix.
    */
    int getUserIdNumericSuffix();

    /** Setter for targetTime.
    */
    void setTargetTime(final String newTargetTime);

    /** Getter for targetTime.
    */
    String getTargetTime();

    /** Setter for measurableResult.
    */
    void setMeasurableResult(final String newMeasurableResult);

    /** Getter for measurableResult.
    */
    String getMeasurableResult();
}
