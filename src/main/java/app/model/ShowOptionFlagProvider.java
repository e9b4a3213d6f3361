/*
 * Serves the showOption key with the value from ShapeSettings.getShowOptionFlag, reporting two
 * options, a limit of two and index value 1 for any input, and is always disabled.
 */
package app.model;

class ShowOptionFlagProvider implements OptionProvider
{
    final ArchiMateAlignmentHandler owner;

    ShowOptionFlagProvider(ArchiMateAlignmentHandler owner)
    {
        this.owner = owner;
    }

    public int optionCount()
    {
        return 2;
    }

    public int optionIndexValue(int model)
    {
        return 1;
    }

    public int optionLimit()
    {
        return 2;
    }

    public int optionValue(ShapeSettings shapeSettings)
    {
        // Reads the value fresh from the given settings on each call, so a null argument throws
        // NullPointerException.
        return shapeSettings.getShowOptionFlag();
    }

    public String getKey()
    {
        return "showOption";
    }

    public boolean isEnabled()
    {
        return false;
    }
}
