/*
 * Adds nothing to ResourceNodeBase; every member is inherited.
 */
package app.model;

public class ResourceNode extends ResourceNodeBase
{
}
