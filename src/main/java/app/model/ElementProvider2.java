package app.model;

/**
 * Plugin-side interface of a basic shape on a diagram (ElementWrapper34).
 */
public interface ElementProvider2 {
}
