package app.model;

import java.util.Iterator;

/**
 * Contract for project elements: string property keys plus accessors for a resource, parameter
 * bindings, a component holder, a quality score and reason, comments, documentation, references,
 * transit links, project management fields and a user id. Collection members share one accessor
 * shape, and the project management fields are typed to various model classes.
 */
public interface ProjectElement18 extends ModelObject
{
  /**
   * Many of these key values are the lower camel case property names of accessor pairs below, such
   * as resource for setResource and getResource.
   */
  public final static String RESOURCE = "resource";

  public final static String PARAMETER_BINDINGS = "parameterBindings";

  public final static String RESOURCE_ASSIGNMENT_EXPRESSION = "resourceAssignmentExpression";

  public final static String QUALITY_SCORE = "qualityScore";

  public final static String QUALITY_REASON = "qualityReason";

  public final static String COMMENTS = "comments";

  public final static String DOCUMENTATION = "documentation";

  public final static String VOICES = "voices";
  
  public final static String REFERENCES = "references";

  public final static String TRANSIT_FROM = "transitFrom";
  
  public final static String TRANSIT_TO = "transitTo";

  /**
   * Project management keys, each with a pm prefix in its value; most have a typed setter and
   * getter below.
   */
  public final static String PM_STATUS = "pmStatus";
  public final static String PM_DIFFICULTY = "pmDifficulty";
  public final static String PM_PRIORITY = "pmPriority";
  public final static String PM_VERSION = "pmVersion";
  public final static String PM_ITERATION = "pmIteration";
  public final static String PM_PHASE = "pmPhase";
  public final static String PM_DISCIPLINE = "pmDiscipline";
  public final static String PM_AUTHOR = "pmAuthor";
  public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public final static String PM_LAST_MODIFIED = "pmLastModified";
  public final static String USER_ID = "userID";
  public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  
  public void setResource(Resource resource);

  public Resource getResource();

  /**
   * Parameter bindings, and further down comments, references and transitFrom links, follow one
   * list shape: add, remove by object, get and remove by index, count, iterator and array.
   */
  public void addParameterBinding(ParameterBinding parameterBinding);

  public void removeParameterBinding(ParameterBinding parameterBinding);

  public ParameterBinding getParameterBinding(int index);

  public void removeParameterBindingAt(int index);

  public int getParameterBindingCount();

  public Iterator getParameterBindingIterator();

  public ParameterBinding[] getParameterBindings();

  /**
   * The component holder has no matching key constant.
   */
  public void setComponentHolder(ComponentHolder componentHolder);

  public ComponentHolder getComponentHolder();

  public void setQualityScore(int qualityScore);

  public int getQualityScore();

  public void setQualityReason(String qualityReason);

  public String getQualityReason();

  public void addComment(Comment comment);

  public void removeComment(Comment comment);

  public Comment getComment(int index);

  public void removeCommentAt(int index);

  public int getCommentCount();

  public Iterator getCommentIterator();

  public Comment[] getComments();

  public void setDocumentation(String documentation);

  public String getDocumentation();

  /**
   * Documentation is reached in three forms through separate accessors: the stored text, a plain
   * form, and a formatted form chosen by the rich flag.
   */
  public void setDocumentationPlain(String plain);

  public String getDocumentationPlain();

  public String getDocumentationFormatted(boolean rich);

  public void addReference(Constraint reference);

  public void removeReference(Constraint reference);

  public Constraint getReference(int index);

  public void removeReferenceAt(int index);

  public int getReferenceCount();

  public Iterator getReferenceIterator();

  public Constraint[] getReferences();

  /**
   * transitFrom exists both as a list of Reference objects and, below, as a single String with its
   * own setter and getter; the accessors share a base name but differ in type.
   */
  public void addTransitFrom(Reference transitFrom);
  
  public void removeTransitFrom(Reference transitFrom);
  
  public Reference getTransitFrom(int index);
  
  public void removeTransitFromAt(int index);
  
  public int getTransitFromCount();
  
  public java.util.Iterator getTransitFromIterator();
  
  public Reference[] getTransitFromArray();

  public void setTransitTo(String transitTo);
  
  public String getTransitTo();
  
  public void setTransitFrom(String transitFrom);
  
  public String getTransitFrom();
  
  /**
   * Each project management accessor takes and returns a different model type, so a setter accepts
   * only objects of its specific type.
   */
  public void setPmDifficulty(Classifier3 pmDifficulty);

  public Classifier3 getPmDifficulty();

  public void setPmPriority(Classifier2 pmPriority);

  public Classifier2 getPmPriority();

  public void setPmVersion(ModelElementHolder pmVersion);
  
  public ModelElementHolder getPmVersion();
  
  public void setPmIteration(Behavior2 pmIteration);
  
  public Behavior2 getPmIteration();

  public void setPmPhase(Association4 pmPhase);
  
  public Association4 getPmPhase();

  public void setPmDiscipline(Operation2 pmDiscipline);
  
  public Operation2 getPmDiscipline();

  public void setPmAuthor(AssociationElement pmAuthor);
  
  public AssociationElement getPmAuthor();

  public void setPmCreateDateTime(String pmCreateDateTime);
  
  public String getPmCreateDateTime();

  public void setPmLastModified(String pmLastModified);
  
  public String getPmLastModified();

  public void setUserId(String pmUserId);
  
  public String getUserId();
  
  /**
   * The user id has three parts: the id string, its last numeric value held as a String, and a
   * separate int numeric suffix with no key constant of its own.
   */
  public void setUserIdLastNumericValue(String userIDLastNumericValue);

  public String getUserIdLastNumericValue();

  public void setUserIdNumericSuffix(int numericSuffix);

  public int getUserIdNumericSuffix();
}
