/*
 * Declares the property contract of a model element: fixed key strings and visibility names as
 * constants, plus accessors for stereotypes, tagged values, comments, voices, generalizations,
 * attributes, operations, parameters and a run of single-valued properties. Most multi-valued
 * properties are exposed three ways, as a count, an array and an Iterator, so a caller can size,
 * copy or stream them. Attributes, operations and parameters can also be fetched and removed by
 * index. Visibility can be read and written either as a string or as an int.
 */
package app.model;

import java.util.Iterator;

/**
* base model element properties
*/
public interface ElementProperties11 extends ModelObject
{
   public static final String UNSPECIFIED = "Unspecified";
   /**
    * Six visibility names as literal strings; one of them, "protected internal", contains a space.
    */
   public static final String VISIBILITY_PRIVATE = "private";
   public static final String VISIBILITY_PROTECTED = "protected";
   public static final String VISIBILITY_PACKAGE = "package";
   public static final String VISIBILITY_PROTECTED_INTERNAL = "protected internal";
   public static final String VISIBILITY_INTERNAL = "internal";
   public static final String VISIBILITY_PUBLIC = "public";
   /**
    * Key strings for named element properties. Several hold the same text as the *_KEY constants
    * in ExtendedElementProperties, for example QUALITY_SCORE and QUALITY_SCORE_KEY are both
    * "qualityScore", so a change to one must be matched in the other to keep the keys aligned.
    */
   public static final String MUST_ISOLATE = "mustIsolate";
   public static final String LEAF_KEY = "leaf";
   public static final String VISIBILITY_KEY = "visibility";
   public static final String STEREOTYPES_KEY = "stereotypes";
   public static final String TAGGED_VALUES_KEY = "taggedValues";
   public static final String QUALITY_SCORE = "qualityScore";
   public static final String QUALITY_REASON = "qualityReason";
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
   public static final String USER_ID = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   public static final String JOIN_SPEC_KEY = "joinSpec";
   public static final String COMBINE_DUPLICATE_KEY = "combineDuplicate";

   int getMustIsolate();

   Attribute3[] getStereotypes();

   Iterator iterateStereotypes();

   int getTaggedValueCount();

   Attribute3[] getTaggedValues();

   Iterator iterateTaggedValues();

   int getCommentCount();

   Association2[] getComments();

   Iterator iterateComments();

   int getVoiceCount();

   Association2[] getVoices();

   Iterator iterateVoices();

   void setAbstract(boolean flag);

   boolean isLeaf();

   void setLeaf(boolean flag);

   boolean isAbstract();

   /**
    * Visibility has two setters, this one taking a name string and a later one taking an int; by
    * type, the string reads back through getVisibility() and the int through getVisibilityValue().
    */
   void setVisibility(String visibility);

   String getVisibility();

   void setName(String name);

   void setAlias(String name);

   /**
    * Generalizations are changed one ClassifierDescriptor at a time; supertypes and subtypes, also
    * typed ClassifierDescriptor, are only readable in this interface.
    */
   void addGeneralization(ClassifierDescriptor generalization);

   void removeGeneralization(ClassifierDescriptor generalization);

   boolean hasTaggedValue(String name);

   int getSupertypeCount();

   String[] getStereotypeNames();

   Iterator getSubtypeIterator();

   Iterator getSupertypeIterator();

   ClassifierDescriptor[] getSupertypes();

   /**
    * Stereotypes are removed and tested by name, whereas getStereotypes() yields Attribute3
    * objects.
    */
   void removeStereotype(String name);

   void setAliasName(String value);

   boolean hasStereotype(String name);

   int getTaggedValueDefinitionCount();

   String[] getBaseTypeNames();

   Iterator getTaggedValueDefinitionIterator();

   Iterator getOperationIterator();

   ClassifierDescriptor[] getSubtypes();

   void setPackage(Namespace2 owner);

   Namespace2 getPackage();

   void setVisibility(int value);

   int getVisibilityValue();

   void setSummary(String summary);

   String getAliasName();

   /**
    * Attributes are typed as Comment and, like operations (Constraint) and parameters (Dependency)
    * below, can be fetched and removed either by object or by index.
    */
   void addAttribute(Comment attribute);

   void removeAttribute(Comment attribute);

   Comment getAttribute(int index);

   void removeAttributeAt(int index);

   int getAttributeCount();

   Iterator getAttributeIterator();

   Comment[] getAttributes();

   void setNamespace(String value);

   String getNamespace();

   void setDescription(String value);

   String getDescription();

   String getDescriptionText(boolean flag);

   void addOperation(Constraint operation);

   void removeOperation(Constraint operation);

   Constraint getOperation(int index);

   void removeOperationAt(int index);

   int getOperationCount();

   Iterator iterateOperations();

   Constraint[] getOperations();

   void addParameter(Dependency parameter);

   void removeParameter(Dependency parameter);

   Dependency getParameter(int index);

   void removeParameterAt(int index);

   int getParameterCount();

   Iterator getParameterIterator();

   Dependency[] getParameters();

   void setFullName(String value);

   String getFullName();

   void setUuid(String value);

   String getUuid();

   /**
    * Seven object-valued properties follow, each as a setter and getter pair with a distinct type.
    * ExtendedElementProperties uses the same seven types, in the same order, for its PM difficulty
    * through PM author properties.
    */
   void setClassifier(Classifier3 theClassifier);

   Classifier3 getClassifier();

   void setTemplate(Classifier2 theTemplate);

   Classifier2 getTemplate();

   void setState(ModelElementHolder state);

   ModelElementHolder getState();

   void setCreator(Behavior2 creator);

   Behavior2 getCreator();

   void setNotation(Association4 notation);

   Association4 getNotation();

   void setStyle(Operation2 style);

   Operation2 getStyle();

   void setLayout(AssociationElement layout);

   AssociationElement getLayout();

   /**
    * Two setters take a summary string, setSummary and setSummary2, while getSummary is the only
    * summary getter here.
    */
   void setSummary2(String value);

   String getUrl();

   void setUrl(String value);

   String getSummary();

   void setLocation(String value);

   String getLocation();

   void setCaption(String value);

   String getHint();

   void setPriority(int value);

   int getPriority();

   void setHint(String value);

   String getFeature();

   void setRoot(boolean value);

   boolean isRoot();
}
