/*
 * Declares the contract for a link's model properties: string keys that name its attributes, and
 * getter, setter and collection methods over stereotypes, tagged values, constraints, supertypes,
 * a set of PM references and several text fields. Several method names don't match the data they
 * hold. ElementProxy2 has methods with these signatures that forward to a delegate's comments,
 * voices, references, transit and PM fields, so a method's name alone doesn't tell which field it
 * touches.
 */
package app.model;

import java.util.Iterator;

public interface BPLinkResultAccessor extends ModelObject {
    /**
     * STEREOTYPES and TAGGED_VALUES have no attribute of the same name in BPLinkResultDescriptor.
     * Each key from QUALITY_SCORE on equals an attribute name registered there, so a rename must
     * be made on both sides to keep the two equal.
     */
    String STEREOTYPES = "stereotypes"; //$NON-NLS-1$
    String TAGGED_VALUES = "taggedValues"; //$NON-NLS-1$
    String QUALITY_SCORE = "qualityScore"; //$NON-NLS-1$
    String QUALITY_REASON = "qualityReason"; //$NON-NLS-1$
    String COMMENTS = "comments"; //$NON-NLS-1$
    String DOCUMENTATION = "documentation"; //$NON-NLS-1$
    String VOICES = "voices"; //$NON-NLS-1$
    String REFERENCES = "references"; //$NON-NLS-1$
    String TRANSIT_FROM = "transitFrom"; //$NON-NLS-1$
    String TRANSIT_TO = "transitTo"; //$NON-NLS-1$
    String PM_STATUS = "pmStatus"; //$NON-NLS-1$
    String PM_DIFFICULTY = "pmDifficulty"; //$NON-NLS-1$
    String PM_PRIORITY = "pmPriority"; //$NON-NLS-1$
    String PM_VERSION = "pmVersion"; //$NON-NLS-1$
    String PM_ITERATION = "pmIteration"; //$NON-NLS-1$
    String PM_PHASE = "pmPhase"; //$NON-NLS-1$
    String PM_DISCIPLINE = "pmDiscipline"; //$NON-NLS-1$
    String PM_AUTHOR = "pmAuthor"; //$NON-NLS-1$
    String PM_CREATE_DATE_TIME = "pmCreateDateTime"; //$NON-NLS-1$
    String PM_LAST_MODIFIED = "pmLastModified"; //$NON-NLS-1$
    String USER_ID = "userID"; //$NON-NLS-1$
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue"; //$NON-NLS-1$

    void setName(String name);

    void setAlias(String alias);

    void addGeneralization(ClassifierDescriptor superclass);

    void removeGeneralization(ClassifierDescriptor superclass);

    boolean hasTaggedValue(String namespace);

    int getSupertypeCount();

    String[] getBaseTypeNames();

    Iterator getOperationIterator();

    Iterator getSupertypeIterator();

    ClassifierDescriptor[] getSupertypes();

    void addStereotype(String descriptor);

    void removeStereotype(String descriptor);

    boolean hasStereotype(String namespace);

    int getTaggedValueDefinitionCount();

    String[] getStereotypeNames();

    Iterator getStereotypeIterator();

    Iterator getSubtypeIterator();

    ClassifierDescriptor[] getSubtypes();

    void setPackage(Namespace2 ns);

    Namespace2 getPackage();

    void setVisibility(int s);

    int getQualityScore();

    void setAliasName(String name);

    String getQualityReason();

    /**
     * In ElementProxy2, the Comment-typed stereotype methods and getStereotypeCount work on the
     * delegate's comments list, unlike the String-typed addStereotype above.
     */
    void addStereotype(Comment stereotype);

    void removeStereotype(Comment stereotype);

    Comment getStereotype(int index);

    void removeStereotypeAt(int index);

    int getStereotypeCount();

    Iterator iterateStereotypes();

    Comment[] getStereotypes();

    void setDocumentation(String documentation);

    String getDocumentation();

    /**
     * In ElementProxy2 this pair reads and writes the delegate's documentation field, while
     * setDocumentation and getDocumentation use its plain-text form.
     */
    void setTransitFrom2(String documentation);

    String getTransitFrom();

    String getQualifiedName(boolean visibility);

    /**
     * In ElementProxy2, tagged values map to the delegate's voices list, and the constraint
     * methods below map to its references list.
     */
    void addTaggedValue(Constraint2 taggedValue);

    void removeTaggedValue(Constraint2 taggedValue);

    Constraint2 getTaggedValue(int index);

    void removeTaggedValueAt(int index);

    int getTaggedValueCount();

    Iterator iterateTaggedValues();

    Constraint2[] getTaggedValues();

    void addConstraint(Dependency constraint);

    void removeConstraint(Dependency constraint);

    Dependency getConstraint(int index);

    void removeConstraintAt(int index);

    int getConstraintCount();

    Iterator iterateConstraints();

    Dependency[] getConstraints();

    /**
     * In ElementProxy2, property name and type name hold the transitFrom and transitTo strings.
     * setOwner through getUpperBound hold the PM status, difficulty, priority, version, iteration,
     * phase and discipline references, and a null argument clears each one.
     */
    void setPropertyName(String propName);

    String getPropertyName();

    void setTypeName(String type);

    String getTypeName();

    void setOwner(Classifier3 owningBehavior);

    Classifier3 getOwner();

    void setNamespace(Classifier2 ns);

    Classifier2 getNamespace();

    void setClassifier(ModelElementHolder data);

    ModelElementHolder getClassifier();

    void setType(Classifier classtype);

    Classifier getType();

    void setDefault(Association4 expression);

    Association4 getDefault();

    void setLowerBound(Operation2 expression);

    Operation2 getLowerBound();

    void setUpperBound(AssociationElement expression);

    AssociationElement getUpperBound();

    /**
     * From here on, ElementProxy2 stores pmAuthor, pmCreateDateTime, pmLastModified, userID and
     * userIDLastNumericValue, one pair per field in that order.
     */
    void setAlias5(String alias);

    String getAlias3();

    void setKind(String kind);

    String getKind();

    void setLabel(String name);

    String getLabel();

    void setNote(String userId);

    String getNote();

    void setOrdering(int order);

    int getOrdering();
}
