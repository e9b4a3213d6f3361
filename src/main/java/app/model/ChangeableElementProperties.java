/*
 * Declares the property keys and accessor methods that a changeable model element exposes,
 * extending ModelObject. The key strings name the stored properties, and most method groups line
 * up with one key: stereotypes, tagged values, comments, voices, attributes and the pm settings.
 * Collections share one pattern of add, remove, lookup by index, removal by index, count, iterator
 * and array view. No behaviour is defined here, so ordering, null handling and index bounds are
 * left to the implementing classes.
 */
package app.model;

import java.util.Iterator;

/**
 * Model methods for changeable elements.
 */
public interface ChangeableElementProperties extends ModelObject {

	// Key
	String STEREOTYPES_KEY = "stereotypes";
	// Key.
	String TAGGED_VALUES_KEY = "taggedValues";
	// Key.
	String QUALITY_SCORE_KEY = "qualityScore";	
	// Key.
	String QUALITY_REASON_KEY = "qualityReason";
	// Key.
	String COMMENTS_KEY = "comments";
	// Key.
	String DOCUMENTATION_KEY = "documentation";
	/**
	 * These keys have no comment of their own but carry the same strings as the matching keys in
	 * ModelElementProperties10 and ProcessElementProperties3, so renaming one here without the
	 * others would make the interfaces disagree.
	 */
	String VOICES_KEY = "voices";
	String REFERENCES_KEY = "references";
	String TRANSIT_FROM_KEY	= "transitFrom";
	String TRANSIT_TO_KEY	= "transitTo";
	String PM_STATUS_KEY ="pmStatus";
	String PM_DIFFICULTY_KEY = "pmDifficulty";
	String PM_PRIORITY_KEY = "pmPriority";
	String PM_VERSION_KEY = "pmVersion";	
	String PM_ITERATION_KEY = "pmIteration";	
	String PM_PHASE_KEY = "pmPhase";	
	String PM_DISCIPLINE_KEY = "pmDiscipline";	
	String PM_AUTHOR_KEY = "pmAuthor";	
	String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";	
	String PM_LAST_MODIFIED_KEY = "pmLastModified";	
	// Key.
	String USER_ID_KEY = "userID";
	// Key.
	String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	/**
	 * Unlike the other keys, this one has no counterpart in ModelElementProperties10 or
	 * ProcessElementProperties3; it pairs with setChangeExpression and getChangeExpression.
	 */
	String CHANGE_EXPRESSION_KEY = "changeExpression";
	
	/**
	 * Add Stereotype.
	 */
	public void addStereotype(String pStereotype);

	/**
	 * Remove a stereotype from the collection.
	 */
	public void removeStereotype(String pStereotype);


	/**
	 * Add Tagged Value.
	 */
	public void addTaggedValue(ClassifierDescriptor taggedValue);

	/**
	 * Remove Tagged Value.
	 */
	public void removeTaggedValue(ClassifierDescriptor taggedValue);

	/**
	 * Has Stereotype.
 	 * @param stereotype Name of stereotype.
	 * @return Boolean.
	 */
	public boolean hasStereotype(String stereotype);

	/**
	 * Count Tagged Values. 
	 */
	public int countTaggedValues();

	/**
	 * Get Stereotype as String array.
	 */
	public String[] getStereotypes();

	/**
	 * Iterate Tagged Values. 
	 */
	public Iterator iterateTaggedValues();

	/**
	 * Iterate Stereotypes. 
	 */
	public Iterator iterateStereotypes();

	/**
	 * Get Tagged Values. 
	 */
	public ClassifierDescriptor[] getTaggedValues();


	/**
	 * Quality score and reason are set as plain strings, and hasReason also takes the reason as a
	 * string.
	 */
	public void setQualityScore(String recordName);
	
	public void setQualityReason(String recordName);
	
	public boolean hasReason(String reason);
	
	public int countStereotypes();
	
	public String[] getStereotypeNames();
	
	public Iterator iterateQualityComments();	
	
	public Iterator iterateVoiceEntries();	
	
	/**
	 * Voices are reachable with two element types: getVoiceArray returns ClassifierDescriptor
	 * objects, while getVoiceList and the voice methods below work on Constraint2.
	 */
	public ClassifierDescriptor[] getVoiceArray();
	
	public void setStatus(Namespace2 aStatus);
	
	public Namespace2 getStatus();
	
	/**
	 * Difficulty is typed as an int, while priority is a String.
	 */
	public void setDifficulty(int difficulty);
	
	public int getDifficulty();
	
	public void setPriority(String pPriority);
	
	public String getPriority();
	/**
	 * Add Comment. 
 	 */
  	public void addComment(Comment comment);
  
	/**
	 * Remove comment. 
	 */
	public void removeComment(Comment comment);
  
	/**
	 * Get Comment by index. 
  	 */
	public Comment getComment(int index);
  
	/**
	 * Remove a comment by array index. 
	 */
	public void removeCommentAt(int index);
      
	/**
	 * Count comments. 
	 */
  	public int countComments();
	
	/**
	 * Iterate comments. 
	 */
  	public Iterator iterateComments();
  
	/**
	 * Get comments as array. 
	 */
  	public Comment[] getCommentArray();
	
	public void setDocumentation(String documentation);
	
	public String getDocumentation();
	
	/**
	 * setAuthor and setAuthorName are declared as separate properties, each with its own getter.
	 */
	public void setAuthor(String anAuthor);

	public String getAuthor();

	public String getQualityDescription(boolean preferQualityName);

	public void addVoice(Constraint2 vc);

	public void removeVoice(Constraint2 vc);

	public Constraint2 getVoice(int index);

	public void removeVoiceAt(int index);

	public int countVoices();

	public Iterator iterateVoices();

	public Constraint2[] getVoiceList();
	
	
  	/**
  	 * Attributes are held as Dependency objects, with the same add, remove, index and count
  	 * pattern as comments and voices.
  	 */
  	public void addAttribute(Dependency dep);
  
	public void removeAttribute(Dependency dep);
  
	public Dependency getAttribute(int index);
  
	public void removeAttributeAt(int index);
      
  	public int countAttributes();
	
  	public Iterator iterateAttributes();
  
  	public Dependency[] getAttributeArray();
	
	public void setTransitFrom(String transitFrom);

	public String getTransitFrom();
	
	public void setTransitTo(String transitTo);

	public String getTransitTo();
	
	public void setReferenceRecord(Comment2 comment);
	
	public Comment2 getReferenceRecord();
	
	public void setEndpoint(Classifier2 endpoint);
	
	public Classifier2 getEndpoint();
	
	public void setActivation(ModelElementHolder activation);
	
	public ModelElementHolder getActivation();
	
	public void setMessageEnd(Behavior2 messageEnd);
	
	public Behavior2 getMessageEnd();
	
	public void setOverlap(Association4 assn);
	
	public Association4 getOverlap();
	
	public void setPmProcess(Operation2 pmProcess);

	public Operation2 getPmProcess();

	public void setChangeReference(Package pmpkg);

	public Package getChangeReference();

	public void setDiscipline(String wf);

	public String getDiscipline();

	/**
	 * Iteration exists twice: as a String through setIteration and as an int through
	 * setPmIterationNumber.
	 */
	public void setIteration(String wf);

	public String getIteration();
	
	public void setPhase(String wf);

	public String getPhase();
	
	public void setAuthorName(String authorName);

	public String getAuthorName();

	
	public void setPmIterationNumber(int wf);

	public int getPmIterationNumber();
	
	
	public void setChangeExpression(String expr);

	public String getChangeExpression();
	
	
}
