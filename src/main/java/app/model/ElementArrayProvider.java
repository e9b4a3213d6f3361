package app.model;

/**
 * Hands out an array of plugin-side elements.
 */
public interface ElementArrayProvider {

    Element3[] getElements();
}
