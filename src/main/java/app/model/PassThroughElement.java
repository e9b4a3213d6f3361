package app.model;

/**
 * Adds nothing to BaseElement apart from implementing Marker.
 */
public class PassThroughElement extends BaseElement implements Marker {

    public PassThroughElement() {
    }
}
