package app.model;

/**
 * Folder item that declares nothing of its own and behaves exactly as FolderItem.
 */
public class DefaultFolder extends FolderItem
{
}
