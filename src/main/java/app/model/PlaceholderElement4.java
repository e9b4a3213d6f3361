/*
 * Adds no members to DiagramNodeBase and only provides a separate type.
 */
package app.model;

public class PlaceholderElement4 extends DiagramNodeBase
{    
}
