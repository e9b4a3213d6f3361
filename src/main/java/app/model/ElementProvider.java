package app.model;

/**
 * Marks a wrapper or adapter that gives access to the element behind it; each implementer names
 * its own accessor (getElement, getElementSource).
 */
public interface ElementProvider {
}
