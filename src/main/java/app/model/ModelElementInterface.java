/*
 * Declares the contract for a general model element: stereotypes and tagged values addressed by
 * qualified name, package, visibility and several names, indexed collections of attributes,
 * operations, parameters, features and hints, and single-valued links to classifier, template,
 * state, creator, notation, style and layout. Each collection follows one pattern of add, remove,
 * remove by index, get by index, count, iterator and array. The string constants are property
 * keys, among them project-management values prefixed pm.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementInterface extends ModelObject {

    /**
     * Keys for stereotypes, tagged values and the quality score and reason.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";

    /**
     * Keys for comments, documentation and voices; the first two match the keys CommentedElement
     * declares.
     */
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";

    public static final String REFERENCES = "references";

    public static final String TRANSIT_FROM = "transitFrom";

    public static final String TRANSIT_TO = "transitTo";

    /**
     * Project-management property keys, one per tracked value such as status, priority, phase or
     * author.
     */
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";

    /**
     * Keys for the user id, its last numeric value and width.
     */
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String WIDTH = "width";

    public static final String VALUES = "values";    
    public static final String ACTIONS = "actions";

    /**
     * Stereotypes can be handled by qualified name or by descriptor, and both views are offered
     * for listing them.
     */
    public void addStereotype(String pQualifiedName);
    public void removeStereotype(String pQualifiedName);
    public void addStereotypeDescriptor(ClassifierDescriptor pDescriptor);
    public void removeStereotypeDescriptor(ClassifierDescriptor pDescriptor);
    public boolean hasStereotype(String pQualifiedName);
    public int getStereotypeCount();
    public String[] getStereotypeNames();
    public Iterator getStereotypeNameIterator();
    public Iterator getStereotypeDescriptorIterator();
    public ClassifierDescriptor[] getStereotypeDescriptors();

    /**
     * Tagged values are added, removed and tested by qualified name, and listed as names or
     * descriptors.
     */
    public void addTaggedValue(String pQualifiedName);
    public void removeTaggedValue(String pQualifiedName);
    public boolean hasTaggedValue(String pQualifiedName);
    public int getTaggedValueCount();
    public String[] getTaggedValueNames();
    public Iterator getTaggedValueNameIterator();
    public Iterator getTaggedValueDescriptorIterator();
    public ClassifierDescriptor[] getTaggedValueDescriptors();

    public void setPackage(Namespace2 pPackage);
    public Namespace2 getPackage();

    public void setVisibility(int pVisibility);

    public int getVisibility() ;
    
    public void setAliasName(String pAliasName);
    public String getAliasName() ;
    
    /**
     * Attributes are Comment objects, addressed by object or by index.
     */
    public void addAttribute(Comment pAttribute);
    public void removeAttribute(Comment pAttribute);    
    public Comment getAttribute(int pIndex);    
    public void removeAttributeAt(int pIndex);
    public int getAttributeCount();
    public Iterator getAttributeIterator();
    public Comment[] getAttributes();
    
    public void setQualifiedName(String pPropertyName);
    
    public String getQualifiedName();    
    
    public void setDisplayName(String pDisplayName);
    
    public String getDisplayName();
    public String getSignature(boolean isParent);
    
    /**
     * Operations are Constraint objects, addressed by object or by index.
     */
    public void addOperation(Constraint pOperation);

    public void removeOperation(Constraint pOperation);

    public Constraint getOperation(int pIndex);
    public void removeOperationAt(int pIndex);

    public int getOperationCount();
    public Iterator getOperationIterator();
    public Constraint[] getOperations();
    
    /**
     * Parameters are Reference objects, addressed by object or by index.
     */
    public void addParameter(Reference pParameter);

    public void removeParameter(Reference pParameter);

    public Reference getParameter(int pIndex);

    public void removeParameterAt(int pIndex);

    public int getParameterCount();    
    public Iterator getParameterIterator();    
    public Reference[] getParameters();
    
    public void setFullName(String pFullName);
    public String getFullName();
    public void setNamespace(String pNamespace);
    public String getNamespace();
    /**
     * Single-valued links, each set and read through one setter and getter pair.
     */
    public void setClassifier(Comment2 pStructure);
    public Comment2 getClassifier();
    public void setTemplate(Association pTemplateRef);
    public Association getTemplate();
    public void setState(ModelElementHolder pElement);
    public ModelElementHolder getState();
    public void setCreator(Behavior2 pBehavior);
    public Behavior2 getCreator();
    public void setNotation(Association4 pNotationRefs);
    public Association4 getNotation();
    public void setStyle(Operation2 pOperationRefs);
    public Operation2 getStyle();
    public void setLayout(Package pModelElement); 
    public Package getLayout();    

    public void setUuid(String pIdentifier);
    
    public String getUuid();

    public void setSummary(String pSummary);
    
    public String getSummary();
    
    public void setUrl(String pPropType);
    
    public String getUrl();    

    public void setLocation(String pMimeType);
    
    public String getLocation();

    public void setPriority(int pSeverity);
    
    public int getPriority();
    
    /**
     * Features are ClassifierFeature objects, addressed by object or by index.
     */
    public void addFeature(ClassifierFeature pFeature);
    public void removeFeature(ClassifierFeature pFeature);

    public ClassifierFeature getFeature(int pIndex);
    
    public void removeFeatureAt(int pIndex);

    public int getFeatureCount();    
    public Iterator getFeatureIterator();    
    public ClassifierFeature[] getFeatures();    

    /**
     * Hints are Marker2 objects, addressed by object or by index.
     */
    public void addHint(Marker2 pHint);
    public void removeHint(Marker2 pHint);

    public Marker2 getHint(int pIndex);
    public void removeHintAt(int pIndex);
   
    public int getHintCount();
    public Iterator getHintIterator(); 
    public Marker2[] getHints();   
}
