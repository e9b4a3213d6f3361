/*
 * Contract for a model element's properties. String constants name its visibility values and
 * property keys, and abstract methods give access to its collections, references and scalar
 * values. Stereotypes, tagged values and parameter sets share one method pattern, and constraints,
 * behaviors and features share another. Comments, annotations, voices and references are read-only
 * here. The interface fixes no storage, so implementers decide how each collection is held and
 * what a null or out-of-range index does.
 */
package app.model;

import java.util.Iterator;

public abstract interface ModelElementProperties2
  extends ModelObject
{
  /**
   * Visibility values are literal texts: Unspecified starts with a capital, the rest are
   * lowercase, and protected internal contains a space.
   */
  public static final String visibilityUnspecified = "Unspecified";
  public static final String visibilityPrivate = "private";
  public static final String visibilityProtected = "protected";
  public static final String visibilityPackage = "package";
  public static final String visibilityProtectedInternal = "protected internal";
  public static final String visibilityInternal = "internal";
  public static final String visibilityPublic = "public";
  /**
   * These are property keys, and each value equals its constant's name.
   */
  public static final String actionType = "actionType";
  public static final String parameterSets = "parameterSets";
  public static final String effect = "effect";
  public static final String mustIsolate = "mustIsolate";
  public static final String leaf = "leaf";
  public static final String visibility = "visibility";
  public static final String stereotypes = "stereotypes";
  public static final String taggedValues = "taggedValues";
  /**
   * These names match, in the same order, the shared attributes that descriptor classes such as
   * UIMenubarMetadata register, from qualityScore through userIDLastNumericValue.
   */
  public static final String qualityScore = "qualityScore";
  public static final String qualityReason = "qualityReason";
  public static final String comments = "comments";
  public static final String documentation = "documentation";
  public static final String voices = "voices";
  public static final String references = "references";
  public static final String transitFrom = "transitFrom";
  public static final String transitTo = "transitTo";
  public static final String pmStatus = "pmStatus";
  public static final String pmDifficulty = "pmDifficulty";
  public static final String pmPriority = "pmPriority";
  public static final String pmVersion = "pmVersion";
  public static final String pmIteration = "pmIteration";
  public static final String pmPhase = "pmPhase";
  public static final String pmDiscipline = "pmDiscipline";
  public static final String pmAuthor = "pmAuthor";
  public static final String pmCreateDateTime = "pmCreateDateTime";
  public static final String pmLastModified = "pmLastModified";
  public static final String userID = "userID";
  public static final String userIDLastNumericValue = "userIDLastNumericValue";

  /**
   * Stereotype access follows a ten-method pattern: add, remove by value, get by index, remove by
   * index, replace all from an array, count, iterator, array form, first, and find by name.
   */
  public abstract void addStereotype(InputPin stereotype);

  public abstract void removeStereotype(InputPin stereotype);

  public abstract InputPin getStereotype(int index);

  public abstract void removeStereotypeAt(int index);

  public abstract void setStereotypes(InputPin[] stereotypeArray);

  public abstract int getStereotypeCount();

  /**
   * Iterators are raw types, so callers cast each element to InputPin.
   */
  public abstract Iterator getStereotypeIterator();

  public abstract InputPin[] getStereotypes();

  public abstract InputPin getFirstStereotype();

  public abstract InputPin findStereotype(String name);

  /**
   * Tagged values repeat the same ten-method pattern with ModelVocabulary elements.
   */
  public abstract void addTaggedValue(ModelVocabulary taggedValue);

  public abstract void removeTaggedValue(ModelVocabulary taggedValue);

  public abstract ModelVocabulary getTaggedValue(int index);

  public abstract void removeTaggedValueAt(int index);

  public abstract void setTaggedValues(ModelVocabulary[] taggedValueArray);

  public abstract int getTaggedValueCount();

  public abstract Iterator getTaggedValueIterator();

  public abstract ModelVocabulary[] getTaggedValues();

  public abstract ModelVocabulary getFirstTaggedValue();

  public abstract ModelVocabulary findTaggedValue(String name);

  /**
   * Parameter sets repeat it again with ProcessElement9.
   */
  public abstract void addParameterSet(ProcessElement9 parameterSet);

  public abstract void removeParameterSet(ProcessElement9 parameterSet);

  public abstract ProcessElement9 getParameterSet(int index);

  public abstract void removeParameterSetAt(int index);

  public abstract void setParameterSets(ProcessElement9[] parameterSetArray);

  public abstract int getParameterSetCount();

  public abstract Iterator getParameterSetIterator();

  public abstract ProcessElement9[] getParameterSets();

  public abstract ProcessElement9 getFirstParameterSet();

  public abstract ProcessElement9 findParameterSet(String name);

  /**
   * From here to getReferenceIterator, each group offers only a count, an array and an iterator,
   * with no add or remove.
   */
  public abstract int getCommentCount2();

  /**
   * Comments and annotations share the Attribute3 element type, and voices and references share
   * Association2.
   */
  public abstract Attribute3[] getComments3();

  public abstract Iterator getCommentIterator3();

  public abstract int getAnnotationCount();

  public abstract Attribute3[] getAnnotations();

  public abstract Iterator getAnnotationIterator();

  public abstract int getVoiceCount();

  public abstract Association2[] getVoices();

  public abstract Iterator getVoiceIterator();

  public abstract int getReferenceCount();

  public abstract Association2[] getReferences();

  public abstract Iterator getReferenceIterator();

  /**
   * The owner is typed as ModelObject, the interface this one extends.
   */
  public abstract void setOwner(ModelObject owner);

  public abstract ModelObject getOwner();

  /**
   * The getter declared here for the name is getName40.
   */
  public abstract void setName(String name);

  public abstract String getName40();

  /**
   * leaf, mustIsolate and actionType match the property keys of the same names above.
   */
  public abstract void setLeaf(boolean isLeaf);

  public abstract boolean isLeaf();

  public abstract void setMustIsolate(boolean isolate);

  public abstract boolean isMustIsolate();

  public abstract void setActionType(String type);

  public abstract String getActionType();

  /**
   * Effects are plain strings with add, remove, membership test, count, array and iterator, but no
   * index access.
   */
  public abstract void addEffect(String effectName);

  public abstract void removeEffect(String effectName);

  /**
   * Related elements are Stereotype objects with add, remove, iterator and array, but no count.
   */
  public abstract void addRelatedElement(Stereotype element);

  public abstract void removeRelatedElement(Stereotype element);

  public abstract boolean hasEffect(String effectName);

  public abstract int getEffectCount();

  public abstract String[] getEffects();

  public abstract Iterator getEffectIterator();

  public abstract Iterator getRelatedElementIterator();

  public abstract Stereotype[] getRelatedElements();

  /**
   * Tags mirror the effect methods: they are strings with a membership test.
   */
  public abstract void addTag(String tag);

  public abstract void removeTag(String tag);

  public abstract boolean hasTag(String tag);

  public abstract int getTagCount();

  public abstract String[] getTags();

  public abstract Iterator getTagIterator();

  /**
   * Peers are read-only, as an iterator or an array of Stereotype.
   */
  public abstract Iterator peerIterator();

  public abstract Stereotype[] getPeers();

  public abstract void setDiagram(Namespace2 diagram);

  public abstract Namespace2 getDiagram();

  /**
   * setOrder has no matching getter in this interface.
   */
  public abstract void setOrder(int order);

  /**
   * The quality score and reason are read-only here, and setDescription between them has no getter
   * in this interface.
   */
  public abstract int getQualityScore();

  public abstract void setDescription(String description);

  public abstract String getQualityReason();

  /**
   * Constraints use Comment elements and offer add, remove, get and remove by index, count,
   * iterator and array, without set, first or find.
   */
  public abstract void addConstraint(Comment constraint);

  public abstract void removeConstraint(Comment constraint);

  public abstract Comment getConstraint(int index);

  public abstract void removeConstraintAt(int index);

  public abstract int getConstraintCount();

  public abstract Iterator getConstraintIterator();

  public abstract Comment[] getConstraints();

  public abstract void setDocumentation(String text);

  public abstract String getDocumentation();

  /**
   * The setter is setTransitFrom2 while the getter is getTransitFrom, and no transitTo accessors
   * are declared here.
   */
  public abstract void setTransitFrom2(String value);

  public abstract String getTransitFrom();

  public abstract String describe(boolean flag);

  /**
   * Behaviors, as Constraint2, and features, as Dependency, follow the same seven-method pattern
   * as constraints.
   */
  public abstract void addBehavior(Constraint2 behavior);

  public abstract void removeBehavior(Constraint2 behavior);

  public abstract Constraint2 getBehavior(int index);

  public abstract void removeBehaviorAt(int index);

  public abstract int getBehaviorCount();

  public abstract Iterator getBehaviorIterator();

  public abstract Constraint2[] getBehaviors();

  public abstract void addFeature(Dependency feature);

  public abstract void removeFeature(Dependency feature);

  public abstract Dependency getFeature(int index);

  public abstract void removeFeatureAt(int index);

  public abstract int getFeatureCount();

  public abstract Iterator getFeatureIterator();

  public abstract Dependency[] getFeatures();

  /**
   * Source and target are plain strings rather than element references.
   */
  public abstract void setSource(String source);

  public abstract String getSource();

  public abstract void setTarget(String target);

  public abstract String getTarget();

  /**
   * Each of these seven setter and getter pairs holds a single typed reference, from namespace
   * through scope.
   */
  public abstract void setNamespace(Classifier3 namespace);

  public abstract Classifier3 getNamespace();

  public abstract void setClassifier(Classifier2 classifier);

  public abstract Classifier2 getClassifier();

  public abstract void setModel(ModelElementHolder model);

  public abstract ModelElementHolder getModel();

  public abstract void setProfile(Behavior2 profile);

  public abstract Behavior2 getProfile();

  public abstract void setBase(Association4 base);

  public abstract Association4 getBase();

  public abstract void setContext(Operation2 context);

  public abstract Operation2 getContext();

  public abstract void setScope(AssociationElement scope);

  public abstract AssociationElement getScope();

  /**
   * path, url, fileName and format are string properties with a plain setter and getter each.
   */
  public abstract void setPath(String path);

  public abstract String getPath();

  public abstract void setUrl(String url);

  public abstract String getUrl();

  public abstract void setFileName(String fileName);

  public abstract String getFileName();

  public abstract void setFormat(String format);

  public abstract String getFormat();

  /**
   * The position is an int property, and nothing here bounds its range.
   */
  public abstract void setPosition(int position);

  public abstract int getPosition();
}
