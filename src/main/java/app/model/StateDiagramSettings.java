package app.model;

/**
 * Used to hold specific settings for state diagram.
 *
 */
public interface StateDiagramSettings extends DiagramSettings3 {

    /**
     * Element-type keys are capitalised words, the option keys further down are camelCase, and the
     * preference keys start with an underscore.
     */
    public static final String DIAGRAM_INFO = "DiagramInfo";

    /**
     * NOTE is all upper case, unlike its neighbours, so match its exact spelling.
     */
    public static final String NOTE = "NOTE";

    public static final String DIAGRAM_OVERVIEW = "DiagramOverview";

    public static final String CONSTRAINT = "Constraint";

    public static final String CONTAINMENT = "Containment";

    public static final String VISIO_SHAPE = "VisioShape";

    public static final String GENERIC_SHAPE = "GenericShape";

    public static final String GENERIC_CONNECTOR = "GenericConnector";

    /**
     * Setting enables the user to place anchor
     */
    public static final String ANCHOR = "Anchor";

    /**
     * Setting enables the state diagram to display a state2.
     */
    public static final String STATE2 = "State2";

    /**
     * Setting enables the state diagram to display a submachine state2.
     */
    public static final String SUBMACHINE_STATE2 = "SubmachineState2";

    /**
     * Setting enables the state diagram to display an initial pseudo-state2.
     */
    public static final String INITIAL_PSEUDO_STATE = "InitialPseudoState";

    /**
     * Setting enables the state diagram to display a shallow history.
     */
    public static final String SHALLOW_HISTORY = "ShallowHistory";

    /**
     * Setting enables the state diagram to display a deep history.
     */
    public static final String DEEP_HISTORY = "DeepHistory";

    /**
     * Setting enables the state diagram to display a choice.
     */
    public static final String CHOICE = "Choice";

    /**
     * Setting enables the state diagram to display a junction.
     */
    public static final String JUNCTION = "Junction";

    /**
     * Setting enables the state diagram to display a fork.
     */
    public static final String FORK = "Fork";

    /**
     * Setting enables the state diagram to display a join.
     */
    public static final String JOIN = "Join";

    /**
     * Setting enables the state diagram to display an entry point.
     */
    public static final String ENTRY_POINT = "EntryPoint";

    /**
     * Setting enables the state diagram to display an exit point.
     */
    public static final String EXIT_POINT = "ExitPoint";

    /**
     * Setting enables the state diagram to display a terminate pseudo-state2.
     */
    public static final String TERMINATE = "Terminate";

    /**
     * Setting enables the state diagram to display a final state2.
     */
    public static final String FINAL_STATE2 = "FinalState2";

    /**
     * Setting enables the state diagram to display a transition2.
     */
    public static final String TRANSITION2 = "Transition2";

    /**
     * Setting enables the state diagram to display a subsystem.
     */
    public static final String SUBSYSTEM = "Subsystem";

    /**
     * The unsuffixed keys, such as State, FinalState and Transition, are separate settings from
     * their 2-suffixed counterparts.
     */
    public static final String STATE = "State";

    /**
     * Setting enables the user to place a concurrent state
     */
    public static final String CONCURRENT_STATE = "ConcurrentState";

    /**
     * Setting enables the user to place a submachine state.
     */
    public static final String SUBMACHINE_STATE = "SubmachineState";

    /**
     * Setting enables the user to place a call state
     */
    public static final String CALL_STATE = "CallState";

    /**
     * Setting enables the user to place an action state
     */
    public static final String ACTION_STATE = "ActionState";

    /**
     * Setting enables the user to place an initial state.
     */
    public static final String INITIAL_STATE = "InitialState";

    /**
     * Setting enables the user to place a final state.
     */
    public static final String FINAL_STATE = "FinalState";

    /**
     * Setting enables the user to place a junction point.
     */
    public static final String JUNCTION_POINT = "JunctionPoint";

    /**
     * Setting enables the user to place a dynamic point.
     */
    public static final String DYNAMIC_POINT = "DynamicPoint";

    /**
     * Setting enables the user to place a history state.
     */
    public static final String HISTORY_STATE = "HistoryState";

    /**
     * Setting enables the user to place a transition.
     */
    public static final String TRANSITION = "Transition";

    /**
     * The two bar keys end in a lower-case "Synchronizationbar", so match that spelling exactly.
     */
    public static final String SYNCH_STATE = "SynchState";

    public static final String VERTICAL_SYNCHRONIZATIONBAR = "VerticalSynchronizationbar";

    public static final String HORIZONTAL_SYNCHRONIZATIONBAR = "HorizontalSynchronizationbar";

    public static final String STUB_STATE = "StubState";

    /**
     * Full state display mode.
     */
    public static final int STATE_DISPLAY_MODE_0 = 0;

    /**
     * State2 + compartments mode.
     */
    public static final int STATE_DISPLAY_MODE_1 = 1;

    /**
     * State2 only display mode.
     */
    public static final int STATE_DISPLAY_MODE_2 = 2;

    /**
     * State display modes run from 0 to 2. setStateDisplayMode takes any int, so nothing at this
     * level rejects other values.
     */
    public static final String STATE_USE_NAME_TAB = "stateUseNameTab";

    /**
     * showTransitionEffectBody has no leading underscore, unlike the _show preference keys below.
     */
    public static final String SHOW_TRANSITION_EFFECT_BODY = "showTransitionEffectBody";


    /**
     * These key values are opaque strings, so refer to them only through these constants.
     */
    public static final String SETTING_KEY_2 = "2GnSmCd";

    public static final String SETTING_KEY_3 = "3RvStMc";

    public static final String PROTOCOL_STATE_MACHINE = "protocolStateMachine";

    public static final String SETTING_KEY_4 = "4SwEpScxmlDlg";

    /**
     * Small transition mode.
     */
    public static final int TRANSITION_DISPLAY_MODE_0 = 0;

    /**
     * Full label display mode.
     */
    public static final int TRANSITION_DISPLAY_MODE_1 = 1;

    /**
     * The transition display modes also run from 0 to 2, and setTransitionDisplayMode takes any
     * int without a range check here.
     */
    public static final int TRANSITION_DISPLAY_MODE_2 = 2;

    /**
     * Preference setting to indicate whether to show region name or not
     */
    public static final String SHOW_REGION_NAME = "_showRegionName";

    /**
     * Preference setting to indicate whether to show precondition, postcondition
     * and body of internal activities in state2 or not
     */
    public static final String SHOW_PRECONDITION_POSTCONDITION_AND_BODY_OF_INTERNAL_ACTIVITIES =
            "_stateShowPreconditionPostconditionAndBodyOfInternalActivities";

    /**
     * Preference setting to indicate whether to show transition operation
     */
    public static final String SHOW_TRANSITION_OPERATION = "_showTransitionOperation";

    /**
     * Preference setting to indicate whether to show transition operation parameter
     */
    public static final String SHOW_TRANSITION_OPERATION_PARAMETER = "_showTransitionOperationParameter";

    /**
     * Preference setting to indicate whether to show transition triggers
     */
    public static final String SHOW_TRANSITION_TRIGGERS = "_showTransitionTriggers";

    /**
     * Sets the state display mode used for setting the display mode, i.e., icon,
     * icon+compartments, or icon only.
     */
    public abstract void setStateDisplayMode(int value);

    /**
     * Returns the state display mode used for setting the display mode, i.e.,
     * icon, icon+compartments, or icon only.
     */
    public abstract int getStateDisplayMode();

    /**
     * Sets the transition display mode.
     */
    public abstract void setTransitionDisplayMode(int value);

    /**
     * Returns the transition display mode.
     */
    public abstract int getTransitionDisplayMode();

    /**
     * sets whether to show region name or not
     */
    public abstract void setShowRegionName(boolean newShowRegionName);

    /**
     * returns whether region name will show or not
     */
    public boolean isShowRegionName();

    /**
     * sets whether to show precondition and postcondition in state2 or not
     */
    public void setShowPreconditionPostcondition(boolean newShowPreconditionPostcondition);

    /**
     * returns whether precondition and postcondition when shown in state2
     */
    public boolean isShowPreconditionPostcondition();

    /**
     * sets whether to show transition operation
     */
    public void setShowTransitionOperation(boolean newShowTransitionOperation);

    /**
     * returns whether transition operation will show
     */
    public boolean isShowTransitionOperation();

    /**
     * sets whether to show transition operation parameters
     */
    public void setShowTransitionOperationParameter(boolean newShowTransitionOperationParameter);

    /**
     * returns whether transition operation parameters is shown
     */
    public boolean isShowTransitionOperationParameter();

    /**
     * sets whether to show transition triggers
     */
    public abstract void setShowTransitionTriggers(boolean showTransitionTriggers);

    /**
     * returns whether transition triggers will show
     */
    public abstract boolean isShowTransitionTriggers();

    /**
     * sets whether to show the transition effect body
     */
    public abstract void setShowTransitionEffectBody(boolean showTransitionEffectBody);

    /**
     * returns whether the transition effect body will show
     */
    public abstract boolean isShowTransitionEffectBody();

}
