/*
 * Declares the contract of a UML model element as constants and abstract signatures only. The
 * constants supply multiplicity ranges, parameter directions and camelCase property keys. The
 * methods pair setters and getters for the namespace, name, stereotypes, tagged values, comments,
 * operations, parameters and many single-valued links. Implementations supply all behavior, since
 * the interface fixes only types, not null handling or call order.
 */
package app.model;

import java.util.Iterator;

public interface UmlModelElement extends ModelObject
{

    //
    // Declarations
    //
    public static String UNSPECIFIED        = "Unspecified";
    /**
     * Interface fields are implicitly public, static and final, so these constants cannot be
     * reassigned even though final is not written. Each range reads lower bound, then upper bound,
     * with * meaning unbounded.
     */
    public static String ZERO               = "0";
    public static String ZERO_OR_ONE        = "0..1";
    public static String ZERO_OR_MORE       = "0..*";
    public static String ONE                = "1";
    public static String ONE_OR_MORE        = "1..*";
    /**
     * MANY and STAR hold the same text, so comparing values cannot tell which constant was used.
     */
    public static String MANY               = "*";
    public static String EMPTY              = "";
    public static String AMPERSAND          = "&";
    public static String STAR               = "*";
    public static String ARRAY_SUFFIX       = "[]";
    /**
     * Direction values are lower case, and String.equals is case-sensitive, so "In" or "INOUT"
     * matches none of them.
     */
    public static String IN_DIRECTION       = "in";
    public static String OUT_DIRECTION      = "out";
    public static String IN_OUT_DIRECTION   = "inout";
    public static String RETURN_DIRECTION   = "return";
    /**
     * From here on the values are camelCase key names rather than notation. Most follow the
     * constant name, but USER_ID gives userID with a capital D, so keys should be taken from the
     * constants rather than retyped.
     */
    public static String MULTIPLICITY_DETAIL= "multiplicityDetail";
    public static String MULTIPLICITY       = "multiplicity";
    public static String STEREOTYPES        = "stereotypes";
    public static String TAGGED_VALUES      = "taggedValues";
    public static String QUALITY_SCORE      = "qualityScore";
    public static String QUALITY_REASON     = "qualityReason";
    public static String COMMENTS           = "comments";
    public static String DOCUMENTATION      = "documentation";
    public static String VOICES             = "voices";
    public static String REFERENCES         = "references";
    public static String TRANSIT_FROM       = "transitFrom";
    public static String TRANSIT_TO         = "transitTo";
    /**
     * The project-management keys keep the pm prefix inside their values too, so they cannot
     * collide with the model keys above.
     */
    public static String PM_STATUS          = "pmStatus";
    public static String PM_DIFFICULTY      = "pmDifficulty";
    public static String PM_PRIORITY        = "pmPriority";
    public static String PM_VERSION         = "pmVersion";
    public static String PM_ITERATION       = "pmIteration";
    public static String PM_PHASE           = "pmPhase";
    public static String PM_DISCIPLINE      = "pmDiscipline";
    public static String PM_AUTHOR          = "pmAuthor";
    public static String PM_CREATE_DATE_TIME= "pmCreateDateTime";
    public static String PM_LAST_MODIFIED   = "pmLastModified";
    public static String USER_ID            = "userID";
    public static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static String TEMPLATE_TYPE_BIND_INFO    = "templateTypeBindInfo";
    public static String CODE_SIGNATURE     = "codeSignature";
    public static String OPERATION          = "operation";
    public static String TYPE_MODIFIER      = "typeModifier";
    public static String TYPE               = "type";
    public static String DIRECTION          = "direction";
    public static String DEFAULT_VALUE      = "defaultValue";
    /**
     * DOTNET_CODE_DETAIL's value ends in CodeDetail, while JAVA_DETAIL and CPP_DETAIL end in
     * Detail.
     */
    public static String JAVA_DETAIL        = "javaDetail";
    public static String DOTNET_CODE_DETAIL = "dotnetCodeDetail";
    public static String CPP_DETAIL         = "cppDetail";


    //
    //
    // Public Methods
    //
    //
    public abstract void setNamespace(Namespace2 nspace);

    public abstract Namespace2 getNamespace();

    public abstract void setName(String name);

    public abstract String getName();

    public abstract void setAlias(String alias);

    public abstract void setDocumentation(String documentation);

    /**
     * Tagged values are added and removed as ClassifierDescriptor objects, the same type that the
     * array getters return.
     */
    public abstract void addTaggedValue(ClassifierDescriptor tvd);

    public abstract void removeTaggedValue(ClassifierDescriptor tvd);

    public abstract boolean hasStereotype(String stereotype);

    public abstract int getStereotypeCount();

    public abstract String[] getStereotypes();

    /**
     * Written without abstract, like the other Iterator methods here. In an interface that changes
     * nothing, since bodiless methods are implicitly public and abstract.
     */
    public Iterator stereotypeIterator();

    public Iterator taggedValueIterator();

    /**
     * getTaggedValues and getTaggedValueArray have the same signature apart from the name.
     */
    public abstract ClassifierDescriptor[] getTaggedValues();

    public abstract void addStereotype(String stereotype);

    public abstract void removeStereotype(String stereotype);

    public abstract boolean hasQualityScore(String document);

    public abstract int getTransitCount();

    public abstract String[] getTransitNames();

    public Iterator transitIterator();

    public Iterator transitDetailIterator();

    public abstract ClassifierDescriptor[] getTaggedValueArray();

    /**
     * setOwner takes the same Namespace2 type as setNamespace; the parameter name subsystem adds
     * no constraint.
     */
    public abstract void setOwner(Namespace2 subsystem);

    public abstract Namespace2 getOwner();

    public abstract void setPriority(int priority);

    public abstract int getPriority();

    public abstract void setQuality(String quality);

    public abstract String getQuality();

    public abstract void addComment(Comment comment);

    public abstract void removeComment(Comment comment);

    /**
     * Indexed access. The valid range, and the behavior on an out-of-range index, are left to
     * implementations.
     */
    public abstract Comment getComment(int i);

    public abstract void setCommentPosition(int position);

    public abstract int getCommentCount();

    public Iterator getCommentIterator();

    public abstract Comment[] getComments();

    public abstract void setVoices(String voices);

    public abstract String getVoices();

    public abstract void setReferences(String ref);

    public abstract String getReferences();

    public abstract String getDocumentationFormatted(boolean parsed);

    /**
     * Operations are Constraint2 values, removed either by object or by index through
     * removeOperationAt.
     */
    public abstract void addOperation(Constraint2 operation);

    public abstract void removeOperation(Constraint2 operation);

    public abstract Constraint2 getOperation(int i);

    public abstract void removeOperationAt(int i);

    public abstract int getOperationCount();

    public Iterator getOperationIterator();

    public abstract Constraint2[] getOperationArray();

    /**
     * Parameters are Dependency values, with the same add, remove-by-object and remove-by-index
     * set as operations.
     */
    public abstract void addParameter(Dependency parameter);

    public abstract void removeParameter(Dependency parameter);

    public abstract Dependency getParameter(int i);

    public abstract void removeParameterAt(int i);

    public abstract int getParameterCount();

    public Iterator getParameterIterator();

    public abstract Dependency[] getParameterArray();

    public abstract void setTemplateTypeBindInfo(String info);

    public abstract String getTemplateTypeBindInfo();

    public abstract void setCodeSignature(String signature);

    public abstract String getCodeSignature();

    /**
     * The two classifier links hold different types: setClassifier takes Classifier3, while
     * setClassifierRef takes Classifier2.
     */
    public abstract void setClassifier(Classifier3 classifier);

    public abstract Classifier3 getClassifier();

    /**
     * setTemplate takes Classifier2, while setTemplateRef takes Template, so the two template
     * links hold different types.
     */
    public abstract void setTemplate(Classifier2 template);

    public abstract Classifier2 getTemplate();

    public abstract void setState(ModelElementHolder holder);

    public abstract ModelElementHolder getState();

    public abstract void setCreator(Behavior2 behavior);

    public abstract Behavior2 getCreator();

    public abstract void setNotation(Association4 reference);

    public abstract Association4 getNotation();

    public abstract void setStyle(Operation2 style);

    public abstract Operation2 getStyle();

    public abstract void setLayout(AssociationElement port);

    public abstract AssociationElement getLayout();

    public abstract void setSummary(String summary);

    public abstract String getSummary();

    public abstract void setUrl(String url);

    public abstract String getUrl();

    public abstract void setLocation(String location);

    public abstract String getLocation();

    public abstract void setCaption(String caption);

    public abstract String getCaption();

    public abstract void setSortOrder(int i);

    public abstract int getSortOrder();

    public abstract void setClassifierRef(Classifier2 classifier);

    public abstract Classifier2 getClassifierRef();

    public abstract void setAccessors(ModelElementAccessors2 accessors);

    public abstract ModelElementAccessors2 getAccessors();

    public abstract void setHint(String hint);

    public abstract String getHint();

    public abstract void setExtraHint(String hint);

    public abstract String getExtraHint();

    /**
     * The parent is read back three ways, with different types: ModelObject from getParent and
     * getParentElement, String from getParentName and Object from getParentValue.
     */
    public abstract void setParent(ModelObject modelObject);

    public abstract ModelObject getParent();

    public abstract String getParentName();

    public abstract ModelObject getParentElement();

    public abstract Object getParentValue();

    public abstract void setDefaultValue(String data);

    public abstract String getDefaultValue();

    public abstract void setTypeName(String type);

    public abstract String getTypeName();

    /**
     * The container accessors repeat the parent pattern: one ModelObject setter, with ModelObject,
     * String and Object getters.
     */
    public abstract void setContainer(ModelObject modelObject);

    public abstract ModelObject getContainer();

    public abstract String getContainerName();

    public abstract ModelObject getContainerElement();

    public abstract Object getContainerValue();

    public abstract void setParameterSpec(ParameterSpec parameters);

    public abstract ParameterSpec getParameterSpec();

    public abstract void setPort(Port2 port);

    public abstract Port2 getPort();

    public abstract void setTemplateRef(Template template);

    public abstract Template getTemplateRef();

}
