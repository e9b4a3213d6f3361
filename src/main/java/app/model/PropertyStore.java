package app.model;

/**
 * A store of named values (PropertyMap).
 */
public interface PropertyStore {
}
