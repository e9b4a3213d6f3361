/*
 * A Record whose constructor fixes the values 78 and 5.
 */
package app.model;

public class MetaClassDefault extends Record {
    public MetaClassDefault() {
        super(78, 5);
    }
}
