package app.model;

/**
 * Name-alignment rule for ArchiMateInfrastructureService; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class InfrastructureServiceAlignmentRule extends NullOptionProvider
{
    InfrastructureServiceAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
