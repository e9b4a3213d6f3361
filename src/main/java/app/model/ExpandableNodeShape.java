/*
 * A shape that adds nothing of its own to BusinessRuleNode.
 */
package app.model;

public class ExpandableNodeShape extends BusinessRuleNode {
}
