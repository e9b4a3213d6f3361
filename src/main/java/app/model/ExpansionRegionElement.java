/*
 * An expansion region element whose state all comes from AbstractExpansionRegion.
 */
package app.model;

public class ExpansionRegionElement extends AbstractExpansionRegion {
}
