/*
 * Marker interface that adds no members to ModelNode2.
 */
package app.model;

public interface NamedModelElement extends ModelNode2 
{
	
}
