/*
 * Overrides the active, indexed-active, enabled and selected queries of BooleanOptions so each
 * returns false for every input.
 */
package app.model;

public class NullableBooleanDefaults extends BooleanOptions
{
    @Override
    public boolean isActive()   { return false; }
    @Override
    public boolean isActiveAt(int index)   { return false; }
    @Override
    public boolean isEnabled()   { return false; }
    @Override
    public boolean isSelected()   { return false; }
}
