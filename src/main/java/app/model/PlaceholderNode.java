/*
 * NodeBase subclass with no members of its own, so it behaves as NodeBase does.
 */
package app.model;

public class PlaceholderNode extends NodeBase
{
}
