package app.model;

/**
 * What holds node entries (NodeEntryBase) while it reads data nodes.
 */
interface NodeEntryOwner
{
}
