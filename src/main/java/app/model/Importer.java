package app.model;

/**
 * A class that imports outside data into the model.
 */
public interface Importer {
}
