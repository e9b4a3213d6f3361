/*
 * Declares the contract for a project model object: string keys for its attributes, many
 * collection groups that share one shape, and single-valued properties. Each full collection group
 * offers add and remove by item, get and remove by index, bulk set, count, iterator, array, first
 * entry and lookup by name. Callers can therefore move between index, iteration and name access on
 * the same items. OutputMetaClass passes many of these keys to its attribute definitions, which
 * ties the strings here to the names used in that schema.
 */
package app.model;

import java.util.Iterator;

public interface ProjectModel extends ModelObject {

	/**
	 * These are compile-time constant strings, so other classes hold copies of their values. A
	 * change here takes effect in a user class only once that class is compiled again.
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
	/**
	 * These keys cover import entries and their location. No member below takes them as an
	 * argument.
	 */
	public static final String IMPORT = "import";
	public static final String IMPORT_LOCATION = "importLocation";
	
	/**
	 * Stereotypes are ProjectModel items themselves, so a stereotype can carry its own stereotypes
	 * through the same methods.
	 */
	public void addStereotype(ProjectModel item);

	public void removeStereotype(ProjectModel item);

	public ProjectModel getStereotype(int index);

	public void removeStereotypeAt(int index);

	public void setStereotypes(ProjectModel[] values);

	public int countStereotypes();

	public Iterator stereotypeIterator();

	public ProjectModel[] stereotypeArray();

	public ProjectModel firstStereotype();

	public ProjectModel getStereotypeByName(String name);

	/**
	 * Tagged values form a full collection group of XmlModelAttribute items, with the same index,
	 * name and bulk set access as stereotypes.
	 */
	public void addTaggedValue(XmlModelAttribute item);

	public void removeTaggedValue(XmlModelAttribute item);

	public XmlModelAttribute getTaggedValue(int index);

	public void removeTaggedValueAt(int index);

	public void setTaggedValues(XmlModelAttribute[] values);

	public int countTaggedValues();

	public Iterator taggedValueIterator();

	public XmlModelAttribute[] taggedValueArray();

	public XmlModelAttribute firstTaggedValue();

	public XmlModelAttribute getTaggedValueByName(String name);

	/**
	 * Quality scores are held as XmlModelText items, in a full group of the same shape.
	 */
	public void addQualityScore(XmlModelText item);

	public void removeQualityScore(XmlModelText item);

	public XmlModelText getQualityScore(int index);

	public void removeQualityScoreAt(int index);

	public void setQualityScores(XmlModelText[] values);

	public int countQualityScores();

	public Iterator qualityScoreIterator();

	public XmlModelText[] qualityScoreArray();

	public XmlModelText firstQualityScore();

	public XmlModelText getQualityScoreByName(String name);

	/**
	 * Quality reasons are held as XmlNamespaceAttribute items, in a full group of the same shape.
	 */
	public void addQualityReason(XmlNamespaceAttribute item);

	public void removeQualityReason(XmlNamespaceAttribute item);

	public XmlNamespaceAttribute getQualityReason(int index);

	public void removeQualityReasonAt(int index);

	public void setQualityReasons(XmlNamespaceAttribute[] values);

	public int countQualityReasons();

	public Iterator qualityReasonIterator();

	public XmlNamespaceAttribute[] qualityReasonArray();

	public XmlNamespaceAttribute firstQualityReason();

	public XmlNamespaceAttribute getQualityReasonByName(String name);

	/**
	 * This value specification group has the same shape as the others. Its count method is named
	 * countValueSpecifications, while ProjectAdapter's count method is named
	 * getValueSpecificationCount.
	 */
	public void addValueSpecification(ValueSpecification item);

	public void removeValueSpecification(ValueSpecification item);

	public ValueSpecification getValueSpecification(int index);

	public void removeValueSpecificationAt(int index);

	public void setValueSpecifications(ValueSpecification[] values);

	public int countValueSpecifications();

	public Iterator valueSpecificationIterator();

	public ValueSpecification[] valueSpecificationArray();

	public ValueSpecification firstValueSpecification();

	public ValueSpecification getValueSpecificationByName(String name);

	/**
	 * Imports are added and removed by namespace name string rather than by item object.
	 * hasImport, countImports, importNames and the two import iterators further down are the
	 * matching queries.
	 */
	public void addImport(String namespaceName);

	public void removeImport(String namespaceName);

	/**
	 * Stereotype definitions are ClassifierDescriptor items. Queries work by name through
	 * hasStereotypeDefinition and stereotypeDefinitionNames, and separate methods iterate the
	 * definitions and their owners.
	 */
	public void addStereotypeDefinition(ClassifierDescriptor item);

	public void removeStereotypeDefinition(ClassifierDescriptor item);

	public boolean hasStereotypeDefinition(String name);

	public int countStereotypeDefinitions();

	public String[] stereotypeDefinitionNames();

	public Iterator stereotypeDefinitionIterator();

	public Iterator iterateStereotypeDefinitionOwners();

	public ClassifierDescriptor[] stereotypeDefinitionArray();

	public void setStereotypeDefinitionKey(String value);

	public void setStereotypeDefinitionLabel(String value);

	public boolean hasImport(String name);

	public int countImports();

	public String[] importNames();

	public Iterator importIterator();

	public Iterator importOwnerIterator();

	/**
	 * Returns an array separate from stereotypeDefinitionArray, for the owned definitions.
	 */
	public ClassifierDescriptor[] ownedStereotypeDefinitionArray();

	/**
	 * From here on, most members are get and set pairs for one value each.
	 */
	public void setNamespace(Namespace2 item);

	public Namespace2 getNamespace();

	public void setOrdinal(int value);

	public int getOrdinal();

	public void setTitle(String value);

	public String getTitle();

	/**
	 * The comment, constraint and dependency groups have no bulk setter, first entry or lookup by
	 * name, unlike the groups above.
	 */
	public void addComment(Comment item);

	public void removeComment(Comment item);

	public Comment getComment(int index);

	public void removeCommentAt(int index);

	public int countComments();

	public Iterator commentIterator();

	public Comment[] commentArray();

	public void setDocumentation(String value);

	public String getDocumentation();

	public void setSummary(String value);

	public String getSummary();

	public String formatDocumentation(boolean html);

	public void addConstraint(Constraint2 item);

	public void removeConstraint(Constraint2 item);

	public Constraint2 getConstraint(int index);

	public void removeConstraintAt(int index);

	public int countConstraints();

	public Iterator constraintIterator();

	public Constraint2[] constraintArray();

	public void addDependency(Dependency item);

	public void removeDependency(Dependency item);

	public Dependency getDependency(int index);

	public void removeDependencyAt(int index);

	public int countDependencies();

	public Iterator dependencyIterator();

	public Dependency[] dependencyArray();

	public void setCaption(String value);

	public String getCaption();

	public void setHint(String value);

	public String getHint();

	/**
	 * Each of these references has its own item type, so a setter accepts only that type.
	 */
	public void setClassifier(Classifier3 item);

	public Classifier3 getClassifier();

	public void setAssociation(Classifier2 item);

	public Classifier2 getAssociation();

	public void setClassifierReference(ModelElementHolder item);

	public ModelElementHolder getClassifierReference();

	public void setBehavior(Behavior2 item);

	public Behavior2 getBehavior();

	public void setDiscipline(Association4 item);

	public Association4 getDiscipline();

	public void setOperation(Operation2 item);

	public Operation2 getOperation();

	public void setPackage(AssociationElement item);

	public AssociationElement getPackage();

	public void setPhaseName(String value);

	public String getPhaseName();

	public void setStatusName(String value);

	public String getStatusName();

	public void setDisciplineName(String value);

	public String getDisciplineName();

	public void setAuthorName(String value);

	public String getAuthorName();

	public void setPriority(int value);

	public int getPriority();

	public void setAbstract(boolean value);

	public boolean isAbstract();

	public void setLocation(String value);

	public String getLocation();
}
