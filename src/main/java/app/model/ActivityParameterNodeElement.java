package app.model;

/**
 * The activity parameter node shape of activity diagrams ("ActivityParameterNode").
 */
public class ActivityParameterNodeElement extends ActivityDiagramBase2 {
}
