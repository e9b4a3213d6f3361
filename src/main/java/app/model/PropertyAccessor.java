package app.model;

/**
 * Reads and writes the documentation, tagged values, references, comments and transit values of
 * a node for DeploymentConverter, one implementation per kind of node.
 */
interface PropertyAccessor
{
}
