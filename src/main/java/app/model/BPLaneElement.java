package app.model;

/**
 * A lane of a business process ("BPLane") as a model element.
 */
public interface BPLaneElement extends ModelNode2 {
}
