package app.model;

/**
 * Name-alignment rule for ArchiMateDevice; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class DeviceAlignmentRule extends NullOptionProvider
{
    DeviceAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
