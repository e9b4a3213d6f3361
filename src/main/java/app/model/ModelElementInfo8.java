/*
 * Interface for an attribute-like model element that declares visibility, stereotype,
 * tagged-value, supertype, subtype, attribute, operation and parameter accessors, plus naming,
 * documentation and linked-element properties. The string constants give fixed names, including
 * the visibility words, but nothing here converts between them and the int visibility.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementInfo8 extends Attribute3 {
    /**
     * PROTECTED_INTERNAL and INTERNAL appear here and in ParameterElementInfo, while
     * UmlElementInfo declares only INTERNAL.
     */
    String UNSPECIFIED = "Unspecified";
    String PRIVATE = "private";
    String PROTECTED = "protected";
    String PACKAGE = "package";
    String PROTECTED_INTERNAL = "protected internal";
    String INTERNAL = "internal";
    String PUBLIC = "public";
    String VISIBILITY = "visibility";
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

    void setName(String name);

    String getAlias();

    void setAlias(String alias);

    void setDisplayName(String displayName);

    void addGeneralization(ClassifierDescriptor generalization);

    void removeGeneralization(ClassifierDescriptor generalization);

    boolean hasTaggedValue(String name);

    int getSupertypeCount();

    /**
     * Iterators are returned as raw Iterator, so callers cast elements without any stated element
     * type.
     */
    String[] getStereotypeNames();

    Iterator getOperationIterator();

    Iterator getSupertypeIterator();

    ClassifierDescriptor[] getSupertypes();

    void setAliasName(String aliasName);

    void setKeyword(String keyword);

    boolean hasStereotype(String stereotype);

    int getStereotypeCount();

    String[] getTaggedValueNames();

    Iterator getAttributeIterator();

    Iterator getSubtypeIterator();

    ClassifierDescriptor[] getSubtypes();

    void setPackage(Namespace2 namespace);

    Namespace2 getPackage();

    /**
     * Visibility is set as an int, while the names above are strings.
     */
    void setVisibility(int visibility);

    int getVisibility();

    void setNamespace(String namespace);

    String getNamespace();

    /**
     * Attributes are typed Comment, operations Constraint2 and parameters Dependency. Each list
     * offers add, remove by object, get and remove by index, a count and an array.
     */
    void addAttribute(Comment comment);

    void removeAttribute(Comment comment);

    Comment getAttribute(int index);

    /**
     * The ...At methods take a position, unlike remove, which takes the element itself.
     */
    void removeAttributeAt(int index);

    int getAttributeCount();

    Iterator getTaggedValueIterator();

    Comment[] getAttributes();

    void setDocumentation(String documentation);

    String getDocumentation();

    void setDescription(String description);

    String getDescription();

    String getSignature(boolean brief);

    void addOperation(Constraint2 operation);

    void removeOperation(Constraint2 operation);

    Constraint2 getOperation(int index);

    void removeOperationAt(int index);

    int getOperationCount();

    Iterator getParameterIterator();

    Constraint2[] getOperations();

    void addParameter(Dependency parameter);

    void removeParameter(Dependency parameter);

    Dependency getParameter(int index);

    void removeParameterAt(int index);

    int getParameterCount();

    Iterator getStereotypeIterator();

    Dependency[] getParameters();

    /**
     * Full name, alias name, display name and UUID are separate string properties with independent
     * setters.
     */
    void setFullName(String fullName);

    String getFullName();

    void setUuid(String uuid);

    String getUuid();

    /**
     * Linked model elements each have their own typed slot: classifier, template, state, creator,
     * notation, style and layout.
     */
    void setClassifier(Classifier3 classifier);

    Classifier3 getClassifier();

    void setTemplate(Classifier2 template);

    Classifier2 getTemplate();

    void setState(ModelElementHolder state);

    ModelElementHolder getState();

    void setCreator(Behavior2 creator);

    Behavior2 getCreator();

    void setNotation(Association4 notation);

    Association4 getNotation();

    void setStyle(Operation2 style);

    Operation2 getStyle();

    void setLayout(AssociationElement layout);

    AssociationElement getLayout();

    /**
     * Free-text properties, set and read as String.
     */
    void setSummary(String summary);

    String getSummary();

    void setUrl(String url);

    String getUrl();

    void setLocation(String location);

    String getLocation();

    void setHint(String hint);

    String getHint();

    /**
     * Priority is an int here, unlike MenuItemInfo, which stores a priority name.
     */
    void setPriority(int priority);

    int getPriority();
}
