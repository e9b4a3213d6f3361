/*
 * Declares the contract for a model object that holds an ActionListenerHandler beside the
 * stereotype, tagged-value, comment, constraint and reference collections and the documentation,
 * quality, transit and project-management properties also found in Parameter3. Comments are
 * reordered through setCommentPosition rather than removed by index. The comment, constraint and
 * reference arrays come from methods ending in Array.
 */
package app.model;

import java.util.Iterator;

public interface SignalEvent extends ModelObject
{
   /**
    * Each key string equals its namesake in Parameter3 and State4.
    */
   public static final String STEREOTYPES_KEY = "stereotypes";
   public static final String TAGGED_VALUES_KEY = "taggedValues";
   public static final String QUALITY_SCORE_KEY = "qualityScore";
   public static final String QUALITY_REASON_KEY = "qualityReason";
   public static final String COMMENTS_KEY = "comments";
   public static final String DOCUMENTATION_KEY = "documentation";
   public static final String VOICES_KEY = "voices";
   public static final String REFERENCES_KEY = "references";
   public static final String TRANSIT_FROM_KEY = "transitFrom";
   public static final String TRANSIT_TO_KEY = "transitTo";
   public static final String PM_STATUS_KEY = "pmStatus";
   public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
   public static final String PM_PRIORITY_KEY = "pmPriority";
   public static final String PM_VERSION_KEY = "pmVersion";
   public static final String PM_ITERATION_KEY = "pmIteration";
   public static final String PM_PHASE_KEY = "pmPhase";
   public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
   public static final String PM_AUTHOR_KEY = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
   public static final String USER_ID_KEY = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
   /**
    * SIGNAL_KEY is the one key here that Parameter3 lacks.
    */
   public static final String SIGNAL_KEY = "signal";
   
   public void addStereotype(String descriptor);
   public void removeStereotype(String descriptor);
   public void addStereotype(Stereotype stereotype);
   public void removeStereotype(Stereotype stereotype);
   /**
    * Presence checks take a name string, while stereotypes can also be added or removed as
    * objects.
    */
   public boolean hasStereotype(String name);
   public int getStereotypeCount();
   public String[] getStereotypeNames();
   /**
    * Both stereotype iterators are raw, so callers cast each element.
    */
   public Iterator getStereotypeIterator();
   public Iterator getStereotypeIterator2();
   public Stereotype[] getStereotypes();
   public void addTaggedValue(String descriptor);
   public void removeTaggedValue(String descriptor);
   public boolean hasTaggedValue(String name);
   public int getTaggedValueCount();
   public String[] getTaggedValueNames();
   public Iterator getTaggedValueIterator();
   public Iterator getTaggedValueIterator2();
   /**
    * Tagged values come back as Stereotype objects, like the stereotype array.
    */
   public Stereotype[] getTaggedValues();
   public void setNamespace(Namespace2 namespace);
   public Namespace2 getNamespace();
   public void addComment(Comment comment);
   public void removeComment(Comment comment);
   public Comment getComment(int index);
   /**
    * setCommentPosition takes only a target position, with no comment or index argument, and this
    * interface has no removeCommentAt.
    */
   public void setCommentPosition(int newPosition);
   public int getCommentCount();
   public Iterator getCommentIterator();
   public Comment[] getCommentsArray();
   public void setDocumentation(String documentation);
   public String getDocumentation();
   public void setVoices(String voices);
   public String getVoices();
   /**
    * Takes the same boolean wrapLongLines flag as Parameter3's formatValue and returns a String.
    */
   public String formatValue(boolean wrapLongLines);
   public void addConstraint(Constraint constraint);
   public void removeConstraint(Constraint constraint);
   public Constraint getConstraint(int index);
   /**
    * Constraints and references, unlike comments, keep removal by index.
    */
   public void removeConstraintAt(int index);
   public int getConstraintCount();
   public Iterator getConstraintIterator();
   public Constraint[] getConstraintsArray();
   public void addReference(Reference reference);
   public void removeReference(Reference reference);
   public Reference getReference(int index);
   public void removeReferenceAt(int index);
   public int getReferenceCount();
   public Iterator getReferenceIterator();
   public Reference[] getReferencesArray();
   /**
    * Comment2 is one value, apart from the Comment list.
    */
   public void setComment2(Comment2 prefix);
   public Comment2 getComment2();
   public void setAssociation(Association association);
   public Association getAssociation();
   public void setClassifierReference(ClassifierReference reference);
   public ClassifierReference getClassifierReference();
   public void setClassifier(Classifier classifier);
   public Classifier getClassifier();
   public void setDisciplineValue(DisciplineValue discipline);
   public DisciplineValue getDisciplineValue();
   public void setAuthorValue(AuthorValue author);
   public AuthorValue getAuthorValue();
   public void setPackage(Package packageObject);
   public Package getPackage();
   /**
    * Only pmStatus, pmDifficulty, pmPriority and pmVersion have accessors; the other pm keys and
    * the userID keys have none here.
    */
   public void setPmStatus(String status);
   public String getPmStatus();
   public void setPmDifficulty(String difficulty);
   public String getPmDifficulty();
   public void setPmPriority(String priority);
   public String getPmPriority();
   public void setPmVersion(String version);
   public String getPmVersion();
   /**
    * Priority is an int, a different property from the String pmPriority.
    */
   public void setPriority(int index);
   public int getPriority();
   public void setQualityReason(String reason);
   public String getQualityReason();
   public void setQualityScore(int score);
   public int getQualityScore();
   public void setTransitFrom(String transitFrom);
   public String getTransitFrom();
   public void setTransitTo(String transitTo);
   public String getTransitTo();
   /**
    * Holds one ActionListenerHandler through this setter and getter pair; Parameter3 and State4
    * declare no such accessor.
    */
   public void setHandler(ActionListenerHandler handler);
   public ActionListenerHandler getHandler();
}
