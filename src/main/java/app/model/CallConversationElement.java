/*
 * A diagram node element adding no members to DiagramNodeElement.
 */
package app.model;

public class CallConversationElement extends DiagramNodeElement {
}
