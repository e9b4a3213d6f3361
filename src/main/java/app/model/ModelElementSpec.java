/*
 * Declares the contract for a model element: string keys for its properties, and accessors for
 * stereotypes, tagged values, owner, quality data, comments, documentation, references,
 * transit-from dependencies, project-management fields, user ids and children. Comments,
 * references, transit-from dependencies and children share one shape: add, remove, indexed get,
 * remove-at, count, iterator and array. The interface itself never reads its constants, so
 * implementations decide how the keys are used.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementSpec extends ModelObject {

    /**
     * Property-name keys whose values spell exactly the same as the constant names.
     */
    static final String stereotypes = "stereotypes";
    static final String taggedValues = "taggedValues";
    static final String qualityScore = "qualityScore";
    static final String qualityReason = "qualityReason";
    static final String comments = "comments";
    static final String documentation = "documentation";
    static final String voices = "voices";
    static final String references = "references";
    static final String transitFrom = "transitFrom";
    static final String transitTo = "transitTo";

    /**
     * Project-management keys, following the same rule of value equal to constant name.
     */
    static final String pmStatus = "pmStatus";
    static final String pmDifficulty = "pmDifficulty";
    static final String pmPriority = "pmPriority";
    static final String pmVersion = "pmVersion";
    static final String pmIteration = "pmIteration";
    static final String pmPhase = "pmPhase";
    static final String pmDiscipline = "pmDiscipline";
    static final String pmAuthor = "pmAuthor";
    static final String pmCreateDateTime = "pmCreateDateTime";
    static final String pmLastModified = "pmLastModified";

    /**
     * Here the values spell ID in capitals, unlike the constant names userId and
     * userIdLastNumericValue.
     */
    static final String userId = "userID";
    static final String userIdLastNumericValue = "userIDLastNumericValue";
    static final String setting = "setting";
    static final String coveredLifeLines = "coveredLifeLines";


    // Stereotypes

    void addStereotype(String property);

    void removeStereotype(String property);

    /**
     * Stereotypes can be added or removed either by name or as Stereotype elements, while
     * hasStereotype checks by name only.
     */
    void addStereotype(Stereotype property);

    void removeStereotype(Stereotype property);

    boolean hasStereotype(String property);

    int getStereotypeCount();

    String[] getStereotypeNames();

    /**
     * Both iterators are raw, so callers must cast each item they take.
     */
    Iterator getStereotypeIterator();

    Iterator getStereotypeElementIterator();

    Stereotype[] getStereotypeElements();


    // Tagged values

    void addTaggedValue(String profile);

    void removeTaggedValue(String profile);

    boolean hasTaggedValue(String profile);

    int getTaggedValueCount();

    String[] getTaggedValueNames();

    Iterator getTaggedValueIterator();

    Iterator getTaggedValueElementIterator();

    /**
     * Tagged values are added and removed by name only, yet the array form returns Stereotype
     * elements.
     */
    Stereotype[] getTaggedValues();


    void setOwner(Namespace2 property);

    Namespace2 getOwner();

    void setQualityScore(int property);

    int getQualityScore();

    void setQualityReason(String property);

    String getQualityReason();

    void addComment(Comment property);

    void removeComment(Comment property);

    Comment getComment(int p1);

    void removeCommentAt(int p1);

    int getCommentCount();

    Iterator getCommentIterator();

    Comment[] getComments();

    void setDocumentation(String property);

    String getDocumentation();

    /**
     * getTransitFrom() returns a String, while the overload getTransitFrom(int) returns the
     * Dependency at an index.
     */
    void setTransitFrom(String property);

    String getTransitFrom();

    String formatReferences(boolean useNewlines);

    void addReference(Constraint2 property);

    void removeReference(Constraint2 property);

    Constraint2 getReference(int p1);

    void removeReferenceAt(int p1);

    int getReferenceCount();

    Iterator getReferenceIterator();

    Constraint2[] getReferences();

    void addTransitFrom(Dependency property);

    void removeTransitFrom(Dependency property);

    Dependency getTransitFrom(int p1);

    void removeTransitFromAt(int p1);

    int getTransitFromCount();

    Iterator getTransitFromIterator();

    Dependency[] getTransitFroms();

    void setTransitTo(String property);

    String getTransitTo();


    /**
     * PM status exists in two forms, a plain String value and a Classifier3 element, each with its
     * own setter and getter.
     */
    void setPmStatusValue(String property);

    String getPmStatusValue();

    void setPmStatus(Classifier3 property);

    Classifier3 getPmStatus();

    void setPmDifficulty(Classifier2 property);

    Classifier2 getPmDifficulty();

    void setPmPriority(ModelElementHolder property);

    ModelElementHolder getPmPriority();


    void setPmVersion(Behavior2 property);

    Behavior2 getPmVersion();

    void setPmIteration(Association4 property);

    Association4 getPmIteration();


    void setPmPhase(Operation2 property);

    Operation2 getPmPhase();


    void setPmDiscipline(AssociationElement property);

    AssociationElement getPmDiscipline();


    void setPmCreateDateTime(String property);

    String getPmCreateDateTime();


    void setPmLastModified(String property);

    String getPmLastModified();

    /**
     * User ids are strings, with a separate int numeric suffix.
     */
    void setUserId(String property);

    String getUserId();

    void setUserIdLastNumericValue(String property);

    String getUserIdLastNumericValue();


    void setUserIdNumericSuffix(int p0);

    int getUserIdNumericSuffix();


    void setSetting(boolean p0);

    boolean isSetting();


    /**
     * Children are typed as ModelObject, not as ModelElementSpec.
     */
    void addChild(ModelObject child);

    void removeChild(ModelObject child);

    ModelObject getChild(int index);

    void removeChildAt(int index);

    int getChildCount();

    Iterator getChildIterator();

    ModelObject[] getChildren();

}
