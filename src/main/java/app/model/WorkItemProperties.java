/*
 * Shared property contract for model elements. It defines string keys for quality, documentation,
 * transit, project-management, user-ID and item-kind properties, with accessors for them. It adds
 * indexed collections of comments, constraints and dependencies, and links to owning or related
 * model objects. Only declarations are given here; ranges and null handling depend on the
 * implementing class.
 */
package app.model;

import java.util.Iterator;

/**
 * Common model element properties.
 */
public interface WorkItemProperties extends ModelObject
{
	/**
	 * Property keys; TRANSIT_FROM_KEY matches the name TransitLinkHandler compares against to
	 * choose which link lookup it uses.
	 */
	public static final String QUALITY_SCORE_KEY = "qualityScore"; //$NON-NLS-1$
	public static final String QUALITY_REASON_KEY = "qualityReason"; //$NON-NLS-1$
	
	public static final String COMMENTS_KEY = "comments"; //$NON-NLS-1$
	public static final String DOCUMENTATION_KEY = "documentation"; //$NON-NLS-1$
	public static final String VOICES_KEY = "voices"; //$NON-NLS-1$
	public static final String REFERENCES_KEY = "references"; //$NON-NLS-1$
	public static final String TRANSIT_FROM_KEY = "transitFrom"; //$NON-NLS-1$
	public static final String TRANSIT_TO_KEY = "transitTo"; //$NON-NLS-1$
	/**
	 * Project-management property keys; each is a distinct literal string.
	 */
	public static final String PM_STATUS_KEY = "pmStatus"; //$NON-NLS-1$
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty"; //$NON-NLS-1$
	public static final String PM_PRIORITY_KEY = "pmPriority"; //$NON-NLS-1$
	public static final String PM_VERSION_KEY = "pmVersion"; //$NON-NLS-1$
	public static final String PM_ITERATION_KEY = "pmIteration"; //$NON-NLS-1$
	public static final String PM_PHASE_KEY = "pmPhase"; //$NON-NLS-1$
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline"; //$NON-NLS-1$
	public static final String PM_AUTHOR_KEY = "pmAuthor"; //$NON-NLS-1$
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime"; //$NON-NLS-1$
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified"; //$NON-NLS-1$

	/**
	 * Keys for the user ID, its last numeric value and the collection flag, which have accessors
	 * further down.
	 */
	public static final String USER_ID_KEY = "userID"; //$NON-NLS-1$
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue"; //$NON-NLS-1$
	public static final String COLLECTION_KEY = "collection"; //$NON-NLS-1$
	
	public static final String ITEM_KIND_KEY = "itemKind"; //$NON-NLS-1$
	
	/**
	 * Integer item-kind constants, separate from the string kinds below; the interface states no
	 * mapping between the two.
	 */
	public static final int ITEM_KIND_0 = 0;
	public static final int ITEM_KIND_1 = 1;
	
	public static final String ITEM_KIND_IMPORT = "import"; //$NON-NLS-1$
	public static final String ITEM_KIND_STRUCTURE = "structure"; //$NON-NLS-1$
	
	/**
	 * An int score paired with a free-text reason.
	 */
	public void setQualityScore(int score);
	public int getQualityScore();
	
	public void setQualityReason(String quality);
	public String getQualityReason();

	/**
	 * Comments, constraints and dependencies each get the same set: add, remove by object, get and
	 * remove by index, count, a raw Iterator and an array.
	 */
	public void addComment(Comment comment); 
	public void removeComment(Comment comment);
	public Comment getComment(int idx);
	public void removeCommentAt(int index);
	public int getCommentCount();
	public Iterator commentIterator();
	public Comment[] getComments();

	/**
	 * References and voices are stored as single strings, not lists.
	 */
	public void setReferences(String reference);
	public String getReferences();
	
	public void setVoices(String voice);
	public String getVoices();
	/**
	 * The flag selects the plural form of the display text.
	 */
	public String getDisplayText(boolean aPluralize);

	public void addConstraint(Constraint2 constr);
	public void removeConstraint(Constraint2 constr);
	
	public Constraint2 getConstraint(int idx);
	public void removeConstraintAt(int index);
	public int getConstraintCount();
	public Iterator constraintIterator();
	public Constraint2[] getConstraints();

	public void addDependency(Dependency dependency);
	public void removeDependency(Dependency dependency);
	public Dependency getDependency(int i);
	public void removeDependencyAt(int index);
	public int getDependencyCount();
	public Iterator dependencyIterator();
	public Dependency[] getDependencies();
	
	public void setStatus(String status);
	public String getStatus();
	
	public void setPhase(String phase);
	public String getPhase();
	
	/**
	 * Each related object, such as the owner classifier, classifier, element holder, behavior,
	 * association, operation and association role, has its own setter and getter.
	 */
	public void setOwnerClassifier(Classifier3 d);
	public Classifier3 getOwnerClassifier();
	
	/**
	 * @param classifier The classifier to set.
	 */
	public void setClassifier(Classifier2 classifier);
	/**
	 * @return Returns the classifier.
	 */
	public Classifier2 getClassifier();

	public void setElementHolder(ModelElementHolder classifier);
	public ModelElementHolder getElementHolder();
	
	/**
	 * @param behavior
	 */
	public void setBehavior(Behavior2 behavior);
	/**
	 * @return Returns the behavior.
	 */
	public Behavior2 getBehavior();
	
	/**
	 * @param association
	 */
	public void setAssociation(Association4 association);
	/**
	 * @return Returns the association.
	 */
	public Association4 getAssociation();
	
	/**
	 * @param operation
	 */
	public void setOperation(Operation2 operation);
	/**
	 * @return Returns the operation.
	 */
	public Operation2 getOperation();
	
	public void setAssociationRole(AssociationElement a);
	public AssociationElement getAssociationRole();
	
	/**
	 * @param authorID The authorID to set.
	 */
	public void setAuthor(String authorID);
	/**
	 * @return Returns the authorID.
	 */
	public String getAuthor();
	
	/**
	 * Creation and last-modified times are set and returned as strings; the interface fixes no
	 * format.
	 */
	public void setCreateDateTime(String createDateTime);
	public String getCreateDateTime();
	
	public void setLastModified(String lastModified);
	public String getLastModified();
	
	public void setUserId(String userID);
	public String getUserId();
	
	/**
	 * Holds the last numeric value as an int alongside the string user ID.
	 */
	public void setUserIdLastNumericValue(int newUserIDLastNumericValue);
	public int getUserIdLastNumericValue();
	
	public void setCollection(boolean newCollection);
	public boolean isCollection();
	
	/**
	 * An int kind, matching the ITEM_KIND integer constants in type.
	 */
	public void setItemKind(int newItemKind);
	public int getItemKind();
	
	public void setStereotypeHolder(Element3 anAudienceStereotypeHolder);
	public Element3 getStereotypeHolder();
	
	/**
	 * The value specification is held as a single object, set and returned directly.
	 */
	public void setValueSpecification(ValueSpecification value);
	public ValueSpecification getValueSpecification();
}
