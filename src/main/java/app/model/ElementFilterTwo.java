package app.model;

class ElementFilterTwo implements ElementFilter {

    ElementFilterTwo(DiagramElement4 owner) {
        this.owner = owner;
    }

    public boolean accept(DiagramElement3 element, String name) {
        // Ignores the enabled state; only the name match decides.
        return element.matches(name);
    }

    /** Accepts a diagram element as accept(element, null) does; anything else is refused. */
    public boolean accept(Object e) {
        return e instanceof DiagramElement3 && accept((DiagramElement3) e, null);
    }

    final DiagramElement4 owner;
}
