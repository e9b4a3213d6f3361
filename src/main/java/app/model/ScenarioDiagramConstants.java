/*
 * Shared string keys for scenario diagram properties, display options and editing actions. Fields
 * of an interface are implicitly public, static and final, so any implementing class can use them
 * unqualified. Each implementer also inherits the keys of ElementPropertyKeys.
 */
package app.model;

public interface ScenarioDiagramConstants extends ElementPropertyKeys {

    static final String scenariosKey = "scenarios";
    static final String editScenariosKey = "EditScenarios";
    static final String guardKey = "Guard";
    static final String durationConstraintKey = "durationConstraint";
    static final String followConnectorSlopeKey = "FollowConnectorSlope";
    /**
     * Three style names follow this key, and the shown code does not tie them to it in any way.
     */
    static final String decisionMergeNodeStyleKey = "decisionMergeNodeConnectionPointStyle";
    static final String connectToVertexStyle = "DecisionMergeNodeConnectionPointStyleConnectToVertex";
    static final String followDiagramStyle = "DecisionMergeNodeConnectionPointStyleFollowDiagram";
    static final String defaultDecisionStyle = "DecisionMergeNodeConnectionPointStyleDefault";
    static final String addClause = "AddClause";
    static final String addElseClause = "AddElseClause";
    static final String removeClause = "removeClause";
    static final String selectBehavior = "SelectBehavior";
    static final String openBehavior = "OpenBehavior";
    static final String behaviorKey = "behavior";
    static final String autoDisplay = "Auto";
    static final String alwaysShow = "AlwaysShow";
    static final String alwaysHide = "AlwaysHide";
    static final String controlFlowSolidLine = "ControlFlowDisplayOptionSolidLine";
    static final String controlFlowDashedLine = "ControlFlowDisplayOptionDashedLine";
    static final String showPartitionHeaderKey = "showPartitionHeader";
    static final String controlFlowDisplayOptionKey = "controlFlowDisplayOption";
    static final String insertPartitionBefore = "InsertPartitionBefore";
    static final String insertPartitionAfter = "InsertPartitionAfter";
    static final String moveUp = "MoveUp";
    static final String moveDown = "MoveDown";
    static final String openFlowOfEvent = "OpenFlowOfEvent";
}
