/*
 * Marker interface that declares nothing beyond what MarkerBase has.
 */
package app.model;

public interface ParameterSetCapability extends MarkerBase {
}
