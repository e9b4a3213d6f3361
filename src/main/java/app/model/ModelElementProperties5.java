/*
 * Declares the property contract for a model element: string keys for its stored properties and
 * accessors for stereotypes, tagged values, comments, references, documentation, namespaces and
 * several typed references and string fields. The interface holds no state and fixes no call
 * order, and it extends ModelObject. Several getters do not share a name with their setters, so a
 * maintainer must pair them by the declarations here and not by the names alone.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementProperties5 extends ModelObject
{
	/**
	 * Key strings that name the stored properties; other code can look properties up by these
	 * constants and not by literal text.
	 */
	public final static String STEREOTYPES_KEY = 		"stereotypes";
	public final static String TAGGED_VALUES_KEY = 	"taggedValues";
	public final static String QUALITY_SCORE_KEY = 		"qualityScore";
	public final static String QUALITY_REASON_KEY = 	"qualityReason";
	public final static String COMMENTS_KEY = 			"comments";
	public final static String DOCUMENTATION_KEY = 		"documentation";
	public final static String VOICES_KEY = 			"voices";
	public final static String REFERENCES_KEY = 		"references";
	public final static String TRANSIT_FROM_KEY = 	"transitFrom";
	public final static String TRANSIT_TO_KEY = 		"transitTo";
	public final static String PM_STATUS_KEY = 		"pmStatus";
	public final static String PM_DIFFICULTY_KEY = 	"pmDifficulty";
	public final static String PM_PRIORITY_KEY = 		"pmPriority";
	public final static String PM_VERSION_KEY = 		"pmVersion";
	public final static String PM_ITERATION_KEY = 		"pmIteration";
	public final static String PM_PHASE_KEY = 		"pmPhase";
	public final static String PM_DISCIPLINE_KEY = 	"pmDiscipline";
	public final static String PM_AUTHOR_KEY = 	"pmAuthor";
	public final static String PM_CREATE_DATE_TIME_KEY = 	"pmCreateDateTime";
	public final static String PM_LAST_MODIFIED_KEY = 			"pmLastModified";
	public final static String USER_ID_KEY = 			"userID";
	public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = 		"userIDLastNumericValue";

	//Stereotyped
	public void addStereotype(String stereotype);
	public void removeStereotype(String stereotype);
	/**
	 * Stereotypes can be added or removed either as plain strings or as Stereotype objects; which
	 * form an implementation stores is not fixed here.
	 */
	public void addStereotype(Stereotype stereotypeItem);
	public void removeStereotype(Stereotype stereotypeElement);
	public boolean hasStereotype(String stereotypeAlias);
	public int getStereotypeCount();
	public String[] getStereotypes();
	public Iterator stereotypeIterator();
	public Iterator getStereotypeObjectIterator();
	public Stereotype[] getStereotypeObjects();

	/**
	 * Tagged values come as names, through the string overloads and getTaggedValueNames, or as
	 * objects, through the Constraint2 overloads further down.
	 */
	public void addTaggedValue(String taggedValue);
	public void removeTaggedValue(String taggedValue);
	public boolean hasTaggedValue(String taggedValue);
	public int getTaggedValueCount();
	public String[] getTaggedValueNames();
	public Iterator taggedValueIterator();
	public Iterator getTaggedValueObjectIterator();
	public Stereotype[] getTaggedValueObjects();

	/**
	 * Two setNamespace overloads take different types, and their getters are getNamespace and
	 * getNamespace2, since Java cannot overload methods on return type alone.
	 */
	public void setNamespace(Package namespace1);
	public Package getNamespace();

	/**
	 * The declared getter next to setFlags is getQualityScore; no getFlags is declared here.
	 */
	public void setFlags(int flags);
	public int getQualityScore();
	public void setStatus(String status);
	public String getStatus();
	public void addComment(Comment comment);
	public void removeComment(Comment comment);
	public Comment getComment(int index);
	public void removeCommentAt(int index);
	public int getCommentCount();
	public Iterator commentIterator();
	public Comment[] getComments();

	public void setDocumentation(String documentation);
	public String getDocumentation();

	/**
	 * The setter carries a 2 suffix while its getter is getTransitFrom.
	 */
	public void setTransitFrom2(String transitFrom);
	public String getTransitFrom();

	public String formatName(boolean single);

	public void addTaggedValue(Constraint2 taggedValue2);
	public void removeTaggedValue(Constraint2 taggedValue2);
	public Constraint2 getTaggedValue(int index);
	public void removeTaggedValueAt(int index);
	/**
	 * The reference group declares add, remove and index access taking Dependency, while
	 * getReferences returns Constraint2[].
	 */
	public int getReferenceCount();
	public Iterator referenceIterator();
	public Constraint2[] getReferences();
	public void addReference(Dependency reference);
	public void removeReference(Dependency reference);
	public Dependency getReference(int index);
	public void removeReferenceAt(int index);
	public int getTransitFromCount();
	public Iterator getTransitFromIterator();
	public Dependency[] getTransitFromArray();

	public void setPriority(String priority);
	public String getPriority();
	public void setVersion(String version);
	public String getVersion();
	/**
	 * Each typed setter takes a single reference; how a null argument is treated is left to
	 * implementations.
	 */
	public void setOwner(Classifier3 owner);
	public Classifier3 getOwner();
	public void setNamespace(Classifier2 namespace);
	public Classifier2 getNamespace2();
	public void setContainer(ClassifierReference container);
	public ClassifierReference getContainer();
	public void setType(Behavior2 definition);
	public Behavior2 getType();
	public void setDefinition(Association4 scope);
	public Association4 getDefinition();
	public void setScope(Operation2 scope);
	public Operation2 getScope();
	public void setParent(AssociationElement parent);
	public AssociationElement getParent();
	/**
	 * The phase, author and date-time values are plain strings; no format is imposed at this
	 * level.
	 */
	public void setPhase(String phase);
	public String getPhase();
	public void setAuthor(String author);
	public String getAuthor();
	public void setCreateDateTime(String createDateTime);
	public String getCreateDateTime();
	public void setLastModified(String lastModified);
	public String getLastModified();
	/**
	 * The iteration is an int and is read back through getIteration.
	 */
	public void setIteration(int userIDLastNumericValue);
	public int getIteration();
}
