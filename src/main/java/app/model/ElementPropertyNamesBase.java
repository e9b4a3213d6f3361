package app.model;

import java.util.Iterator;

/**
 * Uses the same property names as ElementPropertyNames, but leaves out the stereotype, tagged
 * value and link members. Here the comment, operation and parameter accessors use get...Count and
 * get...Iterator names.
 */
public interface ElementPropertyNamesBase extends ModelObject {
   
   /**
    * These values must stay equal to the matching constants in ElementPropertyNames and to the
    * attribute names in SignalTriggerDefinition.
    */
   String QUALITY_SCORE = "qualityScore";
   String QUALITY_REASON = "qualityReason";
   /**
    * COMMENTS, VOICES and REFERENCES are list-valued, with add, remove, index, count, iterator and
    * array accessors.
    */
   String COMMENTS = "comments";
   String DOCUMENTATION = "documentation";
   String VOICES = "voices";
   String REFERENCES = "references";
   /**
    * The transit properties hold plain strings.
    */
   String TRANSIT_FROM = "transitFrom";
   String TRANSIT_TO = "transitTo";
   /**
    * Each PM_ property from PM_STATUS to PM_DISCIPLINE refers to one linked element.
    */
   String PM_STATUS = "pmStatus";
   String PM_DIFFICULTY = "pmDifficulty";
   String PM_PRIORITY = "pmPriority";
   String PM_VERSION = "pmVersion";
   String PM_ITERATION = "pmIteration";
   String PM_PHASE = "pmPhase";
   String PM_DISCIPLINE = "pmDiscipline";
   /**
    * The author, creation and last-modified values are held as strings.
    */
   String PM_AUTHOR = "pmAuthor";
   String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   String PM_LAST_MODIFIED = "pmLastModified";
   String USER_ID = "userID";
   String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   
   /**
    * Sets the quality score of the model element.
    *
    * @param score the quality score of the model element.
    */
   void setQualityScore(int score);

   /**
    * Gets the quality score of the model element.
    *
    * @return the quality score of the model element.
    */
   int getQualityScore();

   /**
    * Sets the quality reason of the model element.
    *
    * @param reason the quality reason of the model element.
    */
   void setQualityReason(String reason);

   /**
    * Gets the quality reason of the model element.
    *
    * @return the quality reason of the model element.
    */
   String getQualityReason();

   /**
    * Adds a comment to the model element.
    *
    * @param comment the comment to be added.
    */
   void addComment(Comment comment);

   /**
    * Removes a comment from the model element.
    *
    * @param comment the comment to be removed.
    */
   void removeComment(Comment comment);

   /**
    *  Returns the comment specified at the index.
    *
    * @param index the index of the comment.
    * @return the comment specified at the index.
    */
   Comment getComment(int index);

   /**
    *  Removes the comment specified at the index.
    *
    * @param index the index of the comment.
    */
   void removeCommentAt(int index);

   /**
    *  Returns the number of comments of the model element.
    *
    * @return the number of comments.
    */
   int getCommentCount();

   /**
    * Returns an iterator over the comment elements.
    *
    * @return the iterator object for comments.
    */
   Iterator getCommentIterator();

   /**
    * Returns the array of the comments of the model element.
    *
    * @return the array of comments.
    */
   Comment[] getComments();

   /**
    * Sets the plain documentation to the model element.
    *
    * @param text the plain documentation text of the model element.
    */
   void setPlainDocumentation(String text);

   /**
    * Gets the plain documentation of the model element.
    *
    * @return the plain documentation text of the model element.
    */
   String getPlainDocumentation();

   /**
    * Sets the documentation to the model element.
    *
    * @param text the documentation text of the model element.
    */
   void setDocumentation(String text);

   /**
    * Gets the documentation of the model element.
    *
    * @return the documentation text of the model element.
    */
   String getDocumentation();

   /**
    * Gets a documentation value of the model element.
    *
    * @param flag option passed on to the underlying element.
    * @return the documentation value.
    */
   String getDocumentationValue(boolean flag);

   /**
    * Adds a voice to the model element.
    *
    * @param voice the voice to be added.
    */
   void addOperation(Constraint2 voice);

   /**
    * Removes the voice from the model element.
    *
    * @param voice the voice to be removed.
    */
   void removeOperation(Constraint2 voice);

   /**
    *  Returns the voice specified at the index.
    *
    * @param index the index of the voice.
    * @return the voice specified at the index.
    */
   Constraint2 getOperation(int index);

   /**
    *  Removes the voice specified at the index.
    *
    * @param index the index of the voice.
    */
   void removeOperationAt(int index);

   /**
    * Returns the number of voices of the model element.
    *
    * @return the number of voices.
    */
   int getOperationCount();

   /**
    * Returns an iterator over the voice elements.
    *
    * @return the iterator object for voices.
    */
   Iterator getOperationIterator();

   /**
    * Returns the array of the voices of the model element.
    *
    * @return the array of voices.
    */
   Constraint2[] getOperations();

   /**
    * Adds a reference to the model element.
    *
    * @param reference the reference to be added.
    */
   void addParameter(Dependency reference);

   /**
    * Removes the reference from the model element.
    *
    * @param reference the reference to be removed.
    */
   void removeParameter(Dependency reference);

   /**
    *  Returns the reference specified at the index.
    *
    * @param index the index of the reference.
    * @return the reference specified at the index.
    */
   Dependency getParameter(int index);

   /**
    *  Removes the reference specified at the index.
    *
    * @param index the index of the reference.
    */
   void removeParameterAt(int index);

   /**
    * Returns the number of references of the model element.
    *
    * @return the number of references.
    */
   int getParameterCount();

   /**
    * Returns an iterator over the reference elements.
    *
    * @return the iterator object for references.
    */
   Iterator getParameterIterator();

   /**
    * Returns the array of the references of the model element.
    *
    * @return the array of references.
    */
   Dependency[] getParameters();

   /**
    * Sets the transit-from to the model element.
    *
    * @param transitFrom the transit-from name of the model element.
    */
   void setTransitFrom(String transitFrom);

   /**
    * Gets the transit-from of the model element.
    *
    * @return the transit-from name of the model element.
    */
   String getTransitFrom();

   /**
    * Sets the transit-to to the model element.
    *
    * @param transitTo the transit-to name of the model element.
    */
   void setTransitTo(String transitTo);

   /**
    * Gets the transit-to of the model element.
    *
    * @return the transit-to name of the model element.
    */
   String getTransitTo();

   /**
    * Sets the PM status of the model element.
    *
    * @param status the PM status of the model element.
    */
   void setOwnerType(Classifier3 status);

   /**
    * Gets the PM status of the model element.
    *
    * @return the PM status of the model element.
    */
   Classifier3 getOwnerType();

   /**
    * Sets the PM difficulty of the model element.
    *
    * @param difficulty the PM difficulty of the model element.
    */
   void setSourceType(Classifier2 difficulty);

   /**
    * Gets the PM difficulty of the model element.
    *
    * @return the PM difficulty of the model element.
    */
   Classifier2 getSourceType();

   /**
    * Sets the PM priority of the model element.
    *
    * @param priority the PM priority of the model element.
    */
   void setTargetType(ModelElementHolder priority);

   /**
    * Gets the PM priority of the model element.
    *
    * @return the PM priority of the model element.
    */
   ModelElementHolder getTargetType();

   /**
    * Sets the PM version of the model element.
    *
    * @param version the PM version of the model element.
    */
   void setMultiplicity(Behavior2 version);

   /**
    * Gets the PM version of the model element.
    *
    * @return the PM version of the model element.
    */
   Behavior2 getMultiplicity();

   /**
    * Sets the PM iteration of the model element.
    *
    * @param iteration the PM iteration of the model element.
    */
   void setVisibilityKind(Association4 iteration);

   /**
    * Gets the PM iteration of the model element.
    *
    * @return the PM iteration of the model element.
    */
   Association4 getVisibilityKind();

   /**
    * Sets the PM phase of the model element.
    *
    * @param phase the PM phase of the model element.
    */
   void setOwnerScope(Operation2 phase);

   /**
    * Gets the PM phase of the model element.
    *
    * @return the PM phase of the model element.
    */
   Operation2 getOwnerScope();

   /**
    * Sets the PM discipline of the model element.
    *
    * @param discipline the PM discipline of the model element.
    */
   void setDefaultValue(AssociationElement discipline);

   /**
    * Gets the PM discipline of the model element.
    *
    * @return the PM discipline of the model element.
    */
   AssociationElement getDefaultValue();

   /**
    * Sets the PM author of the model element.
    *
    * @param author the PM author of the model element.
    */
   void setAlias(String author);

   /**
    * Gets the PM author of the model element.
    *
    * @return the PM author of the model element.
    */
   String getAlias();

   /**
    * Sets the PM creation date and time of the model element.
    *
    * @param createDateTime the PM creation date and time of the model element.
    */
   void setPhase(String createDateTime);

   /**
    * Gets the PM creation date and time of the model element.
    *
    * @return the PM creation date and time of the model element.
    */
   String getPhase();

   /**
    * Sets the PM last-modified value of the model element.
    *
    * @param lastModified the PM last-modified value of the model element.
    */
   void setVersion(String lastModified);

   /**
    * Gets the PM last-modified value of the model element.
    *
    * @return the PM last-modified value of the model element.
    */
   String getVersion();

   /**
    * Sets the user ID of the model element.
    *
    * @param userId the user ID of the model element.
    */
   void setAuthor(String userId);

   /**
    * Gets the user ID of the model element.
    *
    * @return the user ID of the model element.
    */
   String getAuthor();

   /**
    * Sets the last numeric value of the user ID of the model element.
    *
    * @param value the last numeric value of the user ID.
    */
   void setPriority(int value);

   /**
    * Gets the last numeric value of the user ID of the model element.
    *
    * @return the last numeric value of the user ID.
    */
   int getPriority();
}
