package app.model;

/**
 * Name-alignment rule for ArchiMateRepresentation; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class RepresentationAlignmentRule extends NullOptionProvider
{
    RepresentationAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
