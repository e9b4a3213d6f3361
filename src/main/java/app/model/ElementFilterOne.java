package app.model;

class ElementFilterOne implements ElementFilter {

    ElementFilterOne(DiagramElement4 owner) {
        this.owner = owner;
    }

    public boolean accept(DiagramElement3 element, String name) {
        // Ignores the name; only the enabled state decides.
        return element.isEnabled();
    }

    /** Accepts a diagram element as accept(element, null) does; anything else is refused. */
    public boolean accept(Object e) {
        return e instanceof DiagramElement3 && accept((DiagramElement3) e, null);
    }

    final DiagramElement4 owner;
}
