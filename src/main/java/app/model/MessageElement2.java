/*
 * A message connector that adds nothing to what MessageSignatureElement gives it.
 */
package app.model;

public class MessageElement2 extends MessageSignatureElement {
}
