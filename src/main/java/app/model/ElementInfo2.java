/*
 * Declares what a model element exposes: stereotypes and tagged values (each as names and as
 * ClassifierDescriptor objects), its namespace, quality score and reason, comments, documentation,
 * voices, references, transit ids, project-management attributes and user id. String constants
 * name these properties.
 */
package app.model;

import java.util.Iterator;

public interface ElementInfo2 extends ModelObject
{
	/**
	 * Each constant holds the property's camel-case name; USER_ID is spelled userID, unlike the
	 * accessor names.
	 */
	String STEREOTYPES = "stereotypes";
	String TAGGED_VALUES = "taggedValues";
	final String QUALITY_SCORE = "qualityScore";
	final String QUALITY_REASON = "qualityReason";
	final String COMMENTS = "comments";
	final String DOCUMENTATION = "documentation";
	final String VOICES = "voices";
	final String REFERENCES = "references";
	final String TRANSIT_FROM = "transitFrom";
	final String TRANSIT_TO = "transitTo";
	final String PM_STATUS = "pmStatus";
	final String PM_DIFFICULTY = "pmDifficulty";
	final String PM_PRIORITY = "pmPriority";
	final String PM_VERSION = "pmVersion";
	final String PM_ITERATION = "pmIteration";
	final String PM_PHASE = "pmPhase";
	final String PM_DISCIPLINE = "pmDiscipline";
	final String PM_AUTHOR = "pmAuthor";
	final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	final String PM_LAST_MODIFIED = "pmLastModified";
	final String USER_ID = "userID";
	final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	
	/**
	 * Stereotypes can be changed by name or by descriptor, and read back as a count, a name array,
	 * iterators over names or descriptors, and a descriptor array.
	 */
	void addStereotype(String stereo);
	void removeStereotype(String stereo);
	void addStereotypeDescriptor(ClassifierDescriptor semantic);
	void removeStereotypeDescriptor(ClassifierDescriptor semantic);
	boolean hasStereotype(String stereo);
		
	int getStereotypeCount();
	String[] getStereotypes();
	Iterator iterateStereotypes();
	Iterator iterateStereotypeDescriptors();
	ClassifierDescriptor[] getStereotypeDescriptors();
	
	/**
	 * Tagged values follow the same pattern as stereotypes, except that there are no add or remove
	 * methods taking a descriptor.
	 */
	void addTaggedValue(String name);
	void removeTaggedValue(String value);
	boolean hasTaggedValue(String name);
	int getTaggedValueCount();
	String[] getTaggedValues();
	Iterator iterateTaggedValues();
	Iterator iterateTaggedValueDescriptors();
	ClassifierDescriptor[] getTaggedValueDescriptors();
	
	void setNamespace(Namespace2 namespace);
	Namespace2 getNamespace();

	/**
	 * The quality score is an int and its reason is a free-text string.
	 */
	void setQualityScore(int qualityScore);
	int getQualityScore();
	void setQualityReason(String qualityReason);
	String getQualityReason();
	/**
	 * Comments, voices and references share one list pattern: add, remove by object or by index,
	 * indexed get, count, Iterator and array.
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
	 * A second documentation getter whose boolean argument's meaning is left to each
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
	 * Transit endpoints are stored as id strings, separately from the transit-from string accessor
	 * above.
	 */
	void setTransitFromId(String transitFrom);
	String getTransitFromId();
	void setTransitToId(String transitTo);
	String getTransitToId();
	/**
	 * Each project-management attribute is typed by its own interface, except author, creation
	 * time and last-modified, which are plain strings.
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
	/**
	 * The last numeric value of the user id is kept as its own int property, next to the string
	 * id.
	 */
	void setUserIdLastNumericValue(int userIdLastNumericValue);
	int getUserIdLastNumericValue();
}
