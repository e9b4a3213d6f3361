/*
 * Concrete fork node with no members of its own; all behaviour comes from ForkNodeModel.
 */
package app.model;

public class ForkNodeElement extends ForkNodeModel {
}
