/*
 * A Record whose constructor always passes 65 and 5 to its superclass.
 */
package app.model;

public class DefaultFormat extends Record {
    public DefaultFormat() {
        super(65, 5);
    }
}
