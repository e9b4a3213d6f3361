/*
 * Adds no members to BmmStrategyDiagram and only gives that type this name.
 */
package app.model;

public class BMMStrategyElement extends BmmStrategyDiagram {
}
