/*
 * Adds nothing to InternalBlockDiagramBase and takes all its behaviour from that base.
 */
package app.model;

public class BlackDefaults extends InternalBlockDiagramBase {
}
