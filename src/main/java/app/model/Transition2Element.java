/*
 * Adds nothing to OperationShape; it only gives that shape its own class.
 */
package app.model;

public class Transition2Element extends OperationShape {
}
