/*
 * An OptionProvider offering no options: count and limit are 0, the value is 0 for any settings,
 * the key is null, the index value is 1 for any input, and it is enabled.
 */
package app.model;

class NullOptionProvider implements OptionProvider
{
    final ArchiMateAlignmentHandler owner;

    NullOptionProvider(ArchiMateAlignmentHandler owner)
    {
        this.owner = owner;
    }

    public int optionCount()
    {
        return 0;
    }

    public int optionIndexValue(int model)
    {
        return 1;
    }

    public int optionLimit()
    {
        return 0;
    }

    public int optionValue(ShapeSettings shapeSettings)
    {
        return 0;
    }

    public String getKey()
    {
        return null;
    }

    public boolean isEnabled()
    {
        return true;
    }
}
