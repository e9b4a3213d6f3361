/*
 * Holds string names for diagram kinds, shape and connector kinds, and the property keys used with
 * them, as interface constants that any implementing or importing class can use. The exact
 * spelling and case come from each value, not from the constant name. Several values differ from
 * their constant in case or spelling.
 */
package app.model;

public abstract interface DiagramTypeNames
{
  /**
   * Diagram kinds end in Diagram, and the element kinds drawn on them are mixed in between.
   */
  public static final String useCaseDiagram = "UseCaseDiagram";
  public static final String classDiagram = "ClassDiagram";
  public static final String useCase = "UseCase";
  public static final String sequenceDiagram = "SequenceDiagram";
  public static final String activition = "Activition";
  public static final String subsystem = "Subsystem";
  public static final String stateDiagram = "StateDiagram";
  public static final String junctionPoint = "JunctionPoint";
  public static final String deploymentDiagram = "DeploymentDiagram";
  public static final String node = "Node";
  public static final String nodeAssociation = "NodeAssociation";
  public static final String historyState = "HistoryState";
  public static final String objectType = "Object";
  public static final String synchState = "SynchState";
  /**
   * The value ends in a lowercase bar, as does the value of horizontalSynchronizationBar.
   */
  public static final String verticalSynchronizationBar = "VerticalSynchronizationbar";
  public static final String finalState = "FinalState";
  public static final String componentDependency = "ComponentDependency";
  public static final String collaborationDiagram = "CollaborationDiagram";
  public static final String state = "State";
  public static final String componentDiagram = "ComponentDiagram";
  public static final String componentInstance = "ComponentInstance";
  public static final String interfaceType = "Interface";
  public static final String component = "Component";
  public static final String dynamicPoint = "DynamicPoint";
  public static final String transition = "Transition";
  public static final String initialState = "InitialState";
  public static final String activityDiagram = "ActivityDiagram";
  public static final String objectFlow = "ObjectFlow";
  public static final String signalSending = "SignalSending";
  public static final String swimLane = "SwimLane";
  public static final String signalReceipt = "SignalReceipt";
  public static final String subActivity = "SubActivity";
  public static final String decisionPoint = "DecisionPoint";
  public static final String actionState = "ActionState";
  public static final String horizontalSynchronizationBar = "HorizontalSynchronizationbar";
  public static final String concurrent = "Concurrent";
  public static final String collaborationMessageFrom = "CollaborationMessageFrom";
  public static final String collaborationMessageTo = "CollaborationMessageTo";
  public static final String objectActor = "ObjectActor";
  /**
   * This value is lowercase, unlike the capitalised element kinds around it.
   */
  public static final String asynchronous = "asynchronous";
  public static final String collaborationObject = "CollaborationObject";
  /**
   * The value is CollaborationDiagramSwimLane, which is longer than the constant name.
   */
  public static final String collaborationSwimLane = "CollaborationDiagramSwimLane";
  public static final String packageDependency = "PackageDependency";
  public static final String sequenceMessage = "SequenceMessage";
  public static final String createMessage = "CreateMessage";
  public static final String collaborationLink = "CollaborationLink";
  public static final String selfMessage = "SelfMessage";
  public static final String recursive = "Recursive";
  public static final String durationMessage = "DurationMessage";
  /**
   * From here, property keys in lower camel case, such as messageType and shapeType, are
   * interleaved with kind names such as Dependency and Class.
   */
  public static final String messageType = "messageType";
  public static final String dependency = "Dependency";
  /**
   * The value is the Java keyword abstract, which cannot itself be a field name.
   */
  public static final String abstractValue = "abstract";
  public static final String classKind = "Class";
  public static final String nameKey = "name";
  public static final String shapeType = "shapeType";
  public static final String abstractClass = "abstractClass";
  public static final String activeObject = "activeOjbect";
  public static final String stereotypeKey = "stereotype";
  public static final String packageKind = "Package";
  public static final String parentId = "parentId";
  public static final String usage = "Usage";
  public static final String documentationKey = "documentation";
  /**
   * The value is all capitals, as is the value of nary.
   */
  public static final String note = "NOTE";
  /**
   * URLText keeps URL in capitals inside a camel-case value.
   */
  public static final String urlText = "URLText";
  public static final String actor = "Actor";
  public static final String system = "System";
  public static final String association = "Association";
  public static final String content = "content";
  /**
   * Connector endpoint keys come in from and to pairs, one for the connector id and one for the
   * shape id.
   */
  public static final String fromConnectorId = "fromConnectorId";
  public static final String fromShapeId = "fromShapeId";
  /**
   * Role keys come in A and B sets of name, multiplicity and navigable flag, with the Realization
   * kind listed among them.
   */
  public static final String roleAMultiplicity = "roleAMultiplicity";
  public static final String realization = "Realization";
  public static final String roleAName = "roleAName";
  public static final String roleANavigable = "roleANavigable";
  public static final String roleBNavigable = "roleBNavigable";
  public static final String roleBName = "roleBName";
  public static final String roleBMultiplicity = "roleBMultiplicity";
  public static final String toConnectorId = "toConnectorId";
  public static final String toShapeId = "toShapeId";
  public static final String idKey = "id";
  public static final String anchor = "Anchor";
  /**
   * This is a digit string held as text, not a number; keep it exactly as written.
   */
  public static final String formatVersion = "20021008";
  public static final String generalization = "Generalization";
  public static final String include = "Include";
  public static final String extend = "Extend";
  public static final String useCaseDiagramDependency = "UseCaseDiagramDependency";
  /**
   * build is lowercase, unlike the Include and Extend kinds just above it.
   */
  public static final String build = "build";
  public static final String nary = "NARY";
  /**
   * This is the last constant; the interface declares no methods.
   */
  public static final String activityObject = "ActivityObject";
}
