/*
 * Creates a Record preset with the constructor arguments 98 and 5.
 */
package app.model;

public class DefaultDiagramSettings extends Record {

    public DefaultDiagramSettings() {
        super(98, 5);
    }
}
