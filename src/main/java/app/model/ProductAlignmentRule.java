package app.model;

/**
 * Name-alignment rule for ArchiMateProduct; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class ProductAlignmentRule extends NullOptionProvider
{
    ProductAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
