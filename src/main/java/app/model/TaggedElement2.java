/*
 * Declares the contract for model objects that carry stereotypes, tagged values, comments,
 * constraints, dependencies, documentation and project-management fields, plus string keys naming
 * those properties. Each collection is offered as add, remove, index get, index remove, count, a
 * raw Iterator and an array, so callers cast the elements they iterate. Related objects are passed
 * in as interface types.
 */
package app.model;

import java.util.Iterator;

/**
 * TaggedElement2 represents an element that can have stereotypes and tagged values.
 */
public interface TaggedElement2 extends ModelObject {
    /**
     * String keys naming the element's properties; each value is the property's name, such as
     * "taggedValues" for TAGGED_VALUES.
     */
    String STEREOTYPES = "stereotypes";
    String TAGGED_VALUES = "taggedValues";
    String QUALITY_SCORE = "qualityScore";
    String QUALITY_REASON = "qualityReason";
    String COMMENTS = "comments";
    String DOCUMENTATION = "documentation";
    String VOICES = "voices";
    String REFERENCES = "references";
    String TRANSIT_FROM = "transitFrom";
    String TRANSIT_TO = "transitTo";

    /**
     * Keys for the project-management fields and user id; the values "userID" and
     * "userIDLastNumericValue" differ in letter case from their constant names.
     */
    String PM_STATUS = "pmStatus";
    String PM_DIFFICULTY = "pmDifficulty";
    String PM_PRIORITY = "pmPriority";
    String PM_VERSION = "pmVersion";
    String PM_ITERATION = "pmIteration";
    String PM_PHASE = "pmPhase";
    String PM_DISCIPLINE = "pmDiscipline";
    String PM_AUTHOR = "pmAuthor";
    String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    String PM_LAST_MODIFIED = "pmLastModified";
    String USER_ID = "userID";
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    String CONSTRAINT = "constraint";

    /**
     * Stereotypes are handled by name as plain strings, while addClassifier and removeClassifier
     * take ClassifierDescriptor objects.
     */
    void addStereotype(String stereotype);

    void removeStereotype(String stereotype);

    void addClassifier(ClassifierDescriptor classifierDescriptor);

    void removeClassifier(ClassifierDescriptor classifierDescriptor);

    /**
     * Queries by stereotype name; getStereotypeNames returns an array and getStereotypeIterator a
     * raw Iterator.
     */
    boolean hasStereotype(String stereotype);

    int getStereotypeCount();

    String[] getStereotypeNames();

    Iterator getStereotypeIterator();

    Iterator getSupertypeIterator();

    ClassifierDescriptor[] getSupertypes();

    void setQualifiedName(String qualifiedName);

    void setDisplayName(String displayName);

    /**
     * Tagged values are looked up by a type string and listed by name.
     */
    boolean hasTaggedValue(String taggedValueType);

    int getTaggedValueCount();

    String[] getTaggedValueNames();

    Iterator getTaggedValueIterator();

    Iterator getSubtypeIterator();

    ClassifierDescriptor[] getSubtypes();

    void setDiagram(Namespace2 namespace2);

    Namespace2 getDiagram();

    void setQualityScore(int score);

    int getQualityScore();

    void setTarget(String namespace2);

    String getQualityReason();

    /**
     * The comment collection, addressed either by object or by int index.
     */
    void addItem(Comment comment);

    void removeItem(Comment comment);

    Comment getItem(int i);

    void removeItemAt(int i);

    int getItemCount();

    Iterator iterateItems();

    Comment[] getItems();

    void setDocumentation(String documentation);

    String getDocumentation();

    void setTransitFrom2(String s);

    String getTransitFrom();

    String getText(boolean useFormattingStyles);

    /**
     * The constraint collection; getLinks returns it as an array.
     */
    void addLink(Constraint2 constraint2);

    void removeLink(Constraint2 constraint2);

    Constraint2 getLink(int i);

    void removeLinkAt(int i);

    int getLinkCount();

    Iterator iterateLinks();

    Constraint2[] getLinks();

    /**
     * The dependency collection, in the same add, remove, index, count, iterator and array form.
     */
    void addPart(Dependency dependency5);

    void removePart(Dependency dependency5);

    Dependency getPart(int i);

    void removePartAt(int i);

    int getPartCount();

    Iterator iterateParts();

    Dependency[] getParts();

    void setNamespace(String namespace2);

    String getNamespace();

    void setVersion(String namespace2);

    String getVersion();

    /**
     * Seven single-valued ends, A to G, each with its own type: Classifier3, Association,
     * ClassifierReference, Behavior2, Association4, Operation2 and AssociationElement.
     */
    void setEndA(Classifier3 classifier3);

    Classifier3 getEndA();

    void setEndB(Association association);

    Association getEndB();

    void setEndC(ClassifierReference namespace2);

    ClassifierReference getEndC();

    void setEndD(Behavior2 namespace2);

    Behavior2 getEndD();

    void setEndE(Association4 association4);

    Association4 getEndE();

    void setEndF(Operation2 namespace2);

    Operation2 getEndF();

    void setEndG(AssociationElement associationElement);

    AssociationElement getEndG();

    void setAuthor(String author);

    String getAuthor();

    /**
     * Several of these accessors are declared singly: setOwnerName and setNote have no getter
     * here, and getOwnerElement returns a String.
     */
    void setOwnerName(String ownerName);

    String getRationale();

    void setNote(String note);

    String getCreator();

    void setRationale(String rationale);

    String getOwnerElement();

    void setStatus(int status);

    int getPriority();

    void setCaption(String caption);

    String getName29();
}
