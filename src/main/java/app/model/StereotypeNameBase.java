package app.model;

/**
 * Gives the names of the stereotypes a kind of element may take (PackageStereotypeNames).
 */
public abstract class StereotypeNameBase {
    public abstract String[] getStereotypeNames();
}
