/*
 * Narrows the inherited link and connect rules. Both still need the superclass to allow them, and
 * both are refused whenever either end is an Association5.
 */
package app.model;

public class RestrictedLinkFilter extends ConnectionRule
{

    @Override
    public boolean isLinkable()
    {
        return super.isLinkable() && !( getFromElement() instanceof Association5) &&
            !( getToElement() instanceof Association5);
    }

    @Override
    public boolean isConnectable()
    {
        return super.isConnectable() && !( getFromElement() instanceof Association5) &&
            !( getToElement() instanceof Association5);
    }

}
