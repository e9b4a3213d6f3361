/*
 * Declares the accessor contract for XML and XSD model elements: key strings first, then one
 * method group per contained kind, then single-valued properties. The import, attribute, text,
 * namespace attribute, value specification, annotation and element groups each use the same ten
 * methods: add and remove by value, get and remove by index, a whole-array setter, count,
 * iterator, array getter, a no-argument getter and find by name. Ordering, duplicates and the
 * results when nothing matches are left to implementors.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementProperties13 extends ModelObject {

    /**
     * Key strings: those shared with ModelPropertyAccessors have identical text, and the
     * descriptors register the same attribute names, such as qualityScore and pmStatus.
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
    /**
     * These match the names of the values handled by setXsdId and setMinOccurs below.
     */
    public final static String XSD_ID = "xsdId";
    public final static String MIN_OCCURS = "minOccurs";
    public final static int VALUE_ZERO = 0;
    public final static int VALUE_ONE = 1;
    public final static int VALUE_TWO = 2;

    /**
     * Imports are ProjectModel values; setImports takes the whole group as one array.
     */
    public void addImport(ProjectModel value);

    public void removeImport(ProjectModel value);

    public ProjectModel getImport(int index);

    public void removeImportAt(int index);

    public void setImports(ProjectModel[] values);

    public int getImportCount();

    public Iterator getImportIterator();

    public ProjectModel[] getImports();

    /**
     * This no-argument getImport overloads the indexed one; which import it returns is left to the
     * implementor.
     */
    public ProjectModel getImport();

    /**
     * Looks up an import by a name string.
     */
    public ProjectModel findImport(String name);

    /**
     * The same ten-method shape, for XmlModelAttribute values.
     */
    public void addAttribute(XmlModelAttribute value);

    public void removeAttribute(XmlModelAttribute value);

    public XmlModelAttribute getAttribute(int index);

    public void removeAttributeAt(int index);

    public void setAttributes(XmlModelAttribute[] values);

    public int getAttributeCount();

    public Iterator getAttributeIterator();

    public XmlModelAttribute[] getAttributes();

    public XmlModelAttribute getAttribute();

    public XmlModelAttribute findAttribute(String name);

    /**
     * The same shape, for XmlModelText values.
     */
    public void addText(XmlModelText value);

    public void removeText(XmlModelText value);

    public XmlModelText getText(int index);

    public void removeTextAt(int index);

    public void setTexts(XmlModelText[] values);

    public int getTextCount();

    public Iterator getTextIterator();

    public XmlModelText[] getTexts();

    public XmlModelText getText();

    public XmlModelText findText(String name);

    public void addNamespaceAttribute(XmlNamespaceAttribute value);

    public void removeNamespaceAttribute(XmlNamespaceAttribute value);

    public XmlNamespaceAttribute getNamespaceAttribute(int index);

    public void removeNamespaceAttributeAt(int index);

    public void setNamespaceAttributes(XmlNamespaceAttribute[] values);

    public int getNamespaceAttributeCount();

    public Iterator getNamespaceAttributeIterator();

    public XmlNamespaceAttribute[] getNamespaceAttributes();

    public XmlNamespaceAttribute getNamespaceAttribute();

    public XmlNamespaceAttribute findNamespaceAttribute(String name);

    public void addValueSpecification(ValueSpecification value);

    public void removeValueSpecification(ValueSpecification value);

    public ValueSpecification getValueSpecification(int index);

    public void removeValueSpecificationAt(int index);

    public void setValueSpecifications(ValueSpecification[] values);

    public int getValueSpecificationCount();

    public Iterator getValueSpecificationIterator();

    public ValueSpecification[] getValueSpecifications();

    public ValueSpecification getValueSpecification();

    public ValueSpecification findValueSpecification(String name);

    public void addAnnotation(XsdAnnotation value);

    public void removeAnnotation(XsdAnnotation value);

    public XsdAnnotation getAnnotation(int index);

    public void removeAnnotationAt(int index);

    public void setAnnotations(XsdAnnotation[] values);

    public int getAnnotationCount();

    public Iterator getAnnotationIterator();

    public XsdAnnotation[] getAnnotations();

    public XsdAnnotation getAnnotation();

    public XsdAnnotation findAnnotation(String name);

    /**
     * getElements here returns the XsdElement array of this group.
     */
    public void addElement(XsdElement value);

    public void removeElement(XsdElement value);

    public XsdElement getElement(int index);

    public void removeElementAt(int index);

    public void setElements(XsdElement[] values);

    public int getElementCount();

    public Iterator getElementIterator();

    public XsdElement[] getElements();

    public XsdElement getElement();

    public XsdElement findElement(String name);

    /**
     * A single boolean pair, setFlag and isFlag.
     */
    public void setFlag(boolean flag);

    public boolean isFlag();

    public void setXsdId(String id);

    public String getXsdId();

    /**
     * Occurrence bounds are passed as strings, and this contract declares only setters for them.
     */
    public void setMinOccurs(String minOccurs);

    public void setMaxOccurs(String maxOccurs);

    /**
     * Stereotypes do not follow the list shape. There is no indexed access or find; hasStereotype
     * tests membership by name, the names come as a String array, and there are two iterators,
     * getStereotypeIterator and getStereotypeEntries.
     */
    public void addStereotype(ClassifierDescriptor value);

    public void removeStereotype(ClassifierDescriptor value);

    public boolean hasStereotype(String name);

    public int getStereotypeCount();

    public String[] getStereotypeNames();

    public Iterator getStereotypeIterator();

    public Iterator getStereotypeEntries();

    public ClassifierDescriptor[] getStereotypes();

    /**
     * Tagged values are added, removed and tested as plain strings, and they have the same name,
     * iterator and entries methods as stereotypes.
     */
    public void addTaggedValue(String taggedValue);

    public void removeTaggedValue(String taggedValue);

    public boolean hasTaggedValue(String taggedValue);

    public int getTaggedValueCount();

    public String[] getTaggedValueNames();

    public Iterator getTaggedValueIterator();

    public Iterator getTaggedValueEntries();

    public ClassifierDescriptor[] getTaggedValues();

    /**
     * Namespace, index and label are plain single-valued pairs.
     */
    public void setNamespace(Namespace2 namespace);

    public Namespace2 getNamespace();

    public void setIndex(int index);

    public int getIndex();

    public void setLabel(String label);

    public String getLabel();

    /**
     * Comments, constraints and dependencies use a seven-method shape with no whole-array setter,
     * no-argument getter or find. Here the indexed getter is getComment, while ElementWrapper45
     * names its own getCommentAt.
     */
    public void addComment(Comment comment);

    public void removeComment(Comment comment);

    public Comment getComment(int index);

    public void removeCommentAt(int index);

    public int getCommentCount();

    public Iterator getCommentIterator();

    public Comment[] getComments();

    /**
     * Documentation has two settable forms, the default and the plain one, plus a read-only text
     * form that takes an isAttributesResolved flag.
     */
    public void setDocumentation(String documentation);

    public String getDocumentation();

    public void setDocumentationPlain(String documentation);

    public String getDocumentationPlain();

    public String getDocumentationText(boolean isAttributesResolved);

    public void addConstraint(Constraint2 constraint);

    public void removeConstraint(Constraint2 constraint);

    public Constraint2 getConstraint(int index);

    public void removeConstraintAt(int index);

    public int getConstraintCount();

    public Iterator getConstraintIterator();

    public Constraint2[] getConstraints();

    public void addDependency(Dependency dependency);

    public void removeDependency(Dependency dependency);

    public Dependency getDependency(int index);

    public void removeDependencyAt(int index);

    public int getDependencyCount();

    public Iterator getDependencyIterator();

    public Dependency[] getDependencies();

    /**
     * Transit values are plain strings.
     */
    public void setTransitFrom(String transitFrom);

    public String getTransitFrom();

    public void setTransitTo(String transitTo);

    public String getTransitTo();

    /**
     * The seven single-valued references take, in order, the same parameter types as the pm
     * setters in ModelPropertyAccessors: Classifier3, Classifier2, ModelElementHolder, Behavior2,
     * Association4, Operation2 and AssociationElement.
     */
    public void setClassifier(Classifier3 classifier);

    public Classifier3 getClassifier();

    public void setTemplate(Classifier2 template);

    public Classifier2 getTemplate();

    public void setContainer(ModelElementHolder container);

    public ModelElementHolder getContainer();

    public void setContext(Behavior2 context);

    public Behavior2 getContext();

    public void setLink(Association4 link);

    public Association4 getLink();

    public void setPresentation(Operation2 presentation);

    public Operation2 getPresentation();

    public void setPackage(AssociationElement packaging);

    public AssociationElement getPackage();

    // UUID, Summary, URL, Location, Priority, Hint, Weight
    // UUID
    public void setUuid(String uuid);

    public String getUuid();

    // Summary
    public void setSummary(String summary);

    public String getSummary();

    // URL
    public void setUrl(String url);

    public String getUrl();

    // Location
    public void setLocation(String location);

    public String getLocation();

    // Priority
    public void setPriority(int priority);

    /**
     * Priority and weight are the only int values in this last group; uuid, summary, url, location
     * and hint are strings.
     */
    public int getPriority();

    // Hint
    public void setHint(String hint);

    public String getHint();

    // Weight
    public void setWeight(int weight);

    public int getWeight();

}
