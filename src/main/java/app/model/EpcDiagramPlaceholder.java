/*
 * Declares an EPC diagram placeholder type that adds nothing to PlaceholderBase.
 */
package app.model;

public class EpcDiagramPlaceholder extends PlaceholderBase {

}
