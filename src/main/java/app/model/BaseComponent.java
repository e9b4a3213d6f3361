/*
 * Abstract type that adds no members, so subclasses get only what LinkPersistence provides.
 */
package app.model;

public abstract class BaseComponent extends LinkPersistence
{
}
