/*
 * Declares the contract of a model element that owns child elements, attributes, properties,
 * connectors, matches, stereotypes, tags, comments, behaviors and features, and that links to
 * single objects such as an owner classifier, model, profile and scope. Most collections follow
 * one pattern: add, remove, get by position, a count, an iterator and an array. The string
 * constants name the keys for these values. Implementors supply all storage, so this interface
 * fixes neither index bases nor the handling of nulls or duplicates.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedModelElement9 extends ModelObject {
	/**
	 * Each key constant is a string equal to its camel-case name. The same strings recur in
	 * sibling interfaces in this package, so renaming one here leaves the others unchanged.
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

	/**
	 * The descriptor classes in this package register pmStatus through pmDiscipline as
	 * ReferenceDefinition entries, but register pmAuthor, pmCreateDateTime and pmLastModified as
	 * plain AttributeDescriptor entries.
	 */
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

	/**
	 * The descriptors give this key code 5, the same as qualityScore, while userID gets 14.
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	/**
	 * The members from addChild to getChildByName let callers build and walk a tree of elements of
	 * this same interface type, with getParent as the upward link.
	 */
	public abstract void addChild(ExtendedModelElement9 newObject);

	public abstract void removeChild(ExtendedModelElement9 old);

	public abstract ExtendedModelElement9 getChild(int pos);

	public abstract void removeChildAt(int pos);

	public abstract void setChildren(ExtendedModelElement9[] children);

	public abstract int getChildCount();

	/**
	 * Iterators here are raw java.util.Iterator, so each element comes back as Object and must be
	 * cast by the caller.
	 */
	public abstract Iterator iterateChildren();

	public abstract ExtendedModelElement9[] getChildArray();

	public abstract ExtendedModelElement9 getParent();

	public abstract ExtendedModelElement9 getChildByName(String name);

	/**
	 * Attributes and properties both come back as Attribute3 arrays, and connectors and matches
	 * both come back as Association2 arrays. Each group has its own count, array and iterator
	 * members.
	 */
	public abstract int getAttributeCount();

	public abstract Attribute3[] getAttributeArray();

	public abstract Iterator iterateAttributes();

	public abstract int getPropertyCount();

	public abstract Attribute3[] getPropertyArray();

	public abstract Iterator iterateProperties();

	public abstract int getConnectorCount();

	public abstract Association2[] getConnectorArray();

	public abstract Iterator iterateConnectors();

	public abstract int getMatchCount();

	public abstract Association2[] getMatchArray();

	public abstract Iterator iterateMatches();

	public abstract void setName(String name);

	public abstract void setAlias(String alias);

	/**
	 * Stereotypes are added and removed as ClassifierDescriptor objects, while hasStereotype and
	 * getStereotypeNames work with plain name strings.
	 */
	public abstract void addStereotype(ClassifierDescriptor newObject);

	public abstract void removeStereotype(ClassifierDescriptor object);

	public abstract boolean hasStereotype(String name);

	public abstract int getStereotypeCount();

	public abstract String[] getStereotypeNames();

	public abstract Iterator iterateStereotypes();

	public abstract Iterator iterateTags();

	public abstract ClassifierDescriptor[] getStereotypeArray();

	public abstract void setNamespace(String namespace);

	public abstract void setFullName(String fullName);

	/**
	 * Tags mirror the stereotype members: hasTag tests by name, and names and values each have a
	 * separate iterator.
	 */
	public abstract boolean hasTag(String name);

	public abstract int getTagCount();

	public abstract String[] getTagNames();

	public abstract Iterator iterateTagNames();

	public abstract Iterator iterateTagValues();

	public abstract ClassifierDescriptor[] getTagArray();

	public abstract void setNamespaceOwner(Namespace2 namespaceOwner);

	public abstract Namespace2 getNamespaceOwner();

	public abstract void setQualityScore(int qualityScore);

	public abstract int getQualityScore();

	public abstract void setUrl(String url);

	public abstract String getUrl();

	/**
	 * Comments, behaviors and features share one shape: add, remove, get by position, a
	 * set-position method taking only an int, a count, an iterator and an array getter.
	 */
	public abstract void addComment(Comment newObject);

	public abstract void removeComment(Comment old);

	public abstract Comment getComment(int pos);

	public abstract void setCommentPosition(int position);

	public abstract int getCommentCount();

	public abstract Iterator iterateComments();

	public abstract Comment[] getComments();

	public abstract void setQualityReason(String qualityReason);

	public abstract String getQualityReason();

	public abstract void setDocumentation(String documentation);

	public abstract String getDocumentation();

	/**
	 * Unlike getDocumentation, this getter takes a boolean flag, and this interface leaves its
	 * effect to implementors.
	 */
	public abstract String getDocumentationText(boolean isSyntax);

	public abstract void addBehavior(Constraint2 newObject);

	public abstract void removeBehavior(Constraint2 old);

	public abstract Constraint2 getBehavior(int pos);

	public abstract void setBehaviorPosition(int position);

	public abstract int getBehaviorCount();

	public abstract Iterator iterateBehaviors();

	public abstract Constraint2[] getBehaviors();

	public abstract void addFeature(Dependency newObject);

	public abstract void removeFeature(Dependency old);

	public abstract Dependency getFeature(int pos);

	public abstract void setFeaturePosition(int position);

	public abstract int getFeatureCount();

	public abstract Iterator iterateFeatures();

	public abstract Dependency[] getFeatures();

	public abstract void setPath(String path);

	public abstract String getPath();

	public abstract void setFormat(String format);

	public abstract String getFormat();

	/**
	 * From here to the end, each setter and getter pair holds either one linked object or one
	 * plain value.
	 */
	public abstract void setOwnerClassifier(Classifier3 ownerClassifier);

	public abstract Classifier3 getOwnerClassifier();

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

	public abstract void setDescription(String description);

	public abstract String getDescription();

	public abstract void setSourceName(String sourceName);

	public abstract String getSourceName();

	public abstract void setTargetName(String targetName);

	public abstract String getTargetName();

	public abstract void setLocation(String location);

	public abstract String getLocation();

	/**
	 * Position is a plain int, and this interface sets no range for it.
	 */
	public abstract void setPosition(int position);

	public abstract int getPosition();
}
