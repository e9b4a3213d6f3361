/*
 * Interface for a UML-style attribute element that declares stereotype, tagged-value, supertype,
 * subtype, attribute, operation and parameter accessors, plus naming, documentation,
 * code-signature and linked-element properties. Unlike ModelElementInfo8, it adds and removes
 * stereotypes by name and carries an abstract flag, a feature reference, a caption object and a
 * Classifier-typed hint. It also has its own code-model keys.
 */
package app.model;

import java.util.Iterator;

public interface UmlElementInfo extends Attribute3 {
    /**
     * INTERNAL is the only extended visibility word given; PROTECTED_INTERNAL is not declared in
     * this interface.
     */
    String UNSPECIFIED = "Unspecified";
    String PRIVATE = "private";
    String PROTECTED = "protected";
    String PACKAGE = "package";
    String PUBLIC = "public";
    String INTERNAL = "internal";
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
    /**
     * These are the keys this interface adds to the shared set, from the generalization set
     * through the connection to the code model.
     */
    String GENERALIZATION_SET = "generalizationSet";
    String SUBSTITUTABLE = "substitutable";
    String DOTNET_CODE_DETAIL = "dotnetCodeDetail";
    String TEMPLATE_TYPE_BIND_INFO = "templateTypeBindInfo";
    String VISIBILITY = "visibility";
    String CODE_SIGNATURE = "codeSignature";
    String CONNECT_TO_CODE_MODEL = "connectToCodeModel";

    void setName(String name);

    void setAlias(String alias);

    void addGeneralization(ClassifierDescriptor generalization);

    void removeGeneralization(ClassifierDescriptor generalization);

    boolean hasTaggedValue(String name);

    int getSupertypeCount();

    String[] getStereotypeNames();

    /**
     * Iterators are returned as raw Iterator, so callers cast each element.
     */
    Iterator getOperationIterator();

    Iterator getSupertypeIterator();

    ClassifierDescriptor[] getSupertypes();

    /**
     * Stereotypes are added and removed by String name, and hasStereotype checks for one by name.
     */
    void addStereotype(String stereotype);

    void removeStereotype(String stereotype);

    boolean hasStereotype(String name);

    int getStereotypeCount();

    String[] getBaseTypeNames();

    Iterator getSubtypeIterator();

    Iterator getAttributeIterator();

    ClassifierDescriptor[] getSubtypes();

    void setPackage(Namespace2 aPackage);

    Namespace2 getPackage();

    /**
     * Visibility is set as an int, while the visibility names above are strings.
     */
    void setVisibility(int visibility);

    int getVisibility();

    /**
     * Alias and alias name are set separately, and only alias name has a getter declared here.
     */
    void setAliasName(String aliasName);

    String getAliasName();

    /**
     * Attributes are typed Comment, operations Constraint2 and parameters Dependency. Each list
     * offers add, remove by object, get and remove by index, a count and an array.
     */
    void addAttribute(Comment attribute);

    void removeAttribute(Comment attribute);

    Comment getAttribute(int index);

    void removeAttributeAt(int index);

    int getAttributeCount();

    Iterator getTaggedValueIterator();

    Comment[] getAttributes();

    void setDocumentation(String documentation);

    String getDocumentation();

    void setDisplayName(String displayName);

    String getDisplayName();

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

    void setSummary(String summary);

    String getSummary();

    void setUrl(String url);

    String getUrl();

    void setLocation(String location);

    String getLocation();

    void setQualifiedName(String qualifiedName);

    /**
     * Priority is an int, as in ModelElementInfo8.
     */
    void setPriority(int priority);

    int getPriority();

    /**
     * The feature reference and the abstract flag appear in none of the other three info
     * interfaces.
     */
    void setFeature(FeatureRef feature);

    FeatureRef getFeature();

    void setAbstract(boolean abstractFlag) ;

    boolean isAbstract();

    /**
     * The caption here is a Caption object, unlike the String caption in MenuItemInfo, and the
     * hint below is a Classifier rather than a String.
     */
    void setCaption(Caption caption);

    Caption getCaption();

    /**
     * Sets class hint
     *
     * @param hint classifier
     */
    public void setHint(Classifier hint);

    /**
     * Retrieves class hint
     *
     * @return hint classifier
     */
    public Classifier getHint();

    String getQualifiedName();

    /**
     * The code signature is a stored String, separate from getSignature(boolean).
     */
    void setCodeSignature(String codeSignature);

    String getCodeSignature();
}
