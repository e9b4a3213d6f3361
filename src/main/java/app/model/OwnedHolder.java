/*
 * Abstract base that stores an element visitor owner given at construction.
 */
package app.model;

public abstract class OwnedHolder
{
    public ElementVisitor2 getOwner()
    {
        return owner;
    }

    public OwnedHolder(ElementVisitor2 owner)
    {
        this.owner = owner;
    }

    private ElementVisitor2 owner;
}
