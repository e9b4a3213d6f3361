package app.model;

/**
 * Base of the member-less EmptyBaseAdapter.
 */
public abstract class BaseAdapter {
}
