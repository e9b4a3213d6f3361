package app.model;

/**
 * Base of the nodes that stand for a resource.
 */
public class ResourceNodeBase
{
}
