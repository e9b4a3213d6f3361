package app.model;

/**
 * Holds list entries in order.
 */
interface EntryContainer
{
}
