/*
 * Model-object contract covering visibility, stereotypes, tagged values, quality score, comments,
 * voices, references, project-management fields and user IDs. It also declares typed add, get and
 * remove members for several related element kinds. The KEY_ constants give the same attribute
 * spellings that ChartRelationshipType registers. Only signatures are declared; no behavior or
 * call order is defined here.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementInfo6 extends ModelObject {

   /**
    * Visibility strings must match exactly: "Unspecified" is capitalized and "protected internal"
    * contains a space.
    */
   public static final String VISIBILITY_UNSPECIFIED = "Unspecified";

   public static final String VISIBILITY_PRIVATE = "private";

   public static final String VISIBILITY_PROTECTED = "protected";

   public static final String VISIBILITY_PACKAGE = "package";

   public static final String VISIBILITY_PROTECTED_INTERNAL = "protected internal";

   public static final String VISIBILITY_INTERNAL = "internal";

   public static final String VISIBILITY_PUBLIC = "public";

   /**
    * ChartRelationshipType registers no attribute under this key, unlike the keys that follow.
    */
   public static final String KEY_VISIBILITY = "visibility";

   /**
    * The keys from here to KEY_USER_ID_LAST_NUMERIC_VALUE appear, in this same order, as the
    * attribute names ChartRelationshipType adds.
    */
   public static final String KEY_STEREOTYPES = "stereotypes";

   public static final String KEY_TAGGED_VALUES = "taggedValues";

   public static final String KEY_QUALITY_SCORE = "qualityScore";

   public static final String KEY_QUALITY_REASON = "qualityReason";

   public static final String KEY_COMMENTS = "comments";

   public static final String KEY_DOCUMENTATION = "documentation";

   public static final String KEY_VOICES = "voices";

   public static final String KEY_REFERENCES = "references";

   public static final String KEY_TRANSIT_FROM = "transitFrom";

   public static final String KEY_TRANSIT_TO = "transitTo";

   public static final String KEY_PM_STATUS = "pmStatus";

   public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

   public static final String KEY_PM_PRIORITY = "pmPriority";

   public static final String KEY_PM_VERSION = "pmVersion";

   public static final String KEY_PM_ITERATION = "pmIteration";

   public static final String KEY_PM_PHASE = "pmPhase";

   public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

   public static final String KEY_PM_AUTHOR = "pmAuthor";

   public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

   public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

   public static final String KEY_USER_ID = "userID";

   public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

   /**
    * Stereotypes are returned as Attribute3 entries, while addStereotype, removeStereotype and
    * hasStereotype take plain names.
    */
   int getStereotypeCount();

   Attribute3[] getStereotypes();

   Iterator iterateStereotypes();

   int getTaggedValueCount();

   Attribute3[] getTaggedValues();

   Iterator iterateTaggedValues();

   int getQualityScore();

   /**
    * Comments are read as Association2 but added and removed as ClassifierDescriptor, so the
    * getters and the mutators use different types.
    */
   Association2[] getComments();

   Iterator iterateComments();

   int getVoiceCount();

   Association2[] getVoices();

   Iterator iterateVoices();

   void setVisibility(String value);

   String getVisibility();

   void addStereotype(String value);

   void removeStereotype(String value);

   void addComment(ClassifierDescriptor comment);

   void removeComment(ClassifierDescriptor comment);

   boolean hasStereotype(String stereotypeName);

   int getReferenceCount();

   String[] getTaggedValueNames();

   Iterator iterateReferences();

   Iterator iterateTransitTargets();

   ClassifierDescriptor[] getReferences();

   void setDocumentationText(String text);

   void setQualityReason(String reason);

   boolean hasTaggedValue(String name);

   int getCommentCount();

   String[] getTaggedValueKeys();

   Iterator iterateTaggedKeys();

   Iterator iterateFlags();

   ClassifierDescriptor[] getFlags();

   /**
    * Status is added as a Namespace2 object but can also be set by name through setPmStatus.
    */
   void addStatus(Namespace2 pmStatus);

   Namespace2 getStatus();

   void setQualityScoreValue(int newValue);

   /**
    * getPriority and setPriority use int, while getPmPriority and setPmPriority use strings;
    * getPmVersion returns int.
    */
   int getPriority();

   void setPmStatus(String s);

   String getDocumentation();

   /**
    * Parts, links and relations each have the full set of members: add, remove, get by index,
    * remove at index, count, iterator and array.
    */
   void addPart(Comment source);

   void removePart(Comment e);

   Comment getPart(int i);

   void removePartAt(int i);

   int getPartCount();

   Iterator iteratePartsA();

   Comment[] getParts();

   void setPmLastModified(String s);

   String getPmLastModified();

   void setPmDifficulty(String s);

   String getPmPhase();

   String formatLabel(boolean abbreviate);

   void addLink(Constraint2 item);

   void removeLink(Constraint2 item);

   Constraint2 getLink(int index);

   void removeLinkAt(int index);

   int getLinkCount();

   Iterator iterateLinks();

   Constraint2[] getLinks();

   void addRelation(Dependency rel);

   void removeRelation(Dependency pi);

   Dependency getRelation(int index);

   void removeRelationAt(int index);

   int getRelationCount();

   Iterator iterateRelations();

   Dependency[] getRelations();

   void setPmPhase(String phase);

   String getUserId();

   void setUserId(String userId);

   String getUserIdValue();

   /**
    * Single-valued pairs: each add method has a getter that returns one object, not an array or
    * iterator.
    */
   void addClassifier(Classifier3 claz);

   Classifier3 getClassifier();

   void addAnnotation(Classifier2 comment);

   Classifier2 getAnnotation();

   void addShape(ModelElementHolder modelElementHolder);

   ModelElementHolder getShape();

   void addNote(Behavior2 behaviorA);

   Behavior2 getNote();

   void addSlot(Association4 slot);

   Association4 getSlot();

   void addPort(Operation2 operation);

   Operation2 getPort();

   void addBehavior(AssociationElement bce);

   AssociationElement getBehavior();

   void setPmCreateDateTime(String dateTime);

   String getPmCreateDateTime();

   void setPmAuthor(String author);

   String getPmAuthor();

   void setPmIteration(String iteration);

   String getPmIteration();

   void setPmPriority(String pmPriority);

   String getPmPriority();

   void setPriority(int priority);

   int getPmVersion();

}
