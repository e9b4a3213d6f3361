package app.model;

class ElementFilterOne implements ElementFilter {

    ElementFilterOne(DiagramElement4 owner) {
        this.owner = owner;
    }

    public boolean accept(DiagramElement3 element, String name) {
        // Ignores the name; only the enabled state decides.
        return element.isEnabled();
    }

    final DiagramElement4 owner;
}
