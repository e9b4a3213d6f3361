package app.model;

import java.util.Iterator;

/**
 * Property keys and accessors for model elements. The key strings name stored properties and must
 * match stored data exactly.
 */
public interface ElementProperties29 extends ModelObject {
	/**
	 * ArchiMateNetworkBoxView uses this key to fetch the stereotypes value holder that
	 * StereotypeService updates.
	 */
	public static final String KEY_STEREOTYPES = "stereotypes";
	public static final String KEY_TAGGED_VALUES = "taggedValues";
	public static final String KEY_QUALITY_SCORE = "qualityScore";
	public static final String KEY_QUALITY_REASON = "qualityReason";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_DOCUMENTATION = "documentation";
	public static final String KEY_VOICES = "voices";
	public static final String KEY_REFERENCES = "references";
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	public static final String KEY_TRANSIT_TO = "transitTo";
	public static final String KEY_PM_STATUS = "pmStatus";
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	public static final String KEY_PM_PRIORITY = "pmPriority";
	public static final String KEY_PM_VERSION = "pmVersion";
	public static final String KEY_PM_ITERATION = "pmIteration";
	public static final String KEY_PM_PHASE = "pmPhase";
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	/**
	 * The stored name is written userID, with a capital ID, unlike the accessor names.
	 */
	public static final String KEY_USER_ID = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE =
		"userIDLastNumericValue";
	public static final String KEY_TYPE = "type";

	public static final int KIND_NONE = 0;
	public static final int KIND_ONE = 1;
	public static final int KIND_TWO = 2;
	/**
	 * This is a property key, not one of the KIND values above it.
	 */
	public static final String KEY_DEFAULT_VALUE = "defaultValue";

	/**Adds a stereotype to this model element.*/
	public void addStereotype(String stereotypeName);
	/**Removes a stereotype from this model element.*/
	public void removeStereotype(String stereotypeName);
	/**
	 * Overloads of the name-based add and remove that take a Stereotype object.
	 */
	public void addStereotype(Stereotype stereotype);
	public void removeStereotype(Stereotype stereotype);
	/**Checks whether the model element has the specified stereotype.*/
	public boolean hasStereotype(String stereotypeName);
	/**Returns the number of stereotypes.*/
	public int getStereotypeCount();
	/**Returns an array of the names of the stereotypes.*/
	public String[] getStereotypeNames();
	public Iterator getStereotypeNameIterator();
	/**Returns an iterator over the stereotypes.*/
	public Iterator getStereotypeIterator();
	/**
	 * Returns an array of the stereotypes of this model element.
	 */
	public Stereotype[] getStereotypes();
	/**
	 * Tagged values are addressed only by name here.
	 */
	public void addTaggedValue(String name);
	public void removeTaggedValue(String name);
	public boolean hasTaggedValue(String name);
	public int getTaggedValueCount();
	public String[] getTaggedValueNames();
	public Iterator getTaggedValueIterator();
	public Iterator getTaggedValueIteratorAll();
	public Stereotype[] getStereotypesAll();

	/**
	 * Null is passed through as a valid argument for clearing the package, as the
	 * ArchiMateNetworkBoxView implementation shows.
	 */
	void setPackage(Namespace2 pkg);
	Namespace2 getPackage();
	/**Sets the Score value of this quality model element.*/
	public void setQualityScore(int score);
	/**Returns the Score value of this quality model element.*/
	public int getQualityScore();
	/**Sets the Reason value of this quality model element.*/
	public void setQualityReason(String reason);
	/**Returns the Reason value of this quality model element.*/
	public String getQualityReason();
	/**
	 * Comments are held as a list. Positions passed to getComment and removeCommentAt index into
	 * that list.
	 */
	void addComment(Comment comment);
	void removeComment(Comment comment);
	Comment getComment(int pos);
	void removeCommentAt(int pos);
	int getCommentCount();
	Iterator getCommentIterator();
	Comment[] getComments();
	void setDocumentation(String source);
	String getDocumentation();
	void setDocumentationPlain(String value);
	String getDocumentationPlain();
	String getDocumentationText(boolean rtf);
	void addReference(Constraint2 constraint);
	void removeReference(Constraint2 constraint);
	Constraint2 getReference(int pos);
	void removeReferenceAt(int pos);
	int getReferenceCount();
	Iterator getReferenceIterator();
	Constraint2[] getReferences();
	void addTransitFrom(Dependency dependency);
	void removeTransitFrom(Dependency dependency);
	Dependency getTransitFrom(int pos);
	void removeTransitFromAt(int pos);
	int getTransitFromCount();
	Iterator getTransitFromIterator();
	Dependency[] getTransitFroms();
	/**
	 * Separate from the transit-from list: a single string value, read back through
	 * getTransitFromValue, not getTransitFrom.
	 */
	void setTransitFrom(String transitFrom);
	String getTransitFromValue();
	void setTransitTo(String transitTo);
	String getTransitTo();
	void setPmStatus(Classifier3 pmStatus);
	Classifier3 getPmStatus();
	/**
	 * Gets the model element's difficulty rating.
	 *
	 * @return the difficulty rating
	 */
	Association getPmDifficulty();
	/**
	 * Sets the model element's difficulty rating.
	 *
	 * @param pmDifficulty the difficulty rating
	 */
	void setPmDifficulty(Association pmDifficulty);
	/**
	 * Gets the model element's priority.
	 *
	 * @return the priority
	 */
	ModelElementHolder getPmPriority();
	/**
	 * Sets the model element's priority.
	 *
	 * @param pmPriority the priority
	 */
	void setPmPriority(ModelElementHolder pmPriority);
	/**
	 * Gets the model element's version.
	 *
	 * @return the version
	 */
	Behavior2 getPmVersion();
	/**
	 * Sets the model element's version.
	 */
	void setPmVersion(Behavior2 pmVersion);
	/**
	 * Gets the model element's iteration.
	 *
	 * @return the iteration
	 */
	Association4 getPmIteration();
	/**
	 * Sets the model element's iteration.
	 */
	void setPmIteration(Association4 pmIteration);
	/**
	 * Gets the model element's phase.
	 */
	Operation2 getPmPhase();
	/**
	 * Sets the model element's phase.
	 */
	void setPmPhase(Operation2 pmPhase);
	/**
	 * Gets the discipline to which the model element belongs.
	 */
	AssociationElement getPmDiscipline();
	/**
	 * Sets the discipline to which the model element belongs.
	 */
	void setPmDiscipline(AssociationElement pmDiscipline);
	/**
	 * Gets the model element's author.
	 */
	String getPmAuthor();
	/**
	 * Sets the model element's author.
	 */
	void setPmAuthor(String pmAuthor);
	/**
	 * Gets the model element's creation date and time.
	 */
	String getPmCreateDateTime();
	/**
	 * Sets the model element's creation date and time.
	 */
	void setPmCreateDateTime(String pmCreateDateTime);
	/**
	 * Gets the model element's last modified date and time.
	 */
	String getPmLastModified();
	/**
	 * Sets the model element's last modified date and time.
	 */
	void setPmLastModified(String pmLastModified);
	void setUserId(String value);
	String getUserId();
	/**
	 * Both numeric user-id pairs are declared. Implementations must provide each one separately.
	 */
	void setUserIdLastNumericValue(int value);
	int getUserIdLastNumericValue();
	void setUserIdNumericSuffix(int value);
	int getUserIdNumericSuffix();
	/**
	 * The type string pairs with KEY_TYPE.
	 */
	void setType(String type);
	String getType();
}
