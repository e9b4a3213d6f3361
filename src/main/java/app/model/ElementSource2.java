package app.model;

/**
 * A plugin-side element that stands as the single source of an element array.
 */
public interface ElementSource2 extends Element3 {
}
