/*
 * Declares the property facade for a model element: string keys naming each stored property, and
 * accessors for comments, voices, references, transitions, stereotypes, tagged values, quality,
 * project-management fields, user identity and free text. Multi-valued properties are exposed as
 * counts, arrays and raw iterators, and several also offer add, remove and index-based access.
 * Linked values use other model interfaces as their types.
 */
package app.model;

import java.util.Iterator;

public interface ElementProperties27 extends ModelObject {
    /**
     * Property name constants, implicitly public, static and final as interface fields.
     */
    String CATEGORY_KEY = "category";
    String STEREOTYPES_KEY = "stereotypes";
    String TAGGED_VALUES_KEY = "taggedValues";
    String QUALITY_SCORE_KEY = "qualityScore";
    String QUALITY_REASON_KEY = "qualityReason";
    String COMMENTS_KEY = "comments";
    String DOCUMENTATION_KEY = "documentation";
    String VOICES_KEY = "voices";
    String REFERENCES_KEY = "references";
    String TRANSIT_FROM_KEY = "transitFrom";
    String TRANSIT_TO_KEY = "transitTo";
    String PM_STATUS_KEY = "pmStatus";
    String PM_DIFFICULTY_KEY = "pmDifficulty";
    String PM_PRIORITY_KEY = "pmPriority";
    String PM_VERSION_KEY = "pmVersion";
    String PM_ITERATION_KEY = "pmIteration";
    String PM_PHASE_KEY = "pmPhase";
    String PM_DISCIPLINE_KEY = "pmDiscipline";
    String PM_AUTHOR_KEY = "pmAuthor";
    String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    String PM_LAST_MODIFIED_KEY = "pmLastModified";
    /**
     * Two user-id keys: one for the id itself and a separate one for its last numeric value.
     */
    String USER_ID_KEY = "userID";
    String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * Comments are read as a count, an Attribute3 array and an untyped Iterator, and no add or
     * remove is declared for them here.
     */
    int getCommentCount();

    Attribute3[] getCommentArray();

    Iterator getCommentIterator();

    int getDocumentationCount();

    /**
     * Voices have no count method, only array and iterator forms.
     */
    Attribute3[] getVoices();

    Iterator getVoiceIterator();

    int getReferenceCount();

    /**
     * References and transit-from values are both Association2 elements.
     */
    Association2[] getReferences();

    Iterator getReferenceIterator();

    int getTransitFromCount();

    Association2[] getTransitFrom();

    Iterator getTransitFromIterator();

    void setPmStatus(PmStatus status);

    PmStatus getPmStatus();

    /**
     * Stereotypes are added and removed by name, while tagged values are added and removed as
     * ClassifierDescriptor objects but queried by name in hasTaggedValue.
     */
    void addStereotype(String name);

    void removeStereotype(String name);

    void addTaggedValue(ClassifierDescriptor tag);

    void removeTaggedValue(ClassifierDescriptor tag);

    boolean hasStereotype(String name);

    int getStereotypeCount();

    String[] getStereotypeNames();

    Iterator getStereotypeIterator();

    Iterator getTaggedValueIterator();

    ClassifierDescriptor[] getTaggedValues();

    void setQualityScore(String score);

    void setQualityReason(String reason);

    boolean hasTaggedValue(String name);

    int getQualityCount();

    String[] getNamedStereotypes();

    Iterator getNamedStereotypeIterator();

    Iterator getNamedTaggedValueIterator();

    ClassifierDescriptor[] getNamedTaggedValues();

    /**
     * PM difficulty is a Namespace2 link, while priority is a plain int.
     */
    void setPmDifficulty(Namespace2 difficulty);

    Namespace2 getPmDifficulty();

    void setPmPriority(int priority);

    int getPmPriority();

    void setPmVersion(String version);

    String getPmVersion();

    /**
     * Iterations, dates and modified values each get add, remove, indexed get, indexed remove,
     * count, iterator and array methods.
     */
    void addPmIteration(Comment iteration);

    void removePmIteration(Comment iteration);

    Comment getPmIteration(int index);

    void removePmIterationAt(int index);

    int getPmIterationCount();

    Iterator getPmIterationIterator();

    Comment[] getPmIterations();

    void setPmPhase(String phase);

    String getPmPhase();

    void setPmDiscipline(String discipline);

    String getPmDiscipline();

    /**
     * Unlike the other PM getters, the author getter takes a boolean argument.
     */
    String getPmAuthor(boolean author);

    void addPmDate(Constraint2 date);

    void removePmDate(Constraint2 date);

    Constraint2 getPmDate(int index);

    void removePmDateAt(int index);

    int getPmDateCount();

    Iterator getPmDateIterator();

    Constraint2[] getPmDates();

    void addPmModified(Dependency modified);

    void removePmModified(Dependency modified);

    Dependency getPmModified(int index);

    void removePmModifiedAt(int index);

    int getPmModifiedCount();

    Iterator getPmModifiedIterator();

    Dependency[] getPmModifiedValues();

    void setUserName(String name);

    String getUserName();

    void setUserId(String userId);

    String getUserId();

    /**
     * Typed link values: each setter and getter pair stores one reference of a distinct model
     * interface type.
     */
    void setTransitFromValue(Classifier3 value);

    Classifier3 getTransitFromValue();

    void setTransitToValue(Classifier2 value);

    Classifier2 getTransitToValue();

    void setPmAuthorValue(ModelElementHolder value);

    ModelElementHolder getPmAuthorValue();

    void setPmCreateValue(Behavior2 value);

    Behavior2 getPmCreateValue();

    void setPmLastValue(Association4 value);

    Association4 getPmLastValue();

    void setPmPhaseValue(Operation2 value);

    Operation2 getPmPhaseValue();

    void setPmDisciplineValue(AssociationElement value);

    AssociationElement getPmDisciplineValue();

    /**
     * Plain text fields for documentation, comments, references and transit, plus an int quality
     * level.
     */
    void setDocumentation(String text);

    String getDocumentation();

    void setComments(String text);

    String getComments();

    void setReferenceText(String text);

    String getReferenceText();

    void setTransitText(String text);

    String getTransitText();

    void setQualityLevel(int level);

    int getQualityLevel();
}
