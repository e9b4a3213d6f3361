/*
 * Declares what a model object offers beyond ModelObject: collection accessors, single-valued
 * references, text and int properties, and string key constants. Collections follow one pattern of
 * count, array and raw Iterator, and the indexed lists (attributes, operations, parameters,
 * features) add get and removeAt by index alongside add and remove by object. Nothing here fixes
 * storage, ordering or null handling; implementors decide those.
 */
package app.model;

import java.util.Iterator;

public interface ModelElement14 extends ModelObject
{
   /**
    * Interface fields are implicitly public static final compile-time constants, so callers inline
    * these values and changing one means recompiling every user.
    */
   String deferrableEventsKey = "deferrableEvents";
   String entryKey = "entry";
   String exitKey = "exit";
   String doActivityKey = "doActivity";
   String stereotypesKey = "stereotypes";
   String taggedValuesKey = "taggedValues";
   String qualityScoreKey = "qualityScore";
   String qualityReasonKey = "qualityReason";
   String commentsKey = "comments";
   String documentationKey = "documentation";
   String voicesKey = "voices";
   String referencesKey = "references";
   String transitFromKey = "transitFrom";
   String transitToKey = "transitTo";
   /**
    * No accessor in this interface corresponds to the pm keys; here they exist only as names.
    */
   String pmStatusKey = "pmStatus";
   String pmDifficultyKey = "pmDifficulty";
   String pmPriorityKey = "pmPriority";
   String pmVersionKey = "pmVersion";
   String pmIterationKey = "pmIteration";
   String pmPhaseKey = "pmPhase";
   String pmDisciplineKey = "pmDiscipline";
   String pmAuthorKey = "pmAuthor";
   String pmCreateDateTimeKey = "pmCreateDateTime";
   String pmLastModifiedKey = "pmLastModified";
   /**
    * The value spells userID with a capital ID, unlike the constant's name, so lookups by value
    * must match that exact case.
    */
   String userIdKey = "userID";
   String userIdLastNumericValueKey = "userIDLastNumericValue";
   String internalTransitionsKey = "internalTransitions";

   /**
    * The iterators are raw, so their elements come back as Object and need a cast where they are
    * used.
    */
   int getDeferrableEventCount();

   Attribute3[] getDeferrableEvents();

   Iterator getDeferrableEventIterator();

   int getEntryCount();

   Attribute3[] getEntries();

   Iterator getEntryIterator();

   int getExitCount();

   /**
    * Exits and do-activities return Association2 arrays, while entries and deferrable events
    * return Attribute3.
    */
   Association2[] getExits();

   Iterator getExitIterator();

   int getDoActivityCount();

   Association2[] getDoActivities();

   Iterator getDoActivityIterator();

   void setTarget(TargetFacade target);

   TargetFacade getTarget();

   /**
    * Owner, target and source regions are three separate OwnerRegionFacade slots, each set on its
    * own.
    */
   void setOwnerRegion(OwnerRegionFacade region);

   OwnerRegionFacade getOwnerRegion();

   void setTargetRegion(OwnerRegionFacade region);

   OwnerRegionFacade getTargetRegion();

   void setSourceRegion(OwnerRegionFacade region);

   OwnerRegionFacade getSourceRegion();

   /**
    * Label and caption are write-only here, with no getters declared.
    */
   void setLabel(String label);

   void setCaption(String caption);

   /**
    * Subtypes can be added and removed, but this interface only lets supertypes be read.
    */
   void addSubtype(ClassifierDescriptor subtype);

   void removeSubtype(ClassifierDescriptor subtype);

   boolean hasTaggedValue(String name);

   int getSupertypeCount();

   String[] getStereotypeNames();

   Iterator getStereotypeIterator();

   Iterator getSupertypeIterator();

   ClassifierDescriptor[] getSupertypes();

   void addStereotype(String stereotype);

   void removeStereotype(String stereotype);

   boolean hasStereotype(String stereotype);

   int getTaggedValueCount();

   String[] getTaggedValueNames();

   Iterator getTaggedValueIterator();

   Iterator getSubtypeIterator();

   ClassifierDescriptor[] getSubtypes();

   void setNamespace(Namespace2 namespace);

   Namespace2 getNamespace();

   /**
    * Visibility is a bare int, and no allowed range is declared.
    */
   void setVisibility(int visibility);

   int getVisibility();

   void setAliasName(String aliasName);

   String getAliasName();

   /**
    * Attributes are typed Comment; get and removeAt take an index whose bounds the interface does
    * not declare.
    */
   void addAttribute(Comment attribute);

   void removeAttribute(Comment attribute);

   Comment getAttribute(int index);

   void removeAttributeAt(int index);

   int getAttributeCount();

   Iterator getAttributeIterator();

   Comment[] getAttributes();

   void setDocumentation(String documentation);

   String getDocumentation();

   void setHint(String hint);

   String getHint();

   /**
    * What the full flag changes in the returned text is left to implementors.
    */
   String getDescription(boolean full);

   /**
    * Operations use Constraint2 elements with the same add, remove and index pattern as
    * attributes.
    */
   void addOperation(Constraint2 operation);

   void removeOperation(Constraint2 operation);

   Constraint2 getOperation(int index);

   void removeOperationAt(int index);

   int getOperationCount();

   Iterator getOperationIterator();

   Constraint2[] getOperations();

   /**
    * Parameters use Dependency elements.
    */
   void addParameter(Dependency parameter);

   void removeParameter(Dependency parameter);

   Dependency getParameter(int index);

   void removeParameterAt(int index);

   int getParameterCount();

   Iterator getParameterIterator();

   Dependency[] getParameters();

   void setPackageName(String packageName);

   String getPackageName();

   void setClassifierName(String classifierName);

   String getClassifierName();

   void setClassifier(Classifier3 classifier);

   Classifier3 getClassifier();

   void setTemplate(Classifier2 template);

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
    * The uuid is a plain string, and no format is enforced here.
    */
   void setUuid(String uuid);

   String getUuid();

   void setSummary(String summary);

   String getSummary();

   void setUrl(String url);

   String getUrl();

   void setLocation(String location);

   String getLocation();

   void setPriority(int priority);

   int getPriority();

   /**
    * Features use FeatureRef elements with the same indexed pattern.
    */
   void addFeature(FeatureRef feature);

   void removeFeature(FeatureRef feature);

   FeatureRef getFeature(int index);

   void removeFeatureAt(int index);

   int getFeatureCount();

   Iterator getFeatureIterator();

   FeatureRef[] getFeatures();
}
