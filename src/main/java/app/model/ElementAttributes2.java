/*
 * Declares the attribute contract for a model element. It holds string keys for stored properties
 * and, for each property, either count, array and Iterator accessors for collections or a plain
 * setter and getter for single values. No state lives here; implementing classes store it. The
 * keys match attribute names that DeepHistoryProfile registers.
 */
package app.model;

import java.util.Iterator;

/**
 * Main element attributes.
 */
public interface ElementAttributes2 extends ModelObject {
	/**
	 * The keys from qualityScore to userIDLastNumericValue repeat, in the same order, the
	 * attribute names DeepHistoryProfile registers. Renaming one here without the other leaves the
	 * two out of step.
	 */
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
	 * This key is declared only here, not in TypedElementAttributes.
	 */
	public static final String KEY_CHECK_CONSTRAINT = "checkConstraint";

	/**
	 * Each collection comes in three views: a count, an array and a raw Iterator. The Iterator is
	 * untyped, so callers must cast each element to the expected type.
	 */
	public int getAttributeCount();
	public Attribute3[] getAttributes();
	public Iterator attributeIterator();
	/**
	 * A second attribute view with its own count, array and iterator. The interface does not say
	 * how it differs from the first, so check implementing classes before choosing one.
	 */
	public int getAttributeCount2();
	public Attribute3[] getAttributes2();
	public Iterator attributeIterator2();
	public int getEventCount();
	public Association2[] getEvents();
	public Iterator eventIterator();
	public int getEventCount2();
	public Association2[] getEvents2();
	public Iterator eventIterator2();
	public void setQualityScore(int score);
	public int getQualityScore();
	public void setQualityReason(String reason);
	public String getQualityReason();
	/**
	 * Comments, constraints and references share one shape: add, remove, get by index, set a
	 * position, count, iterate and array.
	 */
	public void addComment(Comment comment);
	public void removeComment(Comment comment);
	public Comment getComment(int index);
	public void setCommentPosition(int position);
	public int getCommentCount();
	public Iterator commentIterator();
	public Comment[] getComments();
	public void setDocumentation(String documentation);
	public String getDocumentation();
	public void setTransitFrom(String transitFrom);
	public String getTransitFrom();
	public String getDocumentationFormatted(boolean folder);
	public void addConstraint(Constraint2 constraint);
	public void removeConstraint(Constraint2 constraint);
	public Constraint2 getConstraint(int index);
	public void setConstraintPosition(int position);
	public int getConstraintCount();
	public Iterator constraintIterator();
	public Constraint2[] getConstraints();
	public void addReference(Dependency reference);
	public void removeReference(Dependency reference);
	public Dependency getReference(int index);
	public void setReferencePosition(int position);
	public int getReferenceCount();
	public Iterator referenceIterator();
	public Dependency[] getReferences();
	public void setUserId(String userID);
	public String getUserId();
	public void setUserIdLastNumericValue(String userIDLastNumericValue);
	public String getUserIdLastNumericValue();
    /**
     * From here on, each property is a single value with a setter taking the new value and a
     * getter of the same type.
     */
    public void setNamespace(Classifier3 newNamespace);
    public Classifier3 getNamespace();
    public void setClassifier(Classifier2 newClassifier);
    public Classifier2 getClassifier();
    public void setModel(ModelElementHolder newModel);
    public ModelElementHolder getModel();
    public void setProfile(Behavior2 newProfile);
    public Behavior2 getProfile();
    public void setBase(Association4 newBase);
    public Association4 getBase();
    public void setContext(Operation2 newContext);
    public Operation2 getContext();
    public void setScope(AssociationElement newScope);
    public AssociationElement getScope();
    public void setUrl(String newUrl);
    public String getUrl();
    public void setFormat(String newFormat);
    public String getFormat();
    public void setPath(String newPath);
    public String getPath();
    public void setFileName(String newFileName);
    public String getFileName();
    public void setPosition(int newPosition);
    public int getPosition();
    public void setDescription(String newDescription);
    public String getDescription();
}
