/*
 * Declares the contract for a model element that extends Attribute3. It adds visibility values,
 * the shared key set plus a mapping key, and members for name, alias, display name, stereotypes,
 * tags, comments, behaviors, features, linked objects, descriptive strings, position and caption.
 * Collections use the add, remove, get by position, set position, count, iterator and array
 * pattern. Implementors hold all state, so this interface fixes only names and types.
 */
package app.model;

import java.util.Iterator;

public interface ModelElement63 extends Attribute3 {

	/**
	 * UNSPECIFIED is a value constant like the visibility strings, not a key.
	 */
	public static final String UNSPECIFIED = "Unspecified";

	/**
	 * The six visibility strings are values, not keys. VISIBILITY_PROTECTED_INTERNAL is the only
	 * one with a space, "protected internal".
	 */
	public static final String VISIBILITY_PRIVATE = "private";

	public static final String VISIBILITY_PROTECTED = "protected";

	public static final String VISIBILITY_PACKAGE = "package";

	public static final String VISIBILITY_PROTECTED_INTERNAL = "protected internal";

	public static final String VISIBILITY_INTERNAL = "internal";

	public static final String VISIBILITY_PUBLIC = "public";

	/**
	 * VISIBILITY_KEY is the key string visibility, and the visibility constants above are values
	 * to go with it.
	 */
	public static final String VISIBILITY_KEY = "visibility";

	/**
	 * From here to USER_ID_LAST_NUMERIC_VALUE_KEY the keys match, string for string, those in
	 * ExtendedModelElement9 and HibernateColumnMetadata.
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
	 * MAPPING_KEY, "mapping", is the one key here that none of the other element interfaces in
	 * this package declares.
	 */
	public static final String MAPPING_KEY = "mapping";

	/**
	 * Unlike HibernateColumnMetadata, this interface declares both setName and getName.
	 */
	public abstract void setName(String name);

	public abstract String getName();

	public abstract void setAlias(String alias);

	public abstract void setDisplayName(String displayName);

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

	/**
	 * iterateTags, iterateTagNames and iterateTagValues are separate raw iterators, so each yields
	 * Object elements that the caller must cast.
	 */
	public abstract Iterator iterateTags();

	public abstract ClassifierDescriptor[] getStereotypeArray();

	public abstract void setNamespace(String namespace);

	public abstract void setFullName(String fullName);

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
	 * Comments, behaviors and features each pair a set-position method with get by position,
	 * count, iterator and array accessors.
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
	 * getDocumentationText adds a boolean isSyntax argument beside the plain getDocumentation
	 * getter, and this interface does not define what the flag changes.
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
	 * Each of these pairs links to one object: the owner classifier, classifier, model, profile,
	 * base, context and scope.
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

	/**
	 * Description, source and target names, and location are plain strings, and this interface
	 * fixes no format for them.
	 */
	public abstract void setDescription(String description);

	public abstract String getDescription();

	public abstract void setSourceName(String sourceName);

	public abstract String getSourceName();

	public abstract void setTargetName(String targetName);

	public abstract String getTargetName();

	public abstract void setLocation(String location);

	public abstract String getLocation();

	public abstract void setPosition(int position);

	public abstract int getPosition();

	/**
	 * Caption, display name and getName are members this interface has and ExtendedModelElement9
	 * lacks. The child, attribute, property, connector and match members go the other way.
	 */
	public abstract void setCaption(String caption);

	public abstract String getCaption();

}
