/*
 * Adds no members to DiagramElementSpecBase; it is a plain public subclass of it.
 */
package app.model;

public class DiagramElementSpec extends DiagramElementSpecBase {
}
