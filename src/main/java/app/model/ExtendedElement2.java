/*
 * Declares attribute-name keys and the accessor contract for extended model elements: a child tree
 * with a parent link, comments, ports, supplier and client associations, and effects. It also
 * covers related elements, voices, references, project-management items and fields, and user-id
 * values. BPWSPropertyAliasDefinition and MessageTriggerDefinition register their shared attribute
 * block under these key constants. ExtendedVisibleElement repeats the same key names with the same
 * string values.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedElement2 extends ModelObject
{
   /**
    * Each key is the literal attribute name the descriptors pass to addAttribute, so changing a
    * value changes the registered name; the matching constant in ExtendedVisibleElement holds the
    * same string.
    */
   String STEREOTYPES = "stereotypes";

   String TAGGED_VALUES = "taggedValues";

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

   void addChild(ExtendedElement2 child);

   void removeChild(ExtendedElement2 child);

   ExtendedElement2 getChildAt(int index);

   void removeChildAt(int index);

   void setChildren(ExtendedElement2[] children);

   int getChildCount();

   /**
    * Raw Iterator: this signature does not fix its element type, unlike getChildren, which returns
    * ExtendedElement2[].
    */
   Iterator childIterator();

   ExtendedElement2[] getChildren();

   ExtendedElement2 getParent();

   ExtendedElement2 findChild(String name);

   /**
    * Separate from getCommentCount: the methods with the suffix work with Attribute3 values, while
    * getComments returns String[].
    */
   int getCommentCount2();

   Attribute3[] getComments3();

   Iterator getCommentIterator3();

   int getPortCount();

   Attribute3[] getPortArray();

   Iterator supplierIterator();

   int getSupplierCount();

   Association2[] getSuppliers();

   Iterator clientIterator();

   int getClientCount();

   Association2[] getClients();

   Iterator ownedIterator();

   void addEffect(String effect);

   void removeEffect(String effect);

   void addRelatedElement(ClassifierDescriptor element);

   void removeRelatedElement(ClassifierDescriptor element);

   boolean hasEffect(String effect);

   int getEffectCount();

   String[] getStereotypes();

   Iterator stereotypeIterator();

   Iterator getRelatedElementIterator();

   ClassifierDescriptor[] getRelatedElements();

   /**
    * Takes the score as a String, while getQualityScore returns an int.
    */
   void setQualityScore(String qualityScore);

   void setQualityReason(String qualityReason);

   boolean hasTaggedValue(String name);

   int getCommentCount();

   String[] getComments();

   Iterator commentIterator();

   Iterator referenceIterator();

   ClassifierDescriptor[] getReferences();

   void setDiagram(Namespace2 diagram);

   Namespace2 getDiagram();

   void setQualityFlag(int flag);

   int getQualityScore();

   void setDocumentationText(String text);

   String getQualityReason();

   void addVoice(Comment voice);

   void removeVoice(Comment voice);

   Comment getVoiceAt(int index);

   void removeVoiceAt(int index);

   int getVoiceCount();

   Iterator voiceIterator();

   Comment[] getVoiceArray();

   /**
    * ModelNodeAdapter stores this value through the model's plain-documentation property.
    */
   void setDocumentation(String documentation);

   String getDocumentation();

   /**
    * In ModelNodeAdapter this writes the model's documentation property, and getTransitFrom reads
    * the model's documentation text.
    */
   void setTransitFrom2(String transitFrom);

   String getTransitFrom();

   String getPmStatusText(boolean flag);

   void addReference(Constraint2 reference);

   void removeReference(Constraint2 reference);

   Constraint2 getReferenceAt(int index);

   void removeReferenceAt(int index);

   int getReferenceCount();

   Iterator referenceIterator2();

   Constraint2[] getReferenceArray();

   void addPmItem(Dependency item);

   void removePmItem(Dependency item);

   Dependency getPmItemAt(int index);

   void removePmItemAt(int index);

   int getPmItemCount();

   Iterator pmItemIterator();

   Dependency[] getPmItems();

   void setPmStatus(String status);

   String getPmStatus();

   void setPmDifficulty(String difficulty);

   String getPmDifficulty();

   /**
    * Status and difficulty are set as Strings, but priority, version, iteration, phase,
    * discipline, author and create date each take their own wrapper interface type.
    */
   void setPmPriority(Classifier3 priority);

   Classifier3 getPmPriority();

   void setPmVersion(Classifier2 version);

   Classifier2 getPmVersion();

   void setPmIteration(ModelElementHolder iteration);

   ModelElementHolder getPmIteration();

   void setPmPhase(Behavior2 phase);

   Behavior2 getPmPhase();

   void setPmDiscipline(Association4 discipline);

   Association4 getPmDiscipline();

   void setPmAuthor(Operation2 author);

   Operation2 getPmAuthor();

   void setPmCreateDate(AssociationElement createDate);

   AssociationElement getPmCreateDate();

   void setPmLastModified(String lastModified);

   String getPmLastModified();

   void setUserId(String userId);

   String getUserId();

   void setUserIdValue(String value);

   String getUserIdValue();

   void setUserIdText(String text);

   String getUserIdText();

   /**
    * The numeric user id is an int here, while the other user-id accessors use String.
    */
   void setUserIdNumeric(int value);

   int getUserIdNumeric();
}
