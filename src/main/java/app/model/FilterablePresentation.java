package app.model;

/**
 * A canvas presentation that carries a flag a filter can select it by.
 */
public abstract class FilterablePresentation extends PresentationBase
{
    public abstract boolean getFlag();
}
