/*
 * A ComponentBase subclass with only a no-argument constructor, adding no state or behaviour.
 */
package app.model;

public class EmptyComponent extends ComponentBase
{

    public EmptyComponent()
    {
    }
}
