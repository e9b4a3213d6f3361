package app.model;

/**
 * The model context that ContextHolder shares.
 */
public interface ModelContext
{
}
