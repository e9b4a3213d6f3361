package app.model;

/**
 * Plugin-side interface of a diagram element (ElementFacade, ElementWrapper3, ElementWrapper17).
 */
public interface ElementAccess {
}
