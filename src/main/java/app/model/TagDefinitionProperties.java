package app.model;

import java.util.Iterator;

/**
 * Facade for accessing read/write properties of a TagDefinition
 */
public interface TagDefinitionProperties extends ModelObject {

    /**
     * KIND_0 is declared on its own, ahead of the property keys.
     */
    int KIND_0 = 0;
    /**
     * These key strings match those in ElementProperties27. Keeping them identical lets both
     * facades name the same stored properties.
     */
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
    String USER_ID_KEY = "userID";
    String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Default value keys. The plain value and its HTML form are kept under separate keys.
     */
    String DEFAULT_VALUE_KEY = "defaultValue";
    String DEFAULT_HTML_VALUE_KEY = "defaultHTMLValue";
    String TYPE_KEY = "type";
    /**
     * KIND_1 to KIND_8 hold 0 to 7 in order. These are the values setKind and getKind exchange.
     */
    int KIND_1 = 0;
    int KIND_2 = 1;
    int KIND_3 = 2;
    int KIND_4 = 3;
    int KIND_5 = 4;
    int KIND_6 = 5;
    int KIND_7 = 6;
    int KIND_8 = 7;
    /**
     * Keys specific to tag definitions: the stereotype, enumeration values and model types each
     * have their own entry.
     */
    String TAG_DEF_STEREOTYPE_KEY = "tagDefStereotype";
    String ENUMERATION_VALUES_KEY = "enumerationValues";
    String MODEL_TYPES_KEY = "modelTypes";

    /**
     * Set the kind of tag definition.
     */
    void setKind(int kind);

    /**
     * Get the kind of tag definition.
     */
    int getKind();

    /**
     * Set default value
     */
    void setDefaultValue(String defaultValue);

    /**
     * Get default value
     */
    String getDefaultValue();

    /**
     * Add a comment
     */
    void addComment(Comment comment);

    /**
     * Remove a comment
     */
    void removeComment(Comment comment);

    /**
     * Get a comment by index
     */
    Comment getComment(int index);

    /**
     * Remove a comment by index
     */
    void removeCommentAt(int index);

    /**
     * Get count of comments
     */
    int getCommentCount();

    /**
     * Get comment iterator
     */
    Iterator getCommentIterator();

    /**
     * Get comment array
     */
    Comment[] getComments();

    /**
     * Set documentation string
     */
    void setDocumentation(String documentation);

    /**
     * Get the documentation string.
     */
    String getDocumentation();

    /**
     * Set the type name
     */
    void setType(String type);

    /**
     * Get the type name
     */
    String getType();

    /**
     * Get the default value as HTML
     */
    String getDefaultHtml(boolean format);

    /**
     * Add constraint
     */
    void addConstraint(Constraint2 constraint);

    /**
     * Remove constraint
     */
    void removeConstraint(Constraint2 constraint);

    /**
     * Get constraint by index
     */
    Constraint2 getConstraint(int index);

    /**
     * Remove constraint by index
     */
    void removeConstraintAt(int index);

    /**
     * Get count of constraints
     */
    int getConstraintCount();

    /**
     * Get constraint iterator
     */
    Iterator getConstraintIterator();

    /**
     * Get constraint array
     */
    Constraint2[] getConstraints();

    /**
     * Add dependency
     */
    void addDependency(Dependency dependency);

    /**
     * Remove dependency
     */
    void removeDependency(Dependency dependency);

    /**
     * Get dependency by index
     */
    Dependency getDependency(int index);

    /**
     * Remove dependency by index
     */
    void removeDependencyAt(int index);

    /**
     * Get dependency count
     */
    int getDependencyCount();

    /**
     * Get dependency iterator
     */
    Iterator getDependencyIterator();

    /**
     * Get dependency array
     */
    Dependency[] getDependencies();

    /**
     * Set the tag definition stereotype name
     */
    void setTagDefStereotype(String tagDefStereotype);

    /**
     * Get the tag definition stereotype name
     */
    String getTagDefStereotype();

    /**
     * Set the enumeration values
     */
    void setEnumerationValues(String enumerationValues);

    /**
     * Get the enumeration values
     */
    String getEnumerationValues();

    /**
     * Set owner classifier link
     */
    void setOwnerClassifier(Classifier3 classifier3);

    /**
     * Get owner classifier link
     */
    Classifier3 getOwnerClassifier();

    /**
     * Set Classifier2 link
     */
    void setClassifier2(Classifier2 classifier2);

    /**
     * Get Classifier2 link
     */
    Classifier2 getClassifier2();

    /**
     * Set State Holder link
     */
    void setStateHolder(ModelElementHolder stateHolder);

    /**
     * Get State Holder link
     */
    ModelElementHolder getStateHolder();

    /**
     * Set Behavior link
     */
    void setBehavior(Behavior2 behavior);

    /**
     * Get Behavior link
     */
    Behavior2 getBehavior();

    /**
     * Set Association link
     */
    void setAssociation(Association4 association);

    /**
     * Get Association link
     */
    Association4 getAssociation();

    /**
     * Set Operation link
     */
    void setOperation(Operation2 operation);

    /**
     * Get Operation link
     */
    Operation2 getOperation();

    /**
     * Set Association Element link
     */
    void setAssociationElement(AssociationElement associationElement);

    /**
     * Get Association Element link
     */
    AssociationElement getAssociationElement();

    /**
     * Set PM author
     */
    void setPmAuthor(String pmAuthor);

    /**
     * Get PM author
     */
    String getPmAuthor();

    /**
     * Set PM creation date and time
     */
    void setPmCreateDateTime(String pmCreateDateTime);

    /**
     * Get PM creation date and time
     */
    String getPmCreateDateTime();

    /**
     * Set PM last modified value
     */
    void setPmLastModified(String pmLastModified);

    /**
     * Get PM last modified value
     */
    String getPmLastModified();

    /**
     * Set user ID
     */
    void setUserId(String userId);

    /**
     * Get user ID
     */
    String getUserId();

    /**
     * Set last numeric value of the user ID
     */
    void setUserIdLastNumericValue(int value);

    /**
     * Get last numeric value of the user ID
     */
    int getUserIdLastNumericValue();

    /**
     * Set default HTML value
     */
    void setDefaultHtmlValue(String defaultHtmlValue);

    /**
     * Get default HTML value
     */
    String getDefaultHtmlValue();

    /**
     * Set model types
     */
    void setModelTypes(String modelTypes);

    /**
     * Get model types
     */
    String getModelTypes();

    /**
     * Set quality rank
     */
    void setQualityRank(int rank);

    /**
     * Get quality rank
     */
    int getQualityRank();

    /**
     * Add classifier descriptor link
     */
    void addClassifierDescriptor(ClassifierDescriptor classifierDescriptor);

    /**
     * Get classifier descriptor link
     */
    ClassifierDescriptor getClassifierDescriptor();

    /**
     * Add tag definition value
     */
    void addValue(ValueSpecification value);

    /**
     * Remove tag definition value
     */
    void removeValue(ValueSpecification value);

    /**
     * Get tag definition value by index
     */
    ValueSpecification getValue(int index);

    /**
     * Remove tag definition value by index
     */
    void removeValueAt(int index);

    /**
     * Get count of tag definition values
     */
    int getValueCount();

    /**
     * Get tag definition value iterator
     */
    Iterator getValueIterator();

    /**
     * Get tag definition value array
     */
    ValueSpecification[] getValues();

    /**
     * Add tag definition slot
     */
    void addSlot(ValueSpecification value2);

    /**
     * Remove tag definition slot
     */
    void removeSlot(ValueSpecification value2);

    /**
     * Get tag definition slot by index
     */
    ValueSpecification getSlot(int index);

    /**
     * Remove tag definition slot by index
     */
    void removeSlotAt(int index);

    /**
     * Get count of tag definition slots
     */
    int getSlotCount();

    /**
     * Get tag definition slot iterator
     */
    Iterator getSlotIterator();

    /**
     * Get tag definition slot array
     */
    ValueSpecification[] getSlots();
}
