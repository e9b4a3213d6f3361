package app.model;

/**
 * Base of the folder types; holds nothing of its own.
 */
public class FolderItem
{
}
