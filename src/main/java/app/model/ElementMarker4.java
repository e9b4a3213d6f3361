/*
 * Declares ElementMarker4, a marker type adding no members beyond MarkerBase.
 */
package app.model;

public interface ElementMarker4 extends MarkerBase
{
}
