/*
 * Declares a tree of definitions with a parent, children and lookup by name. It gives read access
 * to attributes, operations, associations, ends, stereotypes, tagged values and qualifiers, and
 * lets classifiers be added and removed. It also covers naming, namespace, package, priority and
 * full name. The comment, documentation, voice, reference, transit, pm* and user-id members are
 * the same as in CommentedElementDefinition.
 */
package app.model;

import java.util.Iterator;

public interface ProfileElementDefinition extends ModelObject {
   /**
    * "stereotypes" and "taggedValues" are the names XSDAppinfoDefinition registers for its
    * stereotype and tagged-value references.
    */
   public static final String STEREOTYPES_NAME = "stereotypes";
   public static final String TAGGED_VALUES_NAME = "taggedValues";
   public static final String QUALITY_SCORE_NAME = "qualityScore";
   public static final String QUALITY_REASON_NAME = "qualityReason";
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

   /**
    * Children are themselves ProfileElementDefinition objects and getParent returns the same type,
    * so the whole tree shares this contract; setChildren replaces the children with an array in
    * one call.
    */
   void addChild(ProfileElementDefinition child);

   void removeChild(ProfileElementDefinition child);

   ProfileElementDefinition getChild(int index);

   void removeChildAt(int index);

   void setChildren(ProfileElementDefinition[] children);

   int getChildCount();

   Iterator iterateChildren();

   ProfileElementDefinition[] getChildArray();

   ProfileElementDefinition getParent();

   ProfileElementDefinition getChildNamed(String name);

   /**
    * As in CommentedElementDefinition, attributes, operations, associations and ends are only
    * counted, listed or iterated here.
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
    * setName, setAlias, setDisplayName and setNamespace have no matching getters in this
    * interface, while the full name is both set and read.
    */
   void setName(String name);

   void setAlias(String alias);

   /**
    * Classifiers are added and removed as ClassifierDescriptor objects; stereotypes have no add or
    * remove here and are only tested by name, listed by name or iterated.
    */
   void addClassifier(ClassifierDescriptor classifier);

   void removeClassifier(ClassifierDescriptor classifier);

   boolean hasStereotype(String name);

   int getClassifierCount();

   String[] getStereotypeNames();

   Iterator iterateStereotypes();

   Iterator iterateClassifiers();

   ClassifierDescriptor[] getClassifiers();

   void setDisplayName(String displayName);

   void setNamespace(String namespace);

   /**
    * Tagged values are likewise read-only here: a presence test by name, a count, the names and an
    * iterator.
    */
   boolean hasTaggedValue(String name);

   int getTaggedValueCount();

   String[] getTaggedValueNames();

   Iterator iterateTaggedValues();

   /**
    * Qualifiers are read as ClassifierDescriptor objects, through an iterator or an array.
    */
   Iterator iterateQualifiers();

   ClassifierDescriptor[] getQualifiers();

   /**
    * The owning package is a Namespace2, set and read directly.
    */
   void setPackage(Namespace2 owningPackage);

   Namespace2 getPackage();

   /**
    * This int priority is separate from the pmPriority reference, which holds a
    * ModelElementHolder.
    */
   void setPriority(int priority);

   int getPriority();

   void setFullName(String fullName);

   String getFullName();

   /**
    * Comments, voices and references follow the add, remove by object, get and remove by index,
    * count, iterator and array pattern.
    */
   void addComment(Comment comment);

   void removeComment(Comment comment);

   Comment getComment(int index);

   void removeCommentAt(int index);

   int getCommentCount();

   Iterator iterateComments();

   Comment[] getComments();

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
    * Each pm* property is one reference to a model object of its own type.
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

   void setUserIdLastNumericValue(int value);

   int getUserIdLastNumericValue();
}
