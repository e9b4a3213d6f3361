/*
 * Adds no members to MarkerBase, so implementing it only tags a type.
 */
package app.model;

public interface MarkerInterface extends MarkerBase {
}
