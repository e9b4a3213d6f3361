/*
 * Serves the showOption key with the value from ShapeSettings.getShowOptionMode, reporting three
 * options but a limit of two, and index value 1 for any input.
 */
package app.model;

class ShowOptionModeProvider implements OptionProvider
{
    final ArchiMateAlignmentHandler owner;

    ShowOptionModeProvider(ArchiMateAlignmentHandler owner)
    {
        this.owner = owner;
    }

    public String getKey()
    {
        return "showOption";
    }

    public int optionCount()
    {
        return 3;
    }

    public int optionValue(ShapeSettings shapeSettings)
    {
        return shapeSettings.getShowOptionMode();
    }

    public int optionIndexValue(int i)
    {
        return 1;
    }

    public int optionLimit()
    {
        return 2;
    }

    public boolean isEnabled()
    {
        // Returns false unconditionally, so this provider always reports itself disabled.
        return false;
    }
}
