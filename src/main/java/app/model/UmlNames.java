/*
 * String names shared across model code: element type names, property keys for messages, actions,
 * states and transitions, compartment type names and stereotypes. Several constants carry
 * identical values, and some differ only in letter case, which matters because String comparison
 * is case sensitive.
 */
package app.model;

public interface UmlNames extends NameConstants
{
  public final static String ITERATION = "iteration";

  public final static String TEXT_REFERENCE = "textReference";

  public final static String CLASS = "class";

  // element names
  public final static String SIGNAL_NAME = "Signal";

  /**
   * EVENT_TYPE holds a lower camel case key, while the EVENT_TYPE_ constants below hold
   * capitalized names, so none of them compares equal to it.
   */
  public final static String EVENT_TYPE = "eventType";

  public final static String EFFECTS = "effects";

  public final static String EVENT_TYPE_SIGNAL = "EventTypeSignal";

  public final static String EVENT_TYPE_CALL = "EventTypeCall";

  public final static String EVENT_TYPE_TIME = "EventTypeTime";

  public final static String EVENT_TYPE_CHANGE = "EventTypeChange";

  /**
   * Differs from SIGNAL_NAME only in case, so equals between the two is false, while
   * equalsIgnoreCase would treat them as one.
   */
  public final static String SIGNAL = "signal";

  public final static String OPERATION = "operation";

  public final static String MESSAGE_ACTION = "MessageAction";

  public final static String TRANSITION = "Transition";

  public final static String OBJECT = "Object";

  public final static String FOR_DIAGRAM = "forDiagram";

  public final static String SYNCHRONIZATION_BAR = "Synchronizationbar";

  /**
   * Guard with a capital G; GUARD further down is the lower case guard, and the two are distinct
   * strings.
   */
  public final static String GUARD_TYPE = "Guard";

  // message action
  public final static String DYNAMIC = "dynamic";
  
  public final static String RECURRENCE_CONDITION = "recurrenceCondition";

  public final static String ATTRIBUTE = "attribute";
  
  public final static String RETURN_VALUE = "returnValue";
  
  public final static String SCRIPT = "script";
  
  /**
   * actionType is lower camel case, unlike the capitalized values of the ACTION_TYPE_ constants,
   * ACTION_TYPE_SEQUENCE among the compartment names included.
   */
  public final static String ACTION_TYPE = "actionType";
  
  public final static String DIAGRAM_NAME = "diagramName";

  public final static String ASYNCHRONOUS = "asynchronous";

  public final static String SUBMACHINE_STATE = "SubmachineState";

  public final static String SEQUENCE_NUMBER = "sequenceNumber";

  // generic message properties
  public final static String MESSAGE_TYPE = "messageType";
  
  public final static String ARGUMENTS = "arguments";

  public final static String INTERNAL_TRANSITIONS = "internalTransitions";

  /**
   * INTERNAL_TRANSITIONS is plural and lower camel case, and INTERNAL_TRANSITION is singular and
   * capitalized, so they are different strings.
   */
  public final static String INTERNAL_TRANSITION = "InternalTransition";

  public final static String GUARD_CONDITION = "guardCondition";

  public final static String GUARD = "guard";

  public final static String FINAL_STATE = "FinalState";

  public final static String PSEUDO_KIND = "pseudoKind";

  public final static String INITIAL_STATE = "InitialState";
  
  public final static String ARGUMENT = "Argument";
  
  public final static String EVENT = "Event";

  public final static String ACTION = "Action";

  public final static String ACTION_TYPE_CALL = "ActionTypeCall";

  public final static String ACTION_TYPE_SEND = "ActionTypeSend";

  public final static String ACTION_TYPE_CREATE = "ActionTypeCreate";

  public final static String ACTION_TYPE_RETURN = "ActionTypeReturn";

  public final static String ACTION_TYPE_DESTROY = "ActionTypeDestroy";

  public final static String ACTION_TYPE_TERMINATE = "ActionTypeTerminate";

  public final static String ACTION_TYPE_UNINTERPRETED = "ActionTypeUninterpreted";

  public final static String DEFERRABLE_EVENTS = "deferrableEvents";

  public final static String ENTRY = "entry";

  public final static String EXIT = "exit";
  
  public final static String DO_ACTIVITY = "doActivity";

  public final static String ACTION_STATE = "ActionState";

  public final static String ATTRIBUTE_LINKS = "attributeLinks";

  // compartment type names
  public final static String TRANSITION_TYPE = "Transition";

  /**
   * TRANSITION_TYPE, INITIAL_STATE_TYPE, FINAL_STATE_TYPE and ACTION_STATE_TYPE hold the same
   * strings as TRANSITION, INITIAL_STATE, FINAL_STATE and ACTION_STATE, so either constant of a
   * pair matches the same value.
   */
  public final static String INITIAL_STATE_TYPE = "InitialState";

  public final static String FINAL_STATE_TYPE = "FinalState";

  /**
   * The vertical and horizontal bars are separate names, and neither equals the plain
   * Synchronizationbar held in SYNCHRONIZATION_BAR.
   */
  public final static String VERTICAL_SYNCHRONIZATION_BAR = "VerticalSynchronizationbar";

  public final static String ACTION_TYPE_SEQUENCE = "ActionTypeSequence";

  public final static String HORIZONTAL_SYNCHRONIZATION_BAR = "HorizontalSynchronizationbar";

  public final static String CLASSIFIER_ROLE = "ClassifierRole";

  public final static String ACTION_STATE_TYPE = "ActionState";

  public final static String CALL_STATE = "CallState";

  public final static String STUB_STATE = "StubState";

  public final static String CONCURRENT_STATE = "ConcurrentState";

  public final static String SWIM_LANE = "SwimLane";

  public final static String STATE = "State";

  /**
   * Same lower case class as CLASS.
   */
  public final static String CLASS_TYPE = "class";

  public final static String TARGET = "target";

  // stereotypes
  public final static String BOUNDARY = "boundary";

  /**
   * The stereotype names are all lower case, matching BOUNDARY above.
   */
  public final static String ENTITY = "entity";

  public final static String CONTROL = "control";

}
