/*
 * Presents the link list of a property's owning model element as a set of ports and connections.
 * The StringProperty's owner is cast to ModelNode2 on each call. addPort and removePort go through
 * ElementLinks link and unlink. getPorts wraps the element of each link that has one, and getEnds
 * pairs element and diagram element wrappers for every link. Both iterator methods walk freshly
 * built arrays, so changes made after the call are not reflected.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class StereotypeListAdapter extends TransitToProperty {

    private final StringProperty owner;

    public StereotypeListAdapter(StringProperty owner) {
        // The property's name and a wrapper of its owning element go to the parent class; the
        // owner must be a ModelNode2.
        super(owner.getName(), ModelElement48.create((ModelNode2) owner.getOwner()));
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return getPorts();
    }

    @Override
    public void addPort(ModelObject element) {
        ModelNode2 owningElement = (ModelNode2) owner.getOwner();
        // The element must be a ModelElement48, and both extra link arguments are null.
        ElementLinks.link(owningElement, null, ((ModelElement48) element).getModel2(), null);
    }

    @Override
    public void removePort(ModelObject value) {
        ModelNode2 owningElement = (ModelNode2) owner.getOwner();
        ElementLinks.unlink(owningElement, ((ModelElement48) value).getModel2());
    }

    @Override
    public ModelObject[] getPorts() {
        ModelNode2 owningElement = (ModelNode2) owner.getOwner();
        ElementLink[] links = ElementLinks.getLinks(owningElement);
        Collection elements = new ArrayList();
        // A null link array is treated as empty.
        int count = links == null ? 0 : links.length;
        for (int i = 0; i < count; ++i) {
            ElementLink link = links[i];
            if (link.getElement() != null) {
                ModelObject element = ModelElement48.create(link.getElement());
                elements.add(element);
            }
        }
        // The typed array makes toArray return ModelObject[]. Example: three links, one without an
        // element, give two ports.
        Object[] elementArray = new ModelObject[elements.size()];
        return (ModelObject[]) elements.toArray(elementArray);
    }

    @Override
    public ConnectorPort[] getEnds() {
        ModelNode2 owningElement = (ModelNode2) owner.getOwner();
        ElementLink[] links = ElementLinks.getLinks(owningElement);
        Collection elements = new ArrayList();
        int count = links == null ? 0 : links.length;
        for (int i = 0; i < count; ++i) {
            ElementLink link = links[i];
            ModelElement48 first = null;
            if (link.getElement() != null) {
                first = ModelElement48.create(link.getElement());
            }
            DiagramElementWrapper second = null;
            if (link.getDiagramElement() != null) {
                second = ModelElement48.toDiagramElementWrapper(link.getDiagramElement());
            }
            // Every link adds an end, even one with both sides null, so getEnds can be longer than
            // getPorts.
            elements.add(new ConnectorPort(first, second));
        }
        ConnectorPort[] elementArray = new ConnectorPort[elements.size()];
        return (ConnectorPort[]) elements.toArray(elementArray);
    }

    @Override
    public Iterator getConnections() {
        return Arrays.asList(getPorts()).iterator();
    }

    @Override
    public Iterator getEndIterator() {
        return Arrays.asList(getEnds()).iterator();
    }
}
