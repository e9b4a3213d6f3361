package app.model;

/**
 * One item of a BindingItemGroup.
 */
public interface BindingItem
{
}
