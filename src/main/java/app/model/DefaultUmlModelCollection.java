/*
 * Concrete BaseUmlModelCollection subclass that adds no members and inherits everything unchanged.
 */
package app.model;

public class DefaultUmlModelCollection extends BaseUmlModelCollection
{
}
