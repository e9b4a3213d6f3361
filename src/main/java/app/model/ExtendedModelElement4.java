/*
 * Contract for a model object carrying extended metadata: importance, a quality score,
 * documentation, a transit target, project-management fields, user and schema identifiers, and
 * lists of comments, voices, references and inputs. Each list repeats one pattern: add, remove by
 * value, get and remove by index, count, a raw Iterator and an array. The string constants name
 * stored properties. Most of them spell the same attribute names that XsdSelectorMetaclass
 * registers, such as "qualityScore" and "userIDLastNumericValue", while "inputs" has no
 * counterpart there.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedModelElement4 extends ModelObject {
	
	/**
	 * Keys must match stored names exactly, including case: userIdKey holds "userID" with a
	 * capital ID.
	 */
	public static final String qualityScoreKey = "qualityScore";
	/**
	 * qualityReasonKey and transitFromKey have no accessor pair in this interface, unlike
	 * qualityScore and transitTo.
	 */
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String inputsKey = "inputs";
	
	/**
	 * Importance is an int with no key constant here, while the quality score is a String.
	 */
	public void setImportance(int importance);
	public int getImportance();
	
	public void setQualityScore(String qualityScore);
	public String getQualityScore();
	
	public void addComment(Comment comment);
	public void removeComment(Comment comment);
	public Comment getComment(int index);
	public void removeCommentAt(int index);
	public int getCommentCount();
	/**
	 * The Iterator is raw, so callers cast each item to Comment; voices, references and inputs
	 * behave the same way with their own element types.
	 */
	public Iterator iterateComments();
	public Comment[] getComments();
	
	public void setDocumentation(String text);
	public String getDocumentation();
	
	public void setTransitTo(String envelope);
	public String getTransitTo();
	
	public String getVoiceLabel(boolean addressed);
	
	/**
	 * Voices are typed as Constraint2 even though the key is "voices".
	 */
	public void addVoice(Constraint2 voice);
	public void removeVoice(Constraint2 voice);
	public Constraint2 getVoice(int index);
	public void removeVoiceAt(int index);
	public int getVoiceCount();
	public Iterator iterateVoices();
	public Constraint2[] getVoices();
	
	/**
	 * References are Dependency objects, stored under the key "references".
	 */
	public void addReference(Dependency reference);
	public void removeReference(Dependency reference);
	public Dependency getReference(int index);
	public void removeReferenceAt(int index);
	public int getReferenceCount();
	public Iterator iterateReferences();
	public Dependency[] getReferences();
	
	/**
	 * Status, difficulty and last-modified are plain strings, while the other project-management
	 * fields take typed model objects.
	 */
	public void setPmStatus(String status);
	
	public String getPmStatus();
	public void setPmDifficulty(String difficulty);
	public String getPmDifficulty();
	public void setPmPriority(Classifier3 classifier);
	public Classifier3 getPmPriority();
	public void setPmVersion(Classifier2 classifier);
	public Classifier2 getPmVersion();
	public void setPmIteration(ModelElementHolder wrapper);
	public ModelElementHolder getPmIteration();
	public void setPmPhase(Behavior2 behavior);
	public Behavior2 getPmPhase();
	public void setPmDiscipline(Association4 association);
	public Association4 getPmDiscipline();
	public void setPmAuthor(Operation2 operation);
	public Operation2 getPmAuthor();
	/**
	 * Parameter types are as declared: the creation date-time takes an AssociationElement, whereas
	 * last-modified takes a String.
	 */
	public void setPmCreateDateTime(AssociationElement association);
	public AssociationElement getPmCreateDateTime();
	public void setPmLastModified(String datetime);
	public String getPmLastModified();
	
	public void setUserId(String id);
	public String getUserId();
	
	/**
	 * xsdId and xpath have no key constant here; XsdSelectorMetaclass registers attributes of the
	 * same names with type code 14.
	 */
	public void setXsdId(String xsdId);
	public String getXsdId();
	
	public void setXpath(String xpath);
	public String getXpath();
	
	/**
	 * Stored under the key "userIDLastNumericValue" as an int.
	 */
	public void setUserIdLastNumericValue(int numeric);
	public int getUserIdLastNumericValue();
	
	/**
	 * Inputs accept any ModelObject, which includes other ExtendedModelElement4 instances, since
	 * this interface extends ModelObject.
	 */
	public void addInput(ModelObject node);
	public void removeInput(ModelObject node);
	public ModelObject getInput(int index);
	public void removeInputAt(int index);
	public int getInputCount();
	public Iterator iterateInputs();
	public ModelObject[] getInputs();
}
