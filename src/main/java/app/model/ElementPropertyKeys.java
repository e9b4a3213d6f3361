/*
 * Declares a model object's owned and referenced elements and relationships. It also covers the
 * per-element properties: element id, value, quality score and reason, comments, documentation,
 * voices, references, transit ids, project-management attributes, user id and a checked flag.
 * String constants give the property names.
 */
package app.model;

import java.util.Iterator;

public interface ElementPropertyKeys extends ModelObject
{	
	/**
	 * Each constant holds the camel-case property name; USER_ID's value is userID, and CHECKED
	 * names the boolean flag set by setChecked.
	 */
	String ELEMENT_ID  = "elementId";
	String VALUE = "value";
	String QUALITY_SCORE = "qualityScore";
	String QUALITY_REASON = "qualityReason";
	String COMMENTS = "comments";
	String DOCUMENTATION = "documentation";
	String VOICES = "voices";
	String REFERENCES = "references";
	String TRANSIT_FROM = "transitFrom";
	String TRANSIT_TO = "transitTo";
	String PM_STATUS = "pmStatus";
	String PM_DIFFICULTY = "pmDifficulty";
	String PM_PRIORITY = "pmPriority";
	String PM_VERSION = "pmVersion";
	String PM_ITERATION = "pmIteration";
	String PM_PHASE = "pmPhase";
	String PM_DISCIPLINE = "pmDiscipline";
	String PM_AUTHOR = "pmAuthor";
	String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	String PM_LAST_MODIFIED = "pmLastModified";
	String USER_ID = "userID";
	String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	String CHECKED = "checked";
		
	/**
	 * Owned and referenced elements are each offered as a count, a ContainedElement array and an
	 * Iterator.
	 */
	int getOwnedElementCount();

	ContainedElement[] getOwnedElements();
	
	Iterator ownedElementIterator();

	int getReferencedElementCount();

	ContainedElement[] getReferencedElements(); 
	
	Iterator referencedElementIterator();

	/**
	 * Owned and referenced relationships follow the same count, array and Iterator pattern, using
	 * ContainedRelationship.
	 */
	int getOwnedRelationshipCount();
	
	ContainedRelationship[] getOwnedRelationships();
	
	Iterator ownedRelationshipIterator();

	int getReferencedRelationshipCount();

	ContainedRelationship[] getReferencedRelationships();
	
	Iterator referencedRelationshipIterator();
	
	/**
	 * The element id and value are plain strings with a getter and a setter each.
	 */
	void setElementId(String elementId);
	String getElementId();
	void setValue(String value);
	String getValue();
	void setQualityScore(int qualityScore);
	int getQualityScore();
	void setQualityReason(String qualityReason);
	String getQualityReason();
	/**
	 * Comments, voices and references each support add, remove by object or index, indexed get,
	 * count, Iterator and array.
	 */
	void addComment(Comment value);
	void removeComment(Comment value);
	Comment getComment(int index);
	void removeCommentAt(int index);
	int getCommentCount();
	Iterator iterateComments();
	Comment[] getComments();
	void setDocumentation(String documentation);
	String getDocumentation();
	void setTransitFrom2(String value);
	String getTransitFrom();
	/**
	 * The boolean argument of this second documentation getter is interpreted by the
	 * implementation.
	 */
	String getDocumentation(boolean defaultValue);
	void addVoice(Constraint value);
	void removeVoice(Constraint value);
	Constraint getVoice(int index);
	void removeVoiceAt(int index);
	int getVoiceCount();
	Iterator iterateVoices();
	Constraint[] getVoices();
	void addReference(Reference value);
	void removeReference(Reference value);
	Reference getReference(int index);
	void removeReferenceAt(int index);
	int getReferenceCount();
	Iterator iterateReferences();
	Reference[] getReferences();
	/**
	 * Transit endpoints are held as id strings, apart from the transit-from string accessors
	 * above.
	 */
	void setTransitFromId(String transitFrom);
	String getTransitFromId();
	void setTransitToId(String transitTo);
	String getTransitToId();
	/**
	 * Project-management attributes are typed objects, apart from author, creation time and
	 * last-modified, which are strings.
	 */
	void setPmStatus(Comment2 pmStatus);
	Comment2 getPmStatus();
	void setPmDifficulty(Association pmDifficulty);
	Association getPmDifficulty();
	void setPmPriority(ClassifierReference pmPriority);
	ClassifierReference getPmPriority();
	void setPmVersion(Classifier pmVersion);
	Classifier getPmVersion();
	void setPmIteration(DisciplineValue pmIteration);
	DisciplineValue getPmIteration();
	void setPmPhase(AuthorValue pmPhase);
	AuthorValue getPmPhase();
	void setPmDiscipline(Package pmDiscipline);
	Package getPmDiscipline();
	void setPmAuthor(String pmAuthor);
	String getPmAuthor();
	void setPmCreateDateTime(String pmCreateDateTime);
	String getPmCreateDateTime();
	void setPmLastModified(String pmLastModified);
	String getPmLastModified();
	void setUserId(String userId);
	String getUserId();
	void setUserIdLastNumericValue(int userIdLastNumericValue);
	int getUserIdLastNumericValue();
	/**
	 * The checked state is a plain boolean, read with isChecked rather than a get method.
	 */
	void setChecked(boolean isChecked);
	boolean isChecked();
}
