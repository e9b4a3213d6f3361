/*
 * Concrete EPC AND operator element; all its behaviour comes from EPCAndOperatorShape.
 */
package app.model;

public class EPCAndOperatorElement extends EPCAndOperatorShape {
}
