/*
 * Concrete ElementCore subclass that adds no members of its own.
 */
package app.model;

public class DefaultElement extends ElementCore
{
}
