/*
 * Abstract subtype of LinkPersistence that declares no members of its own.
 */
package app.model;

public abstract class AbstractElementBase extends LinkPersistence
{
}
