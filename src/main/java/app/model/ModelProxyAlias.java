/*
 * Subclass of ModelProxyBase that adds no members or behaviour of its own.
 */
package app.model;

public class ModelProxyAlias extends ModelProxyBase {
}
