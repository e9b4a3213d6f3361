/*
 * Declares the management properties of a model element: quality score and reason, comments,
 * documentation, voices, references, transit values, planning classifiers, author, timestamps,
 * user IDs and an analysis model address. The string constants name these properties, and most of
 * them appear as attribute names in SysMLCopyDefinition and XsdAnyAttributeDefinition. Comments,
 * voices and references each have two accessor families with different element types. Callers must
 * use the family whose type they need.
 */
package app.model;

import java.util.Iterator;

public interface PmElement2 extends ModelObject
{
   /**
    * Values are lower camel case except the two user ID keys, which keep a capital ID.
    */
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
   String ANALYSIS_MODEL_ADDRESS = "analysisModelAddress";

   /**
    * This family works with Attribute3 and Association2 arrays; the Comment, Constraint2 and
    * Dependency methods further down form the second family.
    */
   public int getCommentCount2();

   public Attribute3[] getCommentArray();

   public Iterator getCommentIterator2();

   public int getVoiceCount();

   public Attribute3[] getVoiceArray();

   public Iterator getVoiceIterator();

   public int getReferenceCount();

   public Association2[] getReferenceArray();

   public Iterator getReferenceIterator();

   public int getTransitFromCount();

   public Association2[] getTransitFromArray();

   public Iterator getTransitFromIterator();

   public void setQualityScore(int score);

   public int getQualityScore();

   public void setQualityReason(String qualityReason);

   public String getQualityReason();

   /**
    * Second comment family: single comments are added, removed and read by index.
    */
   public void addComment(Comment comment);

   public void removeComment(Comment comment);

   public Comment getComment(int index);

   public void setCommentPosition(int index);

   public int getCommentCount();

   public Iterator getCommentIterator();

   public Comment[] getCommentsArray();

   public void setDocumentation(String documentation);

   public String getDocumentation();

   public void setDocumentationPlain(String documentationPlain);

   public String getDocumentationPlain();

   public String getDocumentationText(boolean plain);

   /**
    * Voices here are Constraint2 objects, unlike the Attribute3 array returned by getVoiceArray.
    */
   public void addVoice(Constraint2 voice);

   public void removeVoice(Constraint2 voice);

   public Constraint2 getVoice(int index);

   public void removeVoiceAt(int index);

   public int getVoiceCount2();

   public Iterator getVoiceIterator2();

   public Constraint2[] getVoiceArray2();

   /**
    * References here are Dependency objects, unlike the Association2 array returned by
    * getReferenceArray.
    */
   public void addReference(Dependency reference);

   public void removeReference(Dependency reference);

   public Dependency getReference(int index);

   public void removeReferenceAt(int index);

   public int getReferenceCount2();

   public Iterator getReferenceIterator2();

   public Dependency[] getReferencesArray();

   public void setTransitTo(String transitTo);

   public String getTransitTo();

   public void setTransitFrom(String transitFrom);

   public String getTransitFrom();

   /**
    * The planning properties take model objects of several different types rather than strings;
    * the author is an AssociationElement.
    */
   public void setPmDifficulty(Classifier3 classifier);

   public Classifier3 getPmDifficulty();

   public void setPmPriority(Classifier2 classifier);

   public Classifier2 getPmPriority();

   public void setPmVersion(Behavior2 version);

   public Behavior2 getPmVersion();

   public void setPmIteration(Behavior2 iteration);

   public Behavior2 getPmIteration();

   public void setPmPhase(Association4 pmPhase);

   public Association4 getPmPhase();

   public void setPmDiscipline(Operation2 pmDiscipline);

   public Operation2 getPmDiscipline();

   public void setPmAuthor(AssociationElement pmAuthor);

   public AssociationElement getPmAuthor();

   /**
    * Timestamps are plain strings, with no format imposed by this interface.
    */
   public void setPmCreateDateTime(String pmCreateDateTime);

   public String getPmCreateDateTime();

   public void setPmLastModified(String pmLastModified);

   public String getPmLastModified();

   public void setUserId(String userId);

   public String getUserId();

   /**
    * The last numeric value is a string, while the numeric suffix below is an int.
    */
   public void setUserIdLastNumericValue(String numericValue);

   public String getUserIdLastNumericValue();

   public void setUserIdNumericSuffix(int numericSuffix);

   public int getUserIdNumericSuffix();

   public void setAnalysisModelAddress(String analysisModelAddress);

   public String getAnalysisModelAddress();
}
