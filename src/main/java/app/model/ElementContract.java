/*
 * A marker interface that extends MarkerBase and declares no members of its own.
 */
package app.model;

public interface ElementContract extends MarkerBase {
}
