package app.model;

/**
 * Name-alignment rule for ArchiMateNode; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class NodeAlignmentRule extends NullOptionProvider
{
    NodeAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
