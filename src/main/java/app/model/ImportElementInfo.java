package app.model;

import java.util.Iterator;

/**
 * Accessors for an imported schema element: its model elements, XML attributes, texts, namespaces,
 * value specifications and documentation, plus the effect, stereotype, transit and PM accessors
 * shared with ModelElementInfo5.
 */
public interface ImportElementInfo
extends ModelObject
{
    public static final String IMPORT = "import";
    public static final String IMPORT_LOCATION = "importLocation";
    /**
     * These keys repeat the values in ModelElementInfo5. A class implementing both interfaces
     * inherits two fields with the same name, so an unqualified reference such as STEREOTYPES
     * there does not compile; it must be qualified.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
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
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String FIXED = "fixed";
    /**
     * Plain int codes 0, 1 and 2, so the compiler accepts any int where one of them is meant.
     */
    public static final int KIND_NONE = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final String XSD_ID = "xsdId";
    public static final String VALUE = "value";

    
    /**
     * Each collection group offers a getPrimary... accessor where ModelElementInfo5 has
     * getFirst..., and lookup goes through get...ByName.
     */
    public void addModelElement(ProjectModel modelElement);
    
    public void removeModelElement(ProjectModel modelElement);
    
    public ProjectModel getModelElementAt(int index);
    
    public void removeModelElementAt(int index);
    
    public void setModelElements(ProjectModel[] elements);
    
    public int modelElementCount();
    
    public Iterator modelElementIterator();
    
    public ProjectModel[] getModelElements();
    
    public ProjectModel getPrimaryModelElement();
    
    public ProjectModel getModelElementByName(String name);
    
    public void addAttribute(XmlModelAttribute attr);
    
    public void removeAttribute(XmlModelAttribute attr);
    
    public XmlModelAttribute getAttributeAt(int index);
    
    public void removeAttributeAt(int index);
    
    public void setAttributes(XmlModelAttribute[] attrs);
    
    public int attributeCount();
    
    public Iterator attributeIterator();
    
    public XmlModelAttribute[] getAttributes();
    
    public XmlModelAttribute getPrimaryAttribute();
    
    public XmlModelAttribute getAttributeByName(String name);
    
    public void addText(XmlModelText text);
    
    public void removeText(XmlModelText text);
    
    public XmlModelText getTextAt(int index);
    
    public void removeTextAt(int index);
    
    public void setTexts(XmlModelText[] texts);
    
    public int textCount();
    
    public Iterator textIterator();
    
    public XmlModelText[] getTexts();
    
    public XmlModelText getPrimaryText();
    
    public XmlModelText getTextByName(String name);
    
    public void addNamespace(XmlNamespaceAttribute ns);
    
    public void removeNamespace(XmlNamespaceAttribute ns);
    
    public XmlNamespaceAttribute getNamespaceAt(int index);
    
    public void removeNamespaceAt(int index);
    
    public void setNamespaces(XmlNamespaceAttribute[] attrs);
    
    public int namespaceCount();
    
    public Iterator namespaceIterator();
    
    public XmlNamespaceAttribute[] getNamespaces();
    
    public XmlNamespaceAttribute getPrimaryNamespace();
    
    public XmlNamespaceAttribute getNamespaceByName(String name);
    
    public void addValueSpecification(ValueSpecification valuespec);
    
    public void removeValueSpecification(ValueSpecification valuespec);
    
    public ValueSpecification getValueSpecificationAt(int index);
    
    public void removeValueSpecificationAt(int index);
    
    public void setValueSpecifications(ValueSpecification[] vspecs);
    
    public int valueSpecificationCount();
    
    public Iterator valueSpecificationIterator();
    
    public ValueSpecification[] getValueSpecifications();
    
    public ValueSpecification getPrimaryValueSpecification();
    
    public ValueSpecification getValueSpecificationByName(String name);
    
    public void addDocumentation(XsdAnnotation doc);
    
    public void removeDocumentation(XsdAnnotation doc);
    
    public XsdAnnotation getDocumentationAt(int index);
    
    public void removeDocumentationAt(int index);
    
    public void setDocumentations(XsdAnnotation[] docs);
    
    public int documentationCount();
    
    public Iterator documentationIterator();
    
    public XsdAnnotation[] getDocumentations();
    
    public XsdAnnotation getPrimaryDocumentation();
    
    public XsdAnnotation getDocumentationByName(String name);
    
    public void setReadOnly(boolean readOnly);
    
    public boolean isReadOnly();
    
    public void setName(String name);
    
    public String getName();

    public void addEffect(String effectName);
    
    //
    // Effect in general
    //
    
    public void removeEffect(String effectName);
    
    public void addRelatedElement(ClassifierDescriptor relatedElement);
    
    public void removeRelatedElement(ClassifierDescriptor relatedElement);
    
    public boolean hasEffect(String effectName);
    
    public int getEffectCount();
    
    /**
     * Names come from getStereotypeNames or getStereotypeNameList, and iterators from
     * stereotypeNameIterator or stereotypeNameIteratorAll.
     */
    public String[] getStereotypeNames();
    
    public Iterator stereotypeNameIterator();
    
    public Iterator getRelatedElementIterator();
    
    public ClassifierDescriptor[] getRelatedElements();
    
    //
    // Stereotype
    //
    
    public void addStereotypeByName(String name);
    
    public void removeStereotypeByName(String name);
    
    public boolean hasStereotypeNamed(String name);
    
    public int stereotypeNameCount();
    
    public String[] getStereotypeNameList();
    
    public Iterator stereotypeNameIteratorAll();
    
    public Iterator stereotypeIterator();
    
    /**
     * Unlike ModelElementInfo5.getStereotypes, this returns ClassifierDescriptor[] rather than
     * String[].
     */
    public ClassifierDescriptor[] getStereotypes();
    
    public void setNamespaceOwner(Namespace2 ownerNs);
    
    public Namespace2 getNamespaceOwner();
    
    //
    // Voice tools
    //
    
    public void removeVoiceAt(int voice);
    
    //
    // Quality tools
    //
    
    public int getQualityScore();
    
    //
    // Transit tools
    //
    
    public void setTransitFrom(String transitFrom);
    
    public String getQualityReason();
    
    public void addTransit(Comment transit);
    
    public void removeTransit(Comment transit);
    
    public Comment getTransitAt(int transit);
    
    public void removeTransitAt(int transit);
    
    public int transitCount();
    
    public Iterator transitIterator();
    
    public Comment[] getTransits();
    
    //
    // Common attributes
    //
    
    public void setDocumentation(String documentation);
    
    public String getDocumentation();
    
    public void setTransitFrom2(String transitFrom);
    
    public String getTransitFrom();
    
    //
    // Common Project Management tools
    //
    
    public String getPmPriority(boolean deleteVoice);
    
    public void addPmVersion(Constraint2 version);
    
    public void removePmVersion(Constraint2 version);
    
    public Constraint2 getPmVersionAt(int index);
    
    public void removePmVersionAt(int index);
    
    public int pmVersionCount();
    
    public Iterator pmVersionIterator();
    
    public Constraint2[] getPmVersions();
    
    public void addPmIteration(Dependency iteration);
    
    public void removePmIteration(Dependency iteration);
    
    public Dependency getPmIterationAt(int index);
    
    public void removePmIterationAt(int index);
    
    public int pmIterationCount();
    
    public Iterator pmIterationIterator();
    
    public Dependency[] getPmIterations();
    
    public void setPmPhase(String phase);
    
    public String getPmPhase();
    
    public void setPmDiscipline(String discipline);
    
    public String getPmDiscipline();
    
    public void setPmAuthor(Classifier3 owner);
    
    public Classifier3 getPmAuthor();
    
    public void setPmCreateDateTime(Classifier2 date);
    
    public Classifier2 getPmCreateDateTime();
    
    public void setPmLastModified(ModelElementHolder date);
    
    public ModelElementHolder getPmLastModified();
    
    /**
     * @param user property data 
     */
    public void setUserId(Behavior2 user);

    public Behavior2 getUserId();

    public void setUserIdLastNumericValue(Association4 num);
    
    public Association4 getUserIdLastNumericValue();
    
    /**
     * Typed Operation2, and separate from the String value passed to setFixed.
     */
    public void setFixedValue(Operation2 value);
    
    public Operation2 getFixedValue();
    
    /**
     * @param value property data 
     */
    public void setValue(AssociationElement value);
    
    /**
     * setValue is overloaded for AssociationElement and String, so a bare setValue(null) is
     * ambiguous and needs a cast. The two forms are read back through getValue and getValueText.
     */
    public AssociationElement getValue();
    
    /**
     * @param xsdId property data
     */
    public void setXsdId(String xsdId);
    
    public String getXsdId();
    
    /**
     * @param importLoc location of the import 
     */
    public void setImportLocation(String importLoc);

    public String getImportLocation();
    
    public void setImport(String importId);
    
    public String getImport();
    
    /**
     * @param value property data 
     */
    public void setValue(String value);
    
    public String getValueText();
    
    /**
     * @param kind property data 
     */
    public void setKind(int kind);
    
    public int getKind();
    
    /**
     * @param cardinality property data 
     */
    public void setCardinality(int cardinality);
    
    public int getCardinality();
    
    /**
     * @param fixed property data 
     */
    public void setFixed(String fixed);
    
    public String getFixed();
    
    /**
     * The parent is typed only as ModelObject, which both interfaces extend, so either kind of
     * element can be a parent.
     */
    public void setParent(ModelObject parent);
    
    public ModelObject getParent();
}
