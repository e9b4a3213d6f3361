package app.model;

/**
 * An entry of a list.
 */
public class ListEntry
{
}
