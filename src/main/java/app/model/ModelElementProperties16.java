/*
 * Declares the contract for an element that carries quality fields, comments, documentation with a
 * separate plain variant, behaviors, features, linked objects, descriptive strings, a position and
 * a collection of ElementPropertyView objects. Unlike its sibling interfaces it has no name,
 * stereotype or tag members. Its key list starts at qualityScore and adds PROPERTIES_KEY.
 * Collections follow the add, remove, get, set position, count, iterate and array pattern.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementProperties16 extends ModelObject {
	/**
	 * From qualityScore onward the keys match those of the sibling interfaces, but stereotypes and
	 * taggedValues are absent here.
	 */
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
	 * PROPERTIES_KEY, "properties", is the one key among the shown interfaces that only this one
	 * declares.
	 */
	public static final String PROPERTIES_KEY = "properties";

	public abstract void setQualityScore(int qualityScore);

	public abstract int getQualityScore();

	public abstract void setQualityReason(String qualityReason);

	public abstract String getQualityReason();

	public abstract void addComment(Comment newObject);

	public abstract void removeComment(Comment old);

	public abstract Comment getComment(int pos);

	public abstract void setCommentPosition(int position);

	public abstract int getCommentCount();

	public abstract Iterator iterateComments();

	public abstract Comment[] getComments();

	/**
	 * Documentation and documentationPlain each have their own setter and getter.
	 * getDocumentationText adds a boolean flag whose effect is left to implementors.
	 */
	public abstract void setDocumentation(String documentation);

	public abstract String getDocumentation();

	public abstract void setDocumentationPlain(String documentationPlain);

	public abstract String getDocumentationPlain();

	public abstract String getDocumentationText(boolean isSyntax);

	/**
	 * Behaviors are Constraint2 objects and features are Dependency objects. Each collection has a
	 * set-position method that takes only an int.
	 */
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

	/**
	 * Path and format are plain string pairs, as they are in ExtendedModelElement9 and
	 * ModelElement63.
	 */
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
	 * URL, description, and source and target names are plain strings, and this interface fixes no
	 * format for them.
	 */
	public abstract void setUrl(String url);

	public abstract String getUrl();

	public abstract void setDescription(String description);

	public abstract String getDescription();

	public abstract void setSourceName(String sourceName);

	public abstract String getSourceName();

	public abstract void setTargetName(String targetName);

	public abstract String getTargetName();

	/**
	 * Position is a plain int, and this interface sets no range for it.
	 */
	public abstract void setPosition(int position);

	public abstract int getPosition();

	/**
	 * Property views are the last collection. They are ElementPropertyView objects added and
	 * removed one at a time, read by position, counted, iterated as raw Objects or returned as an
	 * array, with setPropertyPosition as the int position setter.
	 */
	public abstract void addPropertyView(ElementPropertyView newObject);

	public abstract void removePropertyView(ElementPropertyView old);

	public abstract ElementPropertyView getPropertyView(int pos);

	public abstract void setPropertyPosition(int position);

	public abstract int getPropertyViewCount();

	public abstract Iterator iteratePropertyViews();

	public abstract ElementPropertyView[] getPropertyViews();

}
