package app.model;

class ElementFilterTwo implements ElementFilter {

    ElementFilterTwo(DiagramElement4 owner) {
        this.owner = owner;
    }

    public boolean accept(DiagramElement3 element, String name) {
        // Ignores the enabled state; only the name match decides.
        return element.matches(name);
    }

    final DiagramElement4 owner;
}
