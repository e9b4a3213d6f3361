package app.model;

import java.util.Iterator;

/**
 * Property names and accessors for a model element. Each constant string must stay equal to the
 * attribute name declared in descriptors such as SignalTriggerDefinition, since those descriptors
 * use the strings, not the constants.
 */
public interface ElementPropertyNames extends ModelObject {
   /**
    * This is also the key passed to describeProperty when stereotype and tagged value changes are
    * routed through StereotypeService.
    */
   String STEREOTYPES = "stereotypes";
   String TAGGED_VALUES = "taggedValues";
   /**
    * An integer property. The only other int-valued property among these accessors is
    * USER_ID_LAST_NUMERIC_VALUE.
    */
   String QUALITY_SCORE = "qualityScore";
   String QUALITY_REASON = "qualityReason";
   /**
    * COMMENTS, VOICES and REFERENCES name list-valued properties, each with add, remove, index,
    * count, iterator and array accessors.
    */
   String COMMENTS = "comments";
   /**
    * Covers the documentation text. Plain documentation has accessors but no constant of its own.
    */
   String DOCUMENTATION = "documentation";
   String VOICES = "voices";
   String REFERENCES = "references";
   /**
    * TRANSIT_FROM and TRANSIT_TO hold plain strings.
    */
   String TRANSIT_FROM = "transitFrom";
   String TRANSIT_TO = "transitTo";
   /**
    * The PM_ properties from PM_STATUS to PM_DISCIPLINE each refer to one linked element rather
    * than a list.
    */
   String PM_STATUS = "pmStatus";
   String PM_DIFFICULTY = "pmDifficulty";
   String PM_PRIORITY = "pmPriority";
   String PM_VERSION = "pmVersion";
   String PM_ITERATION = "pmIteration";
   String PM_PHASE = "pmPhase";
   String PM_DISCIPLINE = "pmDiscipline";
   /**
    * PM_AUTHOR, PM_CREATE_DATE_TIME and PM_LAST_MODIFIED are held as strings, not as parsed
    * values.
    */
   String PM_AUTHOR = "pmAuthor";
   String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   String PM_LAST_MODIFIED = "pmLastModified";
   /**
    * The user ID and its last numeric value are kept as two separate properties, one string and
    * one int.
    */
   String USER_ID = "userID";
   String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   
   /**
    * Returns the number of elements or attributes directly owned this element.
    * 
    * @return the number of elements or attributes.
    */
   int getElementCount();
   
   /**
    * Returns the array of elements or attributes directly owned this element.
    * 
    * @return the array of elements or attributes.
    */
   Attribute3[] getAttributeArray();

   /**
    * Returns an iterator over elements or attributes directly owned this element.
    * 
    * @return the iterator object for elements or attributes.
    */
   Iterator getElementIterator();

   /**
    * Returns the number of elements or attributes contained by this element.
    * 
    * @return the number of elements or attributes.
    */
   int getOwnedCount();
   
   /**
    * Returns the array of elements or attributes contained by this element.
    * 
    * @return the array of elements or attributes.
    */
   Attribute3[] getOwnedArray();

   /**
    * Returns an iterator over the elements or attributes contained by this element.
    * 
    * @return the iterator object for elements or attributes.
    */
   Iterator getOwnedIterator();

   /**
    * Returns the number of associations directly owned this element.
    * 
    * @return the number of associations.
    */
   int getLinkCount();
   
   /**
    * Returns the array of associations directly owned this element.
    * 
    * @return the array of associations.
    */
   Association2[] getLinkArray();
   
   /**
    * Returns an iterator over associations directly owned this element.
    * 
    * @return the iterator object for associations.
    */
   Iterator getLinkIterator();

   /**
    * Returns the number of associations contained by this element.
    * 
    * @return the number of associations.
    */
   int getOwnedLinkCount();
   
   /**
    * Returns the array of associations contained by this element.
    * 
    * @return the array of associations.
    */
   Association2[] getOwnedLinkArray();

   /**
    * Returns an iterator over the associations contained by this element.
    * 
    * @return the iterator object for associations.
    */
   Iterator getOwnedLinkIterator();
   
   /**
    * Adds a stereotype to the model element.
    * 
    * @param name the stereotype to be added.
    */
   void addStereotype(String name);

   /**
    * Removes a stereotype from the model element.
    * 
    * @param name the stereotype to be removed.
    */
   void removeStereotype(String name);

   /**
    * Adds a stereotype to the model element.
    * 
    * @param stereotype the stereotype to be added.
    */
   void addStereotype(Stereotype stereotype);

   /**
    * Removes a stereotype from the model element.
    * 
    * @param stereotype the stereotype to be removed.
    */
   void removeStereotype(Stereotype stereotype);

   /**
    * Returns true if the model element has the named stereotype, otherwise false. 
    * 
    * @param name the name of the stereotype.
    * @return true if exist.
    */
   boolean hasStereotype(String name);

   /**
    * Returns the number of stereotypes of the model element.
    * 
    * @return the number of stereotypes.
    */
   int getStereotypeCount();
   
   /**
    * Returns the names of the stereotypes of the model element.
    * 
    * @return the array of stereotype names.
    */
   String[] getStereotypeNames();

   /**
    * Returns an iterator over stereotypes.
    * 
    * @return the iterator object for stereotypes.
    */
   Iterator stereotypeIterator();

   /**
    * Returns an iterator over stereotypes.
    * 
    * @return the iterator object for stereotypes.
    */
   Iterator getStereotypeIterator();

   /**
    *  Returns the array of the stereotypes of the model element.
    * 
    * @return the array of stereotypes.
    */
   Stereotype[] getStereotypeArray();

   /**
    * Adds a stereotype, given by name, to the model element.
    * 
    * @param name the stereotype to be added.
    */
   void addTaggedValue(String name);

   /**
    * Removes a stereotype, given by name, from the model element.
    * 
    * @param name the stereotype to be removed.
    */
   void removeTaggedValue(String name);

   /**
    * Returns true if the model element has the named stereotype, otherwise false.
    * 
    * @param name the name of the stereotype.
    * @return true if exist.
    */
   boolean hasTaggedValue(String name);

   /**
    * Returns the number of stereotypes of the model element.
    * 
    * @return the number of stereotypes.
    */
   int taggedValueCount();
   
   /**
    * Returns the names of the stereotypes of the model element.
    * 
    * @return the array of stereotype names.
    */
   String[] getTaggedValueNames();

   /**
    * Returns an iterator over stereotypes.
    * 
    * @return the iterator object for stereotypes.
    */
   Iterator taggedValueIterator2();

   /**
    * Returns an iterator over stereotypes.
    * 
    * @return the iterator object for stereotypes.
    */
   Iterator taggedValueIterator();

   /**
    * Returns the array of the stereotypes of the model element.
    * 
    * @return the array of stereotypes.
    */
   Stereotype[] getTaggedValues();

   /**
    * Sets the tagged values of the model element.
    * 
    * @param taggedValues the tagged values of the model element.
    */
   void setNamespace(Namespace2 taggedValues);

   /**
    * Gets the tagged values of the model element.
    * 
    * @return the tagged values of the model element.
    */
   Namespace2 getNamespace();

   /**
    * Sets the quality score of the model element.
    * 
    * @param score the quality score of the model element.
    */
   void setModifiers(int score);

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
   void setName(String reason);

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
   void addAttribute(Comment comment);

   /**
    * Removes a comment from the model element.
    * 
    * @param comment the comment to be removed.
    */
   void removeAttribute(Comment comment);

   /**
    *  Returns the comment specified at the index.
    *  
    * @param index the index of the comment.
    * @return the comment specified at the index.
    */
   Comment getAttribute(int index);

   /**
    *  Removes the comment specified at the index.
    *  
    * @param index the index of the comment.
    */
   void removeAttributeAt(int index);

   /**
    *  Returns the number of comments of the model element.
    * 
    * @return the number of comments.
    */
   int attributeCount();
   
   /**
    * Returns an iterator over the comment elements.
    * 
    * @return the iterator object for comments.
    */
   Iterator attributeIterator();

   /**
    * Returns the array of the comments of the model element.
    * 
    * @return the array of comments.
    */
   Comment[] getAttributes();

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
   int operationCount();

   /**
    * Returns an iterator over the voice elements.
    *
    * @return the iterator object for voices.
    */
   Iterator operationIterator();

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
   int parameterCount();

   /**
    * Returns an iterator over the reference elements.
    *
    * @return the iterator object for references.
    */
   Iterator parameterIterator();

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
   void setDocumentation4(String transitFrom);

   /**
    * Gets the transit-from of the model element.
    *
    * @return the transit-from name of the model element.
    */
   String getDocumentation3();

   /**
    * Sets the transit-to to the model element.
    *
    * @param transitTo the transit-to name of the model element.
    */
   void setComment(String transitTo);

   /**
    * Gets the transit-to of the model element.
    *
    * @return the transit-to name of the model element.
    */
   String getComment();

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
   void setAlias8(String author);

   /**
    * Gets the PM author of the model element.
    *
    * @return the PM author of the model element.
    */
   String getAlias5();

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
