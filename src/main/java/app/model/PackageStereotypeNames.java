/*
 * Supplies a new one-item stereotype name array containing "Package".
 */
package app.model;

public class PackageStereotypeNames extends StereotypeNameBase {
    @Override
    public String[] getStereotypeNames() {
        return new String[]{"Package"};
    }
}
