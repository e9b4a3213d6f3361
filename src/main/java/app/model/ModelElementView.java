/*
 * Adds no members to ModelObject; implementing it only gives a type this extra marker.
 */
package app.model;

public  interface ModelElementView extends ModelObject
{
}
