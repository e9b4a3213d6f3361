/*
 * Empty subinterface of MarkerBase: it adds no members, only a distinct type.
 */
package app.model;

public interface ElementMarker5 extends MarkerBase {
}
