/*
 * Adds nothing to AbstractFlowFinalNode; all its behavior comes from that base class.
 */
package app.model;

public class FlowFinalNodeElement extends AbstractFlowFinalNode {
}
