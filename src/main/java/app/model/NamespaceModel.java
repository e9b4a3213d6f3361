/*
 * Declares the property contract for a namespace-level model object. Key strings name stored
 * properties, and each list-valued property has a uniform family of methods: add, remove by
 * element, indexed get, remove at index, count, whole-array set, raw iterator, array copy, first
 * element and lookup by name. The lists cover imported ProjectModel objects, XML attributes, texts
 * and namespace attributes, value specifications, XSD annotations, stereotype holders and XSD
 * fields. Single values and the shared pm accessors use set/get pairs.
 */
package app.model;

import java.util.Iterator;

public interface NamespaceModel extends ModelObject {
    /**
     * IMPORT and IMPORT_LOCATION lead the list. From STEREOTYPES to USER_ID_LAST_NUMERIC_VALUE the
     * strings repeat ElementModel's exactly, so a key taken from either interface matches.
     */
    public final static String IMPORT = "import";
    public final static String IMPORT_LOCATION = "importLocation";
    public final static String STEREOTYPES = "stereotypes";
    public final static String TAGGED_VALUES = "taggedValues";
    public final static String QUALITY_SCORE = "qualityScore";
    public final static String QUALITY_REASON = "qualityReason";
    public final static String COMMENTS = "comments";
    public final static String DOCUMENTATION = "documentation";

    public final static String VOICES = "voices";
    public final static String REFERENCES = "references";
    public final static String TRANSIT_FROM = "transitFrom";
    public final static String TRANSIT_TO = "transitTo";
    public final static String PM_STATUS = "pmStatus";
    public final static String PM_DIFFICULTY = "pmDifficulty";
    public final static String PM_PRIORITY = "pmPriority";
    public final static String PM_VERSION = "pmVersion";
    public final static String PM_ITERATION = "pmIteration";
    public final static String PM_PHASE = "pmPhase";
    public final static String PM_DISCIPLINE = "pmDiscipline";
    public final static String PM_AUTHOR = "pmAuthor";
    public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public final static String PM_LAST_MODIFIED = "pmLastModified";
    public final static String USER_ID = "userID";
    public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    // XML
    public final static String XSD_ID = "xsdId";

    /**
     * Imports are ProjectModel objects. getImportNamed looks one up by a name string, and
     * setImports takes a whole array in one call.
     */
    public void addImport(ProjectModel item);
    public void removeImport(ProjectModel item);
    public ProjectModel getImport(int index);
    public void removeImportAt(int index);
    public void setImports(ProjectModel[] items);
    public int countImports();

    /**
     * Raw Iterator: elements arrive typed as Object and need a cast. toImportArray returns a typed
     * ProjectModel[] instead.
     */
    public Iterator iterateImports();

    public ProjectModel[] toImportArray();
    public ProjectModel getFirstImport();
    public ProjectModel getImportNamed(String name);
    /**
     * XmlModelAttribute has the same family of methods as imports; only the position of the
     * whole-array setter among them differs.
     */
    public void addXmlModelAttribute(XmlModelAttribute item);
    public void removeXmlModelAttribute(XmlModelAttribute item);
    public XmlModelAttribute getXmlModelAttribute(int index);
    public void removeXmlModelAttributeAt(int index);
    public int countXmlModelAttributes();
    public void setXmlModelAttributes(XmlModelAttribute[] items);

    public Iterator iterateXmlModelAttributes();

    public XmlModelAttribute[] toXmlModelAttributeArray();
    public XmlModelAttribute getFirstXmlModelAttribute();
    public XmlModelAttribute getXmlModelAttributeNamed(String name);
    /**
     * The methods say XmlText, while the element type is XmlModelText.
     */
    public void addXmlText(XmlModelText item);
    public void removeXmlText(XmlModelText item);
    public XmlModelText getXmlText(int index);
    public void removeXmlTextAt(int index);
    public void setXmlTexts(XmlModelText[] items);
    public int countXmlTexts();

    public Iterator iterateXmlTexts();

    public XmlModelText[] toXmlTextArray();
    public XmlModelText getFirstXmlText();
    public XmlModelText getXmlTextNamed(String name);
    /**
     * The methods say NamespaceAttribute, while the element type is XmlNamespaceAttribute.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute item);
    public void removeNamespaceAttribute(XmlNamespaceAttribute item);
    public XmlNamespaceAttribute getNamespaceAttribute(int index);
    public void removeNamespaceAttributeAt(int index);
    public int countNamespaceAttributes();
    public void setNamespaceAttributes(XmlNamespaceAttribute[] items);

    public Iterator iterateNamespaceAttributes();

    public XmlNamespaceAttribute[] toNamespaceAttributeArray();
    public XmlNamespaceAttribute getFirstNamespaceAttribute();
    public XmlNamespaceAttribute getNamespaceAttributeNamed(String name);
    /**
     * ValueSpecification is also the element type of CallActionModel's input and output property
     * lists.
     */
    public void addValueSpecification(ValueSpecification item);
    public void removeValueSpecification(ValueSpecification item);
    public ValueSpecification getValueSpecification(int index);
    public void removeValueSpecificationAt(int index);
    public int countValueSpecifications();
    public void setValueSpecifications(ValueSpecification[] items);

    public Iterator iterateValueSpecifications();

    public ValueSpecification[] toValueSpecificationArray();
    public ValueSpecification getFirstValueSpecification();
    public ValueSpecification getValueSpecificationNamed(String name);
    /**
     * XsdAnnotation follows the same method family, with lookup by position, by name or as the
     * first entry.
     */
    public void addXsdAnnotation(XsdAnnotation item);
    public void removeXsdAnnotation(XsdAnnotation item);
    public XsdAnnotation getXsdAnnotation(int index);
    public void removeXsdAnnotationAt(int index);
    public int countXsdAnnotations();
    public void setXsdAnnotations(XsdAnnotation[] items);

    public Iterator iterateXsdAnnotations();

    public XsdAnnotation[] toXsdAnnotationArray();
    public XsdAnnotation getFirstXsdAnnotation();
    public XsdAnnotation getXsdAnnotationNamed(String name);
    /**
     * Stereotype holders form an object list, separate from the string-based stereotype queries
     * further down such as hasStereotype and getStereotypeNames.
     */
    public void addStereotypeHolder(StereotypeHolder item);
    public void removeStereotypeHolder(StereotypeHolder item);
    public StereotypeHolder getStereotypeHolder(int index);
    public void removeStereotypeHolderAt(int index);
    public int countStereotypeHolders();
    public void setStereotypeHolders(StereotypeHolder[] items);

    public Iterator iterateStereotypeHolders();

    public StereotypeHolder[] toStereotypeHolderArray();
    public StereotypeHolder getFirstStereotypeHolder();
    public StereotypeHolder getStereotypeHolderNamed(String name);
    /**
     * XsdField completes the set of list families, with the same shape as the ones above.
     */
    public void addXsdField(XsdField item);
    public void removeXsdField(XsdField item);
    public XsdField getXsdField(int index);
    public void removeXsdFieldAt(int index);
    public void setXsdFields(XsdField[] items);
    public int countXsdFields();

    public Iterator iterateXsdFields();

    public XsdField[] toXsdFieldArray();
    public XsdField getFirstXsdField();
    public XsdField getXsdFieldNamed(String name);
    /**
     * extensible is a boolean read through isExtensible. summary is a plain String pair.
     */
    public void setExtensible(boolean extensible);
    public boolean isExtensible();
    public void setSummary(String summary);
    public String getSummary();

    /**
     * This interface declares setNamespaceName where ElementModel and StateModel declare
     * setAliasName. setName, setAlias and setFullName are shared with both, and none of them has a
     * getter here.
     */
    public void setName(String value);
    public void setAlias(String value);
    public void addGeneralization(ClassifierDescriptor value);
    public void removeGeneralization(ClassifierDescriptor value);
    public boolean hasTaggedValue(String key);
    public int getSupertypeCount();
    public String[] getBaseTypeNames();

    public Iterator getSubtypeIterator();
    public Iterator getSupertypeIterator();

    public ClassifierDescriptor[] getSupertypes();
    public void setNamespaceName(String namespaceName);
    public void setFullName(String name);
    public boolean hasStereotype(String stereotypeName);
    /**
     * Stereotypes are queried here only by count, name and iterator. There are no add or remove
     * methods for them, unlike ElementModel's ElementRef list.
     */
    public int countStereotypes();
    public String[] getStereotypeNames();
    public Iterator getStereotypeIterator();
    public Iterator getTaggedValueIterator();
    public ClassifierDescriptor[] getSubtypes();
    public void setNamespace(Namespace2 namespace);
    public Namespace2 getNamespace();
    /**
     * Comment arrays come from toCommentArray here, while ElementModel and StateModel name the
     * method getCommentsArray.
     */
    public void setQualityScore(int newValue);
    public int getQualityScore();
    public void setQualityReason(String newValue);
    public String getQualityReason();
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    public Comment getComment(int index);
    public void setCommentPosition(int index);
    public int countComments();
    public Iterator iterateComments();
    public Comment[] toCommentArray();
    public void setDocumentation(String newValue);
    public String getDocumentation();

    /**
     * setTransitFrom2 and the no-argument getTransitFrom carry a String. getTransitFrom(int) reads
     * the Dependency list instead.
     */
    public void setTransitFrom2(String newValue);
    public String getTransitFrom();

    public String formatReferences(boolean includeAll);
    public void addReference(Constraint2 reference);
    public void removeReference(Constraint2 reference);
    public Constraint2 getReference(int index);
    public void setReferencePosition(int index);
    /**
     * countReferences matches ElementModel and StateModel; CallActionModel names it
     * getReferenceCount.
     */
    public int countReferences();
    public Iterator iterateReferences();
    public Constraint2[] toReferenceArray();

    public void addTransitFrom(Dependency element);
    public void removeTransitFrom(Dependency element);
    public Dependency getTransitFrom(int index);
    public void setTransitFromPosition(int index);
    public int countTransitFroms();
    public Iterator iterateTransitFroms();
    public Dependency[] getTransitFromArray();

    public void setTransitTo(String transitTo);
    public String getTransitTo();

    public void setPmStatus(String status);
    public String getPmStatus();

    /**
     * The pm accessors take the same types as in ElementModel, so one value can be passed through
     * either interface.
     */
    public void setPmDifficulty(Classifier3 classifier);
    public Classifier3 getPmDifficulty();

    public void setPmPriority(Classifier2 classifier);
    public Classifier2 getPmPriority();

    public void setPmVersion(ModelElementHolder version);
    public ModelElementHolder getPmVersion();

    public void setPmIteration(Behavior2 iteration);
    public Behavior2 getPmIteration();

    public void setPmPhase(Association4 phase);
    public Association4 getPmPhase();

    public void setPmDiscipline(Operation2 discipline);
    public Operation2 getPmDiscipline();

    public void setPmAuthor(AssociationElement author);
    public AssociationElement getPmAuthor();

    public void setPmCreateDateTime(String createDateTime);
    public String getPmCreateDateTime();

    public void setPmLastModified(String lastModified);
    public String getPmLastModified();

    public void setUserId(String userId);
    public String getUserId();

    public void setUserIdLastNumericValue(String userIdLastNumericValue);
    public String getUserIdLastNumericValue();

    /**
     * The int suffix pair sits beside the String last-numeric-value pair above; nothing declared
     * here ties the two together.
     */
    public void setUserIdNumericSuffix(int userIdLastNumericValue);
    public int getUserIdNumericSuffix();

    // XML
    public void setXsdId(String xsdId);
    /**
     * getXsdId pairs with setXsdId above and with the XSD_ID key "xsdId".
     */
    public String getXsdId();
}
