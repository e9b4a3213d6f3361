/*
 * Tests whether a node's actionType element property exists and has exactly the given model type.
 */
package app.model;

public class ActionTypeMatcher
{
    public static boolean matchesActionType(final String actionType,
                                            final ModelNode2 node)
    {
        final ModelNode2 actionTypeNode = node.getElementProperty("actionType");
        return actionTypeNode != null && actionType.equals(actionTypeNode.getModelType());
    }
}
