package app.model;

/**
 * Name-alignment rule for ArchiMateInfrastructureInterface; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class InfrastructureInterfaceAlignmentRule extends NullOptionProvider
{
    InfrastructureInterfaceAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
