/*
 * Declares multiplicity string constants, property key strings and accessor groups for a model
 * element: attributes, associations, namespace, key definitions, entries, classifiers, members,
 * owner, position, multiplicity, comments, documentation, references, transit links and
 * project-management fields. The key strings from qualityScore to userIDLastNumericValue have the
 * same values as the ElementProperties keys of the same names, so a property named through either
 * interface is named identically.
 */
package app.model;

import java.util.Iterator;

public interface ModelProperties2  extends ModelObject {

	/**
	 * Multiplicity values as strings: "Unspecified" is a word, the others use n..m notation with *
	 * for no upper bound; for example zero-to-many is "0..*".
	 */
	String multiplicityUnspecified	= "Unspecified";
	String multiplicityZero			= "0";
	String multiplicityZeroToOne	= "0..1";
	String multiplicityZeroToMany	= "0..*";
	String multiplicityOne			= "1";
	String multiplicityOneToMany	= "1..*";
	String multiplicityMany			= "*";

	/**
	 * Unlike ElementProperties, this interface has no error keys and adds keys for active,
	 * forDiagram, multiplicity, base classifier, attribute links, class, stereotypes and tagged
	 * values.
	 */
	String activeKey					= "active";
	String forDiagramKey				= "forDiagram";
	String multiplicityDetailKey		= "multiplicityDetail";
	String multiplicityKey				= "multiplicity";
	String baseClassifierKey			= "baseClassifier";
	String attributeLinksKey			= "attributeLinks";
	String classKey					= "class";
	String stereotypesKey				= "stereotypes";
	String taggedValuesKey				= "taggedValues";
	String qualityScoreKey				= "qualityScore";
	String qualityReasonKey			= "qualityReason";
	String commentsKey					= "comments";
	String documentationKey			= "documentation";
	String voicesKey					= "voices";
	String referencesKey				= "references";
	String transitFromKey				= "transitFrom";
	String transitToKey				= "transitTo";
	String pmStatusKey					= "pmStatus";
	String pmDifficultyKey				= "pmDifficulty";
	String pmPriorityKey				= "pmPriority";
	String pmVersionKey				= "pmVersion";
	String pmIterationKey				= "pmIteration";
	String pmPhaseKey					= "pmPhase";
	String pmDisciplineKey				= "pmDiscipline";
	String pmAuthorKey					= "pmAuthor";
	String pmCreateDateTimeKey			= "pmCreateDateTime";
	String pmLastModifiedKey			= "pmLastModified";
	String userIDKey					= "userID";
	String userIDLastNumericValueKey	= "userIDLastNumericValue";

	/**
	 * Attributes and associations each come in two sets of three accessors, one plain and one
	 * prefixed "All": a count, an array and a raw Iterator whose elements callers must cast.
	 */
	int getAttributeCount();
	
	Attribute3[] getAttributes();

	Iterator getAttributeIterator();

	
	int getAllAttributeCount();

	Attribute3[] getAllAttributes();

	
	Iterator getAllAttributeIterator();

	int getAssociationCount();

	Association2[] getAssociations();

	
	Iterator getAssociationIterator();

	int getAllAssociationCount();

	
	Association2[] getAllAssociations();
	
	Iterator getAllAssociationIterator();
	
	
	void setActive(boolean active);
	
	boolean isActive();
	
	
	void setNamespace(Namespace namespace);

	Namespace getNamespace();
	
	
	void setDescription(String text);
	
	String getDescription();
	
	void setTitle(String text);
	
	String getTitle();

	void setKeyDefinitions(KeyDefinitions def);

	
	KeyDefinitions getKeyDefinitions();
	
	String getKeyName();
	
	KeyDefinitions getKeyDefinitionsCopy();

	Object getKeyValue();
	
	/**
	 * Entries can be removed either by instance or by index, unlike the comment and reference
	 * lists, which are removed only by instance.
	 */
	void addEntry(PropertyEntry entry);

	void removeEntry(PropertyEntry entry);

	PropertyEntry getEntry(int index);

	void removeEntryAt(int index);

	int getEntryCount();

	Iterator getEntryIterator();

	PropertyEntry[] getEntries();
	
	void setSourceName(String name);

	void setTargetName(String name);

	
	/**
	 * Classifiers are added and removed as ClassifierDescriptor objects but tested by name with
	 * hasStereotypeName; there are two separate raw iterator methods alongside the array and name
	 * accessors.
	 */
	void addClassifier(ClassifierDescriptor descriptor);
	
	void removeClassifier(ClassifierDescriptor descriptor);
	
	boolean hasStereotypeName(String name);
	
	int getClassifierCount();
	
	String[] getClassifierNames();
	
	Iterator getClassifierIterator();
	
	Iterator getClassifierIterator2();

	ClassifierDescriptor[] getClassifiers();	
	
	void setPath(String path);
	
	void setLabel(String label);

	/**
	 * Members are read-only here: membership is tested by name, and members can be counted and
	 * listed as names, descriptors or either of two raw iterators.
	 */
	boolean isMember(String name);

	int getMemberCount();

	String[] getMemberNames();

	Iterator getMemberIterator();

	Iterator getMemberIterator2();
	
	ClassifierDescriptor[] getMembers();
	
	void setOwner(Namespace2 owner);
	
	Namespace2 getOwner();
	
	void setPosition(int position);
	
	int getPosition();
	
	
	/**
	 * The multiplicity constants above are string values a caller can pass here.
	 */
	void setMultiplicity(String multiplicity);
	String getMultiplicity();
	

	void addComment(Comment comment);

	void removeComment(Comment comment);

	Comment getComment(int index);

	void setCommentPosition(int index);

	int getCommentCount();

	Iterator getCommentIterator();

	Comment[] getComments();


	public void setDocumentation(String doc);

	public String getDocumentation();
	
	
	/**
	 * A plain-text documentation pair kept separate from setDocumentation and getDocumentation.
	 */
	void setDocumentationPlain(String doc);

	
	String getDocumentationPlain();


	String formatReferences(boolean a);


	void addReference(Constraint2 ref);

	void removeReference(Constraint2 ref);

	Constraint2 getReference(int index);

	void setReferencePosition(int index);

	int getReferenceCount();

	Iterator getReferenceIterator();

	Constraint2[] getReferences();


	/**
	 * The transit-from list returns Dependency elements, and its array getter is named
	 * getTransitFroms.
	 */
	void addTransitFrom(Dependency connector);

	void removeTransitFrom(Dependency connector);


	Dependency getTransitFrom(int index);

	void setTransitFromPosition(int index);

	int getTransitFromCount();

	Iterator getTransitFromIterator();

	Dependency[] getTransitFroms();


	public void setTransitTo(String strWeight);

	public String getTransitTo();


	public void setBaseClassifier(String name);
	public String getBaseClassifier();


	/**
	 * The project-management accessors take the same types as in ElementProperties: Classifier3,
	 * Classifier2, ModelElementHolder, Behavior2, Association4, Operation2 and AssociationElement,
	 * then Strings for author and timestamps.
	 */
	public void setPmStatus(Classifier3 pmStatus);
	public Classifier3 getPmStatus();

	public void setPmDifficulty(Classifier2 pmDifficulty);
	public Classifier2 getPmDifficulty();

	public void setPmPriority(ModelElementHolder pmPriority);
	public ModelElementHolder getPmPriority();

	public void setPmVersion(Behavior2 pmVersion);
	public Behavior2 getPmVersion();

	public void setPmIteration(Association4 pmIteration);
	public Association4 getPmIteration();

	public void setPmPhase(Operation2 pmPhase);
	public Operation2 getPmPhase();

	public void setPmDiscipline(AssociationElement pmDiscipline);
	public AssociationElement getPmDiscipline();

	public void setPmAuthor(String pmAuthor);
	public String getPmAuthor();

	public void setPmCreateDateTime(String pmCreateDateTime);
	public String getPmCreateDateTime();

	public void setPmLastModified(String pmLastModified);
	public String getPmLastModified();

	void setUserId(String userID);
	String getUserId();

	public void setUserIdLastNumericValue(int userIDLastNumericValue);
	public int getUserIdLastNumericValue();

}
