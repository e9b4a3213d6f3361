/*
 * Model element typed as a MarkerBase whose constructor passes null to its base.
 */
package app.model;

public class PassThroughElement extends ModelElement35 implements MarkerBase {

    public PassThroughElement() {
        super(null);
    }
}
