/*
 * Adds no members to BPMessageFlowModel and only gives that type this name.
 */
package app.model;

public class BPMessageFlowElement extends BPMessageFlowModel {
}
