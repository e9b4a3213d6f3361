package app.model;

/**
 * Plugin-side model package interface (ModelPackageProxy).
 */
public interface ElementWrapper31 extends ModelObject {
}
