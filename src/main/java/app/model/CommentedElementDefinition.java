/*
 * Declares what a commented model object offers: read access to its attributes, operations,
 * associations and ends, and read-write access to comments, documentation, voices, references,
 * transit strings, seven pm* references, author, date and user-id strings, and tags. The constants
 * spell the property names, and every one except "tags" matches a name that
 * BPTerminateResultDefinition and XSDAppinfoDefinition register.
 */
package app.model;

import java.util.Iterator;

public interface CommentedElementDefinition extends ModelObject {
   public static final String COMMENTS_NAME = "comments";
   public static final String DOCUMENTATION_NAME = "documentation";
   public static final String VOICES_NAME = "voices";
   public static final String REFERENCES_NAME = "references";
   public static final String TRANSIT_FROM_NAME = "transitFrom";
   public static final String TRANSIT_TO_NAME = "transitTo";
   public static final String PM_STATUS_NAME = "pmStatus";
   public static final String PM_DIFFICULTY_NAME = "pmDifficulty";
   public static final String PM_PRIORITY_NAME = "pmPriority";
   public static final String PM_VERSION_NAME = "pmVersion";
   public static final String PM_ITERATION_NAME = "pmIteration";
   public static final String PM_PHASE_NAME = "pmPhase";
   public static final String PM_DISCIPLINE_NAME = "pmDiscipline";
   public static final String PM_AUTHOR_NAME = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME_NAME = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED_NAME = "pmLastModified";
   public static final String USER_ID_NAME = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_NAME = "userIDLastNumericValue";
   public static final String TAGS_NAME = "tags";

   /**
    * Attributes, operations, associations and ends are only read here, each as a count, an array
    * and an iterator; no add or remove method is declared for them.
    */
   int getAttributeCount();

   Attribute3[] getAttributes();

   Iterator iterateAttributes();

   int getOperationCount();

   Attribute3[] getOperations();

   Iterator iterateOperations();

   int getAssociationCount();

   Association2[] getAssociations();

   Iterator iterateAssociations();

   int getEndCount();

   Association2[] getEnds();

   Iterator iterateEnds();

   /**
    * Comments, voices, references and tags share one collection pattern: add and remove by object,
    * get and remove by index, a count, an iterator and an array.
    */
   void addComment(Comment comment);

   void removeComment(Comment comment);

   Comment getComment(int index);

   void removeCommentAt(int index);

   int getCommentCount();

   Iterator iterateComments();

   Comment[] getComments();

   /**
    * Documentation has a rich and a plain setter-getter pair; getDocumentationText takes a plain
    * flag to ask for one form or the other.
    */
   void setDocumentation(String documentation);

   String getDocumentation();

   void setDocumentationPlain(String documentation);

   String getDocumentationPlain();

   String getDocumentationText(boolean plain);

   void addVoice(Constraint2 voice);

   void removeVoice(Constraint2 voice);

   Constraint2 getVoice(int index);

   void removeVoiceAt(int index);

   int getVoiceCount();

   Iterator iterateVoices();

   Constraint2[] getVoices();

   void addReference(Dependency reference);

   void removeReference(Dependency reference);

   Dependency getReference(int index);

   void removeReferenceAt(int index);

   int getReferenceCount();

   Iterator iterateReferences();

   Dependency[] getReferences();

   void setTransitFrom(String transitFrom);

   String getTransitFrom();

   void setTransitTo(String transitTo);

   String getTransitTo();

   /**
    * Each pm* property holds one model object of its own type, set and read as a single value
    * rather than as a collection.
    */
   void setPmStatus(Comment2 status);

   Comment2 getPmStatus();

   void setPmDifficulty(Classifier2 difficulty);

   Classifier2 getPmDifficulty();

   void setPmPriority(ModelElementHolder priority);

   ModelElementHolder getPmPriority();

   void setPmVersion(Behavior2 version);

   Behavior2 getPmVersion();

   void setPmIteration(Association4 iteration);

   Association4 getPmIteration();

   void setPmPhase(Operation2 phase);

   Operation2 getPmPhase();

   void setPmDiscipline(AssociationElement discipline);

   AssociationElement getPmDiscipline();

   void setPmAuthor(String author);

   String getPmAuthor();

   void setPmCreateDateTime(String dateTime);

   String getPmCreateDateTime();

   void setPmLastModified(String lastModified);

   String getPmLastModified();

   void setUserId(String userId);

   String getUserId();

   /**
    * The last numeric user-id value is an int kept apart from the userId string.
    */
   void setUserIdLastNumericValue(int value);

   int getUserIdLastNumericValue();

   void addTag(ParameterSetProperties tag);

   void removeTag(ParameterSetProperties tag);

   ParameterSetProperties getTag(int index);

   void removeTagAt(int index);

   int getTagCount();

   Iterator iterateTags();

   ParameterSetProperties[] getTags();
}
