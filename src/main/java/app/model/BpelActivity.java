package app.model;

import java.util.Iterator;

/**
 * BPEL Activity.
 */
public interface BpelActivity extends ModelObject {

  /** Property key for implementation. */
  public static final String IMPLEMENTATION = "implementation";
  /** Property key for qualityScore. */
  public static final String QUALITY_SCORE = "qualityScore";
  /** Property key for qualityReason. */
  public static final String QUALITY_REASON = "qualityReason";
  /** Property key for comments. */
  public static final String COMMENTS = "comments";
  /** Property key for documentation. */
  public static final String DOCUMENTATION = "documentation";
  /** Property key for voices. */
  public static final String VOICES = "voices";
  /** Property key for references. */
  public static final String REFERENCES = "references";
  /** Property key for transitFrom. */
  public static final String TRANSIT_FROM = "transitFrom";
  /** Property key for transitTo. */
  public static final String TRANSIT_TO = "transitTo";
  /** Property key for pmStatus. */
  public static final String PM_STATUS = "pmStatus";
  /** Property key for pmDifficulty. */
  public static final String PM_DIFFICULTY = "pmDifficulty";
  /** Property key for pmPriority. */
  public static final String PM_PRIORITY = "pmPriority";
  /** Property key for pmVersion. */
  public static final String PM_VERSION = "pmVersion";
  /** Property key for pmIteration. */
  public static final String PM_ITERATION = "pmIteration";
  /** Property key for pmPhase. */
  public static final String PM_PHASE = "pmPhase";
  /** Property key for pmDiscipline. */
  public static final String PM_DISCIPLINE = "pmDiscipline";
  /** Property key for pmAuthor. */
  public static final String PM_AUTHOR = "pmAuthor";
  /** Property key for pmCreateDateTime. */
  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  /** Property key for pmLastModified. */
  public static final String PM_LAST_MODIFIED = "pmLastModified";
  /** Property key for userID. */
  public static final String USER_ID = "userID";
  /** Property key for userIDLastNumericValue. */
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  /** Property key for inputs. */
  public static final String INPUTS = "inputs";
  /** Property key for outputs. */
  public static final String OUTPUTS = "outputs";
  /** Property key for uri. */
  public static final String URI = "uri";
  /** Property key for service. */
  public static final String SERVICE = "service";
  /** Property key for port. */
  public static final String PORT = "port";
  /** Property key for operationProperty. */
  public static final String OPERATION_PROPERTY = "operationProperty";
  /** Property key for authentication. */
  public static final String AUTHENTICATION = "authentication";
  /** Authentication mode value: default. */
  public static final int DEFAULT_MODE = 0;
  /** Authentication mode value: alternate. */
  public static final int ALTERNATE_MODE = 1;
  /** Property key for userName. */
  public static final String USER_NAME = "userName";
  /** Property key for password. */
  public static final String PASSWORD = "password";
  /** Property key for wsdlNamespace. */
  public static final String WSDL_NAMESPACE = "wsdlNamespace";
  /** Property key for endPoint. */
  public static final String END_POINT = "endPoint";
  /** Property key for instantiate. */
  public static final String INSTANTIATE = "instantiate";
  /** Property key for inMessage. */
  public static final String IN_MESSAGE = "inMessage";
  /** Property key for outMessage. */
  public static final String OUT_MESSAGE = "outMessage";
  /** Property key for partnerLink. */
  public static final String PARTNER_LINK = "partnerLink";
  /** Property key for operation. */
  public static final String OPERATION = "operation";
  /** Property key for inputVariable. */
  public static final String INPUT_VARIABLE = "inputVariable";
  /** Property key for outputVariable. */
  public static final String OUTPUT_VARIABLE = "outputVariable";
  /** Property key for correlations. */
  public static final String CORRELATIONS = "correlations";

  /**
   * Adds an input.
   * @param input the input
   */
  public void addInput(BpelParameter input);

  /**
   * Removes an input.
   * @param input the input
   */
  public void removeInput(BpelParameter input);

  /**
   * Gets an input.
   * @param idx the index
   */
  public BpelParameter getInputAt(int idx);

  /**
   * Removes an input.
   * @param idx the index
   */
  public void removeInputAt(int idx);

  /**
   * Sets a list of inputs.
   * @param elementList a list of inputs
   */
  public void setInputs(BpelParameter[] elementList);

  /**
   * Gets the size of the list of inputs.
   * @return the size of the list of inputs
   */
  public int getInputCount();

  /**
   * Iterates the list of inputs.
   * @return an iterator of inputs
   */
  public Iterator iterateInputs();

  /**
   * Gets the list of inputs.
   * @return a list of inputs
   */
  public BpelParameter[] getInputs();

  /**
   * Gets the first input.
   * @return the input
   */
  public BpelParameter getFirstInput();

  /**
   * Finds a uniquely named input.
   * @param uniqueName the unique name of the input
   * @return the input
   */
  public BpelParameter findInput(String uniqueName);

  /**
   * Adds an inputVariable.
   * @param inputVariable the variable
   */
  public void addInputVariable(BpelVariable inputVariable);
  /**
   * Removes an inputVariable.
   * @param inputVariable the variable
   */
  public void removeInputVariable(BpelVariable inputVariable);
  /**
   * Gets an inputVariable.
   * @param idx the index
   */
  public BpelVariable getInputVariableAt(int idx);
  /**
   * Removes an inputVariable.
   * @param idx the index
   */
  public void removeInputVariableAt(int idx);
  /**
   * Sets a list of inputVariable.
   * @param elementList a list of inputVariable
   */
  public void setInputVariables(BpelVariable[] elementList);
  /**
   * Gets the size of the list of inputVariable.
   * @return the size of the list of inputVariable
   */
  public int getInputVariableCount();
  /**
   * Iterates the list of inputVariable.
   * @return an iterator of inputVariable
   */
  public Iterator iterateInputVariables();
  /**
   * Gets the list of inputVariable.
   * @return a list of inputVariable
   */
  public BpelVariable[] getInputVariables();
  /**
   * Gets the first inputVariable.
   * @return the variable
   */
  public BpelVariable getFirstInputVariable();
  /**
   * Finds a uniquely named inputVariable.
   * @param uniqueName the unique name of inputVariable
   * @return the variable
   */
  public BpelVariable findInputVariable(String uniqueName);

  /**
   * Sets the parent.
   * @param parent the parent
   */
  public void setParent(ModelObject parent);
  /**
   * Gets the parent.
   * @return the parent
   */
  public ModelObject getParent();

  /**
   * Sets the parentDepth.
   * @param parentDepth the parentDepth
   */
  public void setParentDepth(int parentDepth);
  /**
   * Gets the parentDepth.
   * @return the parentDepth
   */
  public int getParentDepth();

  /**
   * Sets the parentName.
   * @param parentName the parentName
   */
  public void setParentName(String parentName);
  /**
   * Gets the parentName.
   * @return the parentName
   */
  public String getParentName();

  /**
   * Adds a fault.
   * @param fault the fault
   */
  public void addFault(Comment fault);
  /**
   * Removes a fault.
   * @param fault the fault
   */
  public void removeFault(Comment fault);
  /**
   * Gets a fault.
   * @param idx the index
   * @return the fault at the given index.
   */
  public Comment getFaultAt(int idx);
  /**
   * Removes a fault.
   * @param idx the index
   */
  public void removeFaultAt(int idx);
  /**
   * Gets the size of the list of faults.
   * @return the size of the list of faults
   */
  public int getFaultCount();
  /**
   * Iterates the list of faults.
   * @return an iterator of faults
   */
  public Iterator iterateFaults();
  /**
   * Gets the list of faults.
   * @return a list of faults
   */
  public Comment[] getFaults();
  /**
   * Sets the fault label.
   * @param faultLabel the label
   */
  public void setFaultLabel(String faultLabel);
  /**
   * Gets the fault label.
   * @return the faultLabel
   */
  public String getFaultLabel();
  /**
   * Sets the faultDetail.
   * @param faultDetail the faultDetail
   */
  public void setFaultDetail(String faultDetail);
  /**
   * Gets the faultDetail.
   * @return the faultDetail
   */
  public String getFaultDetail();
  /**
   * Returns the fault as text.
   * @param display true if the text is intended to be displayed to the screen
   * @return the text of fault.
   */
  public String getFaultText(boolean display);

  /**
   * Adds a correlation.
   * @param correlation the correlation
   */
  public void addCorrelation(Constraint2 correlation);
  /**
   * Removes a correlation.
   * @param correlation the correlation
   */
  public void removeCorrelation(Constraint2 correlation);
  /**
   * Gets a correlation.
   * @param idx the index
   * @return the correlation at the given index.
   */
  public Constraint2 getCorrelationAt(int idx);
  /**
   * Removes a correlation.
   * @param idx the index
   */
  public void removeCorrelationAt(int idx);
  /**
   * Gets the size of the list of correlations.
   * @return the size of the list of correlations
   */
  public int getCorrelationCount();
  /**
   * Iterates the list of correlations.
   * @return an iterator of correlations
   */
  public Iterator iterateCorrelations();
  /**
   * Gets the list of correlations.
   * @return a list of correlations
   */
  public Constraint2[] getCorrelations();

  /**
   * Adds a link.
   * @param link the link
   */
  public void addLink(Dependency link);
  /**
   * Removes a link.
   * @param link the link
   */
  public void removeLink(Dependency link);
  /**
   * Gets a link.
   * @param idx the index
   * @return the link at the given index.
   */
  public Dependency getLinkAt(int idx);
  /**
   * Removes a link.
   * @param idx the index
   */
  public void removeLinkAt(int idx);
  /**
   * Gets the size of the list of links.
   * @return the size of the list of links
   */
  public int getLinkCount();
  /**
   * Iterates the list of links.
   * @return an iterator of links
   */
  public Iterator iterateLinks();
  /**
   * Gets the list of links.
   * @return a list of links
   */
  public Dependency[] getLinks();
  /**
   * Sets the link name.
   * @param linkName the name
   */
  public void setLinkName(String linkName);
  /**
   * Gets the link name.
   * @return the linkName
   */
  public String getLinkName();
  /**
   * Sets the link target.
   * @param linkTarget the target
   */
  public void setLinkTarget(String linkTarget);
  /**
   * Gets the link target.
   * @return the linkTarget
   */
  public String getLinkTarget();

  /**
   * Sets the partnerLink.
   * @param partnerLink the partnerLink
   */
  public void setPartnerLink(Classifier3 partnerLink);
  /**
   * Gets the partnerLink.
   * @return the partnerLink
   */
  public Classifier3 getPartnerLink();

  /**
   * Sets the timer.
   * @param timer the timer
   */
  public void setTimer(Classifier2 timer);
  /**
   * Gets the timer.
   * @return the timer
   */
  public Classifier2 getTimer();

  /**
   * Sets the condition.
   * @param condition the condition
   */
  public void setCondition(ModelElementHolder condition);
  /**
   * Gets the condition.
   * @return the condition
   */
  public ModelElementHolder getCondition();

  /**
   * Sets the catch.
   * @param catchElement the catch
   */
  public void setCatch(Behavior2 catchElement);
  /**
   * Gets the catch.
   * @return the catch
   */
  public Behavior2 getCatch();

  /**
   * Sets the flow.
   * @param flow the flow
   */
  public void setFlow(Association4 flow);
  /**
   * Gets the flow.
   * @return the flow
   */
  public Association4 getFlow();

  /**
   * Sets the scope.
   * @param scope the scope
   */
  public void setScope(Operation2 scope);
  /**
   * Gets the scope.
   * @return the scope
   */
  public Operation2 getScope();

  /**
   * Sets the sequence.
   * @param sequence the sequence
   */
  public void setSequence(AssociationElement sequence);
  /**
   * Gets the sequence.
   * @return the sequence
   */
  public AssociationElement getSequence();

  /**
   * Sets the comments.
   * @param comments the comments
   */
  public void setComments(String comments);
  /**
   * Gets the comments.
   * @return the comments
   */
  public String getComments();

  /**
   * Sets the documentation.
   * @param documentation the documentation
   */
  public void setDocumentation(String documentation);
  /**
   * Gets the documentation.
   * @return the documentation
   */
  public String getDocumentation();

  /**
   * Sets the qualityReason.
   * @param qualityReason the qualityReason
   */
  public void setQualityReason(String qualityReason);
  /**
   * Gets the qualityReason.
   * @return the qualityReason
   */
  public String getQualityReason();

  /**
   * Sets the qualityScore.
   * @param qualityScore the qualityScore
   */
  public void setQualityScore(String qualityScore);
  /**
   * Gets the qualityScore.
   * @return the qualityScore
   */
  public String getQualityScore();

  /**
   * Sets the revision.
   * @param revision the revision
   */
  public void setRevision(int revision);
  /**
   * Gets the revision.
   * @return the revision
   */
  public int getRevision();

  /**
   * Adds an output.
   * @param output the output
   */
  public void addOutput(BpelParameter output);

  /**
   * Removes an output.
   * @param output the output
   */
  public void removeOutput(BpelParameter output);

  /**
   * Gets an output.
   * @param idx the index
   */
  public BpelParameter getOutputAt(int idx);
  /**
   * Removes an output.
   * @param idx the index
   */
  public void removeOutputAt(int idx);
  /**
   * Gets the size of the list of outputs.
   * @return the size of the list of outputs
   */
  public int getOutputCount();
  /**
   * Iterates the list of outputs.
   * @return an iterator of outputs
   */
  public Iterator iterateOutputs();
  /**
   * Gets the list of outputs.
   * @return a list of outputs
   */
  public BpelParameter[] getOutputs();

  /**
   * Adds an outputVariable.
   * @param outputVariable the variable
   */
  public void addOutputVariable(BpelVariable outputVariable);
  /**
   * Removes an outputVariable.
   * @param outputVariable the variable
   */
  public void removeOutputVariable(BpelVariable outputVariable);
  /**
   * Gets an outputVariable.
   * @param idx the index
   */
  public BpelVariable getOutputVariableAt(int idx);
  /**
   * Removes an outputVariable.
   * @param idx the index
   */
  public void removeOutputVariableAt(int idx);
  /**
   * Gets the size of the list of outputVariable.
   * @return the size of the list of outputVariable
   */
  public int getOutputVariableCount();
  /**
   * Iterates the list of outputVariable.
   * @return an iterator of outputVariable
   */
  public Iterator iterateOutputVariables();
  /**
   * Gets the list of outputVariable.
   * @return a list of outputVariable
   */
  public BpelVariable[] getOutputVariables();

  /**
   * Sets the status.
   * @param status the status
   */
  public void setStatus(String status);
  /**
   * Gets the status.
   * @return the status
   */
  public String getStatus();

  /**
   * Sets the difficulty.
   * @param difficulty the difficulty
   */
  public void setDifficulty(String difficulty);
  /**
   * Gets the difficulty.
   * @return the difficulty
   */
  public String getDifficulty();

  /**
   * Sets the priority.
   * @param Priority the priority
   */
  public void setPriority(String Priority);
  /**
   * Gets the priority.
   * @return the priority
   */
  public String getPriority();

  /**
   * Sets the version.
   * @param version the version
   */
  public void setVersion(String version);
  /**
   * Gets the version.
   * @return the version
   */
  public String getVersion();

  /**
   * Sets the iteration.
   * @param iteration the iteration
   */
  public void setIteration(int iteration);
  /**
   * Gets the iteration.
   * @return the iteration
   */
  public int getIteration();

  /**
   * Sets the phase.
   * @param phase the phase
   */
  public void setPhase(String phase);
  /**
   * Gets the phase.
   * @return the phase
   */
  public String getPhase();

  /**
   * Sets the discipline.
   * @param discipline the discipline
   */
  public void setDiscipline(String discipline);
  /**
   * Gets the discipline.
   * @return the discipline
   */
  public String getDiscipline();

  /**
   * Sets the author.
   * @param author the author
   */
  public void setAuthor(String author);
  /**
   * Gets the author.
   * @return the author
   */
  public String getAuthor();

  /**
   * Sets the createDateTime.
   * @param createDateTime the createDateTime
   */
  public void setCreateDateTime(String createDateTime);
  /**
   * Gets the createDateTime.
   * @return the createDateTime
   */
  public String getCreateDateTime();

  /**
   * Sets the instantiate flag.
   * @param instantiate the instantiate flag
   */
  public void setInstantiate(boolean instantiate);
  /**
   * Gets the instantiate flag.
   * @return the instantiate flag
   */
  public boolean isInstantiate();

  /**
   * Sets the source.
   * @param source the source
   */
  public void setSource(BpelLinkEnd source);
  /**
   * Gets the source.
   * @return the source
   */
  public BpelLinkEnd getSource();

  /**
   * Sets the target.
   * @param target the target
   */
  public void setTarget(BpelLinkEnd target);
  /**
   * Gets the target.
   * @return the target
   */
  public BpelLinkEnd getTarget();

  /**
   * Sets the container.
   * @param container the container
   */
  public void setContainer(ModelObject container);
  /**
   * Gets the container.
   * @return the container
   */
  public ModelObject getContainer();

  /**
   * Sets the enclosing element.
   * @param enclosing the enclosing
   */
  public void setEnclosing(ModelObject enclosing);
  /**
   * Gets the enclosing element set through setEnclosing.
   */
  public ModelObject getEnclosing();

  /**
   * Sets the faultHandler.
   * @param faultHandler the faultHandler
   */
  public void setFaultHandler(QualityElement faultHandler);
  /**
   * Gets the fault handler set through setFaultHandler.
   */
  public QualityElement getFaultHandler();

  /**
   * Sets the compensation.
   * @param compensation the compensation
   */
  public void setCompensation(QualityElement compensation);
  /**
   * Gets the compensation set through setCompensation.
   */
  public QualityElement getCompensation();

  /**
   * Adds a branch.
   * @param branch the branch
   */
  public void addBranch(ElementProperties14 branch);

  /**
   * Removes a branch.
   * @param branch the branch
   */
  public void removeBranch(ElementProperties14 branch);

  /**
   * Gets a branch.
   * @param idx the index
   */
  public ElementProperties14 getBranchAt(int idx);

  /**
   * Removes a branch.
   * @param idx the index
   */
  public void removeBranchAt(int idx);

  /**
   * Gets the size of the list of branches.
   * @return the size of the list of branches
   */
  public int getBranchCount();

  /**
   * Iterates the list of branches.
   * @return an iterator of branches
   */
  public Iterator iterateBranches();

  /**
   * Gets the list of branches.
   * @return a list of branches
   */
  public ElementProperties14[] getBranches();
}
