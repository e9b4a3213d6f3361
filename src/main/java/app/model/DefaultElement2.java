/*
 * Concrete ElementBase subclass that adds no members of its own.
 */
package app.model;

public class DefaultElement2
    extends ElementBase
{
}
