package app.model;

/**
 * What owns a graph view. No member of it is called; callers cast it to the owner type they know.
 */
public interface Owner {
}
