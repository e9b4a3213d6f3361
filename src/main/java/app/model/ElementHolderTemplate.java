/*
 * Marker interface that adds no members to MarkerBase.
 */
package app.model;

public interface ElementHolderTemplate extends MarkerBase {
}
