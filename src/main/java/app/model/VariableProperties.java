package app.model;

import java.util.Iterator;

/**
 * Declares property-name constants and accessors for a variable. ProcessElementProxy provides an
 * implementation of the same accessor names.
 */
public interface VariableProperties
    extends ModelObject
{

  /**
   * The values here must equal the names registered in WorkflowVariableDescriptor, such as
   * "qualityScore".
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

  public static final String FLOW_CONDITION = "flowCondition";


  void setKind(int paramInt);


  int getKind();


  void setName(String paramString);


  public String getName();


  public void removeAttribute(Comment paramComment);


  public void addAttribute(Comment paramComment);


  /**
   * Index-based methods expect 0 <= index < attributeCount(). The ports, links and tags use their
   * own counts in the same way.
   */
  public Comment getAttribute(int paramInt);


  /**
   * Removing by index is equivalent to removing the element that getAttribute returns for that
   * index.
   */
  public void removeAttribute(int paramInt);


  public int attributeCount();


  public Iterator attributeIterator();


  /**
   * May return null rather than an empty array, depending on the backing collection.
   */
  public Comment[] getAttributes();


  public void setAlias(String paramString);


  public String getAlias();


  public void setDocumentation(String paramString);


  public String getDocumentation();


  public String getDisplayName(boolean paramBoolean);


  public void removePort(Constraint paramConstraint);


  public void addPort(Constraint paramConstraint);


  public Constraint getPort(int paramInt);


  public void removePort(int paramInt);


  public int portCount();


  public Iterator portIterator();


  public Constraint[] getPorts();


  public void removeLink(Dependency paramDependency);


  public void addLink(Dependency paramDependency);


  public Dependency getLink(int paramInt);


  public void removeLink(int paramInt);


  public int linkCount();


  public Iterator linkIterator();


  public Dependency[] getLinks();


  public void setComment(String paramString);


  public String getComment();


  public void setDescription(String paramString);


  public String getDescription();


  /**
   * Passing null clears the reference. A non-null value must be the wrapper type that the
   * implementing class casts to.
   */
  public void setClassifier(Classifier3 paramClassifier);


  public Classifier3 getClassifier();


  public void setNamespace(Classifier2 paramClassifier);


  public Classifier2 getNamespace();


  public void setVisibility(ModelElementHolder paramModelElement);


  public ModelElementHolder getVisibility();


  public void setOwnerElement(Behavior2 paramValidator);


  public Behavior2 getOwnerElement();


  public void setStereotype(Association4 paramProperty);


  public Association4 getStereotype();


  public void setMultiplicity(Operation2 paramOperation);


  public Operation2 getMultiplicity();


  public void setLocation(AssociationElement paramAssociationElement);


  public AssociationElement getLocation();


  public void setVersion(String paramString);


  public String getVersion();


  public void setAuthor(String paramString);


  public String getAuthor();


  public void setCreated(String paramString);


  public String getCreated();


  public void setModified(String paramString);


  public String getModified();


  public void setPriority(int paramInt);


  public int getPriority();


  /**
   * Passing null clears the container.
   */
  public void setContainer(ModelObject paramComponentBase);


  public ModelObject getContainer();
}
