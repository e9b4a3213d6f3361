/*
 * Subclass of ModelProxyBaseB that adds no members or behaviour of its own.
 */
package app.model;

public class ModelProxyAliasB extends ModelProxyBaseB {
}
