package app.model;

/**
 * The owner a NameList collects names for.
 */
public interface ModelNameOwner {
}
