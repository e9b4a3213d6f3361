/*
 * Record subclass that only passes the fixed values 59 and 5 to the Record constructor.
 */
package app.model;

public class LayoutDefaults extends Record {

    public LayoutDefaults() {
        super(59, 5);
    }
}
