/*
 * Declares the common contract for a model element's annotations: stereotypes, tagged values,
 * comments, voices, references, documentation, quality score, transit markers, project-management
 * fields and user IDs, each with a name constant and accessors. Collections are offered both as
 * iterators and as arrays, and several also as a count plus access by int. The interface extends
 * ModelObject.
 */
package app.model;

import java.util.Iterator;

public interface ElementProperties18 extends ModelObject {
   String STEREOTYPES = "stereotypes";
   String TAGGED_VALUES = "taggedValues";
   /**
    * From QUALITY_SCORE to USER_ID_LAST_NUMERIC_VALUE, the values are the attribute names
    * CallEventType registers, in the same order; STEREOTYPES and TAGGED_VALUES are not among them.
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

   void addStereotype(String string);

   void removeStereotype(String string);

   /**
    * Tagged values are added and removed as ElementDescriptor objects, but hasTaggedValue further
    * down checks by String.
    */
   void addTaggedValue(ElementDescriptor elem_desc);

   void removeTaggedValue(ElementDescriptor elem_desc);

   boolean hasStereotype(String st);

   int getStereotypeCount();

   String[] getStereotypes();

   Iterator getStereotypeIterator();

   Iterator getTaggedValueIterator();

   ElementDescriptor[] getTaggedValues();

   /**
    * setQualityScore takes a String while getQualityScore returns an int, so an implementation has
    * to convert between the two.
    */
   void setQualityScore(String val);

   void setQualityReason(String val);

   boolean hasTaggedValue(String val);

   int getQualityScore();

   String[] getCommentList();

   Iterator getVoiceIterator();

   Iterator getReferenceIterator();

   ElementDescriptor[] getReferences();

   void setDocumentation(Namespace2 val);

   Namespace2 getDocumentation();

   void setVoiceCount(int val);

   int getReferenceCount();

   void setDocumentationText(String val);

   String getVersionText();

   void addComment(Comment comment);

   void removeComment(Comment comment);

   /**
    * Comments can be reached by getComment with an int, by iterator or as an array, with
    * getCommentCount giving their number; getCommentList returns them as Strings.
    */
   Comment getComment(int val);

   void setCommentPosition(int val);

   int getCommentCount();

   Iterator getCommentIterator();

   Comment[] getCommentArray();

   void setTransitFrom(String transitfrom);

   String getTransitFrom();

   void setTransitTo(String transitTo);

   String getTransitTo();

   String getPmStatusLabel(boolean val);

   /**
    * PM items and PM disciplines follow the same add, remove, get-by-int, count, iterator and
    * array pattern as comments.
    */
   void addPmItem(Constraint2 constraint2);

   void removePmItem(Constraint2 constraint2);

   Constraint2 getPmItem(int val);

   void setPmItemIndex(int val);

   int getPmItemCount();

   Iterator getPmItemIterator();

   Constraint2[] getPmItems();

   void addPmDiscipline(Reference reference);

   void removePmDiscipline(Reference reference);

   Reference getPmDiscipline(int val);

   void setPmDisciplineIndex(int val);

   int getPmDisciplineCount();

   Iterator getPmDisciplineIterator();

   Reference[] getPmDisciplines();

   void setPmAuthor(String val);

   String getPmAuthor();

   void setPmLastModified(String val);

   String getPmLastModified();

   void setPmDifficulty(Classifier3 pmdifficulty);

   Classifier3 getPmDifficulty();

   void setPmIteration(Classifier2 pmIteration);

   Classifier2 getPmIteration();

   void setPmPhase(ClassifierReference pmPhase);

   ClassifierReference getPmPhase();

   void setPmPriority(Classifier pmPriority);

   Classifier getPmPriority();

   /**
    * This second pmDiscipline accessor pair takes a single DisciplineValue, separate from the list
    * of Reference disciplines above.
    */
   void setPmDiscipline(DisciplineValue pmDiscipline);

   DisciplineValue getPmDiscipline();

   void setPmCreateDateTime(AuthorValue value);

   AuthorValue getPmCreateDateTime();

   void setPmStatus(Package pmStatus);

   Package getPmStatus();

   void setUserId(String val);

   String getUserId();

   void setUserIdLastNumericValue(String val);

   String getUserIdLastNumericValue();

   void setValue(String value);

   String getValue();

   void setUserIdText(String string);

   String getUserIdText();

   void setRevision(int val);

   int getRevision();
}
