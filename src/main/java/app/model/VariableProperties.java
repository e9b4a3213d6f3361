/*
 * Declares property keys and the accessor contract for a variable model object that extends
 * ModelObject. Its keys are a subset of those in ActivityProperties2 plus FLOW_CONDITION. Its
 * methods cover kind and name, the attribute, port and link collections with their seven-method
 * shape, the wrapper-typed references, and the version, author, created, modified, priority and
 * container properties.
 */
package app.model;

import java.util.Iterator;

public interface VariableProperties
    extends ModelObject
{

  /**
   * Each key equals the string of the constant with the same name in ActivityProperties2; the
   * literals are repeated rather than referenced.
   */
  public static final String QUALITY_SCORE = "qualityScore";

  public static final String QUALITY_REASON = "qualityReason";

  public static final String COMMENTS = "comments";

  public static final String DOCUMENTATION = "documentation";

  public static final String VOICES = "voices";

  public static final String REFERENCES = "references";

  public static final String TRANSIT_FROM = "transitFrom";

  public static final String TRANSIT_TO = "transitTo";

  public static final String PM_STATUS = "pmStatus";

  public static final String PM_DIFFICULTY = "pmDifficulty";

  public static final String PM_PRIORITY = "pmPriority";

  public static final String PM_VERSION = "pmVersion";

  public static final String PM_ITERATION = "pmIteration";

  public static final String PM_PHASE = "pmPhase";

  public static final String PM_DISCIPLINE = "pmDiscipline";

  public static final String PM_AUTHOR = "pmAuthor";

  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

  public static final String PM_LAST_MODIFIED = "pmLastModified";

  public static final String USER_ID = "userID";

  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  /**
   * FLOW_CONDITION is the only key here that ActivityProperties2 does not share, and no accessor
   * below is named after it.
   */
  public static final String FLOW_CONDITION = "flowCondition";


  /**
   * setKind, getKind and setName leave out the public modifier, which changes nothing because
   * interface methods are implicitly public.
   */
  void setKind(int kind);


  int getKind();


  void setName(String name);


  public String getName();


  /**
   * Attributes, ports and links each use the seven-method collection shape, with Comment,
   * Constraint and Dependency as element types and a raw Iterator.
   */
  public void removeAttribute(Comment comment);


  public void addAttribute(Comment comment);


  public Comment getAttribute(int index);


  public void removeAttribute(int index);


  public int attributeCount();


  public Iterator attributeIterator();


  public Comment[] getAttributes();


  public void setAlias(String value);


  public String getAlias();


  public void setDocumentation(String value);


  public String getDocumentation();


  public String getDisplayName(boolean flag);


  public void removePort(Constraint port);


  public void addPort(Constraint port);


  public Constraint getPort(int index);


  public void removePort(int index);


  public int portCount();


  public Iterator portIterator();


  public Constraint[] getPorts();


  public void removeLink(Dependency link);


  public void addLink(Dependency link);


  public Dependency getLink(int index);


  public void removeLink(int index);


  public int linkCount();


  public Iterator linkIterator();


  public Dependency[] getLinks();


  public void setComment(String value);


  public String getComment();


  public void setDescription(String description);


  public String getDescription();


  /**
   * The reference setters take the same wrapper types as in ActivityProperties2, for example
   * ModelElementHolder for setVisibility.
   */
  public void setClassifier(Classifier3 classifier);


  public Classifier3 getClassifier();


  public void setNamespace(Classifier2 value);


  public Classifier2 getNamespace();


  public void setVisibility(ModelElementHolder value);


  public ModelElementHolder getVisibility();


  public void setOwnerElement(Behavior2 value);


  public Behavior2 getOwnerElement();


  public void setStereotype(Association4 value);


  public Association4 getStereotype();


  public void setMultiplicity(Operation2 value);


  public Operation2 getMultiplicity();


  public void setLocation(AssociationElement value);


  public AssociationElement getLocation();


  public void setVersion(String version);


  public String getVersion();


  /**
   * Author, created and modified are plain Strings, and no format is stated for them here.
   */
  public void setAuthor(String author);


  public String getAuthor();


  public void setCreated(String value);


  public String getCreated();


  public void setModified(String value);


  public String getModified();


  public void setPriority(int priority);


  public int getPriority();


  /**
   * The container may be any ModelObject; no narrower type is required.
   */
  public void setContainer(ModelObject container);


  public ModelObject getContainer();
}
