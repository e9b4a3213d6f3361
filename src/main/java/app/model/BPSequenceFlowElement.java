/*
 * Adds no members to SequenceFlowNode and only gives that type this name.
 */
package app.model;

public class BPSequenceFlowElement extends SequenceFlowNode {
}
