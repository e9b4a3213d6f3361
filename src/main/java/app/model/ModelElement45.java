/*
 * Defines the contract for model elements that carry stereotypes, tagged values, a quality score
 * and reason, comments, documentation, voices, references, transit endpoints, project-management
 * properties, a user ID and a value. The string constants name these properties, and the same
 * strings are registered as attribute names, in the same order, by XmlModelTextDescriptor.
 * Multi-valued properties are offered as add and remove pairs, iterators and arrays. References,
 * PM items and PM disciplines also have indexed access and a count.
 */
package app.model;

import java.util.Iterator;

public interface ModelElement45 extends ModelObject
{	
	/**
	 * Each key string equals an attribute name registered by XmlModelTextDescriptor. Constants use
	 * both a KEY_ prefix and a _KEY suffix, so search for both spellings.
	 */
	static final String KEY_STEREOTYPES = "stereotypes";
	static final String KEY_TAGGED_VALUES = "taggedValues";
	
	static final String KEY_QUALITY_SCORE = "qualityScore";
	static final String QUALITY_REASON_KEY = "qualityReason";
	
	static final String COMMENTS_KEY = "comments";
	static final String KEY_DOCUMENTATION = "documentation";
	static final String KEY_VOICES = "voices";
	static final String KEY_REFERENCES = "references";
	static final String KEY_TRANSIT_FROM = "transitFrom";
	static final String KEY_TRANSIT_TO = "transitTo";
	static final String KEY_PM_STATUS = "pmStatus";
	static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	static final String KEY_PM_PRIORITY = "pmPriority";
	static final String PM_VERSION_KEY = "pmVersion";
	static final String KEY_PM_ITERATION = "pmIteration";
	static final String KEY_PM_PHASE = "pmPhase";
	static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	static final String PM_AUTHOR_KEY = "pmAuthor";
	static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	static final String USER_ID_KEY = "userID";
	static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	
	void addStereotype( String value );
	void removeStereotype( String value );
	void addTaggedValue( ClassifierDescriptor element );
	void removeTaggedValue( ClassifierDescriptor element );
	boolean hasStereotype( String value );
	int getStereotypeCount();
	String[] getStereotypes();
	Iterator getStereotypeIterator();
	Iterator getTaggedValueIterator();
	ClassifierDescriptor[] getTaggedValues();
	/**
	 * The score is written as a String but read back as an int, so callers should pass numeric
	 * text.
	 */
	void setQualityScore( String score );
	void setQualityReason( String argQualityReason );
	boolean hasTaggedValue( String argTVName );
	int getQualityScore();
	String[] getCommentList();
	Iterator getCommentIterator();
	Iterator getVoiceIterator();
	ClassifierDescriptor[] getVoiceList();
	void setDocumentation( Namespace2 document );
	Namespace2 getDocumentation();
	void setVoiceCount( int count );
	/**
	 * This count sits beside getReferenceTotal, and the interface does not relate the two.
	 */
	int getReferenceCount();
	void setDocumentationText( String text );
	String getVersionText();
	/**
	 * References, PM items and PM disciplines share one pattern of add, remove, get by index, set
	 * index, count, iterator and array.
	 */
	void addReference( Comment reference );
	void removeReference( Comment element );
	Comment getReference( int index );
	void setReferenceIndex( int index );
	int getReferenceTotal();
	Iterator getReferenceIterator();
	Comment[] getReferences();
	void setTransitFrom( String transitFrom );
	String getTransitFrom();
	void setTransitTo( String transitTo );
	String getTransitTo();
	String getPmStatusLabel( boolean visible );
	void addPmItem( Constraint2 element );
	void removePmItem( Constraint2 element );
	Constraint2 getPmItem( int index );
	void setPmItemIndex( int index );
	int getPmItemCount();
	Iterator getPmItemIterator();
	Constraint2[] getPmItems();
	void addPmDiscipline( Dependency element );
	void removePmDiscipline( Dependency element );
	Dependency getPmDiscipline( int index );
	void setPmDisciplineIndex( int index );
	int getPmDisciplineCount();
	Iterator getPmDisciplineIterator();
	Dependency[] getPmDisciplines();
	void setPmAuthor( String author );
	String getPmAuthor();
	/**
	 * The author and last-modified time are plain strings, while the creation time below is an
	 * Operation2 object.
	 */
	void setPmLastModified( String dateTime );
	String getPmLastModified();
	/**
	 * Each PM property from version to status holds a single typed object rather than a list.
	 */
	void setPmVersion( Classifier3 version );
	Classifier3 getPmVersion();
	void setPmIteration( Classifier2 iteration );
	Classifier2 getPmIteration();
	void setPmPhase( ModelElementHolder phase );
	ModelElementHolder getPmPhase();
	void setPmPriority( Behavior2 priority );
	Behavior2 getPmPriority();
	void setPmDifficulty(Association4 difficulty );
	Association4 getPmDifficulty();
	void setPmCreateDateTime( Operation2 createDateTime );
	Operation2 getPmCreateDateTime();
	void setPmStatus( AssociationElement status );		
	AssociationElement getPmStatus();
	void setUserId( String userId );
	String getUserId();
	/**
	 * The user ID's last numeric value is passed as text, even though its name suggests a number.
	 */
	void setUserIdLastNumericValue( String userIdLastNumericValue );
	String getUserIdLastNumericValue();
	/**
	 * This value matches the "value" attribute in XmlModelTextDescriptor, which has no key
	 * constant above.
	 */
	void setValue( String text );
	String getValue();
	void setUserIdText( String userId );
	String getUserIdText();
	void setRevision( int revision );
	int getRevision();
}
