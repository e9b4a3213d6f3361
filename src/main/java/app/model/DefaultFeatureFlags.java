/*
 * Gives fixed feature flags: primary, visible and navigable return true, while derived, abstract,
 * read-only and composite return false. No state is kept, so every instance answers the same.
 */
package app.model;

public class DefaultFeatureFlags extends FeatureBase
{

    public DefaultFeatureFlags()
    {
    }

    @Override
    public boolean isPrimary()
    {
        return true;
    }

    @Override
    public boolean isDerived()
    {
        return false;
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    @Override
    public boolean isComposite()
    {
        return false;
    }

    @Override
    public boolean isVisible()
    {
        return true;
    }

    @Override
    public boolean isNavigable()
    {
        return true;
    }
}
