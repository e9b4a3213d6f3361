package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Exposes the links of the owner's element as wrapped model objects; every read rebuilds from
 * ElementLinks, nothing is cached.
 */
public class StereotypeListAdapter extends TransitToProperty {

    private final StringProperty owner;

    public StereotypeListAdapter(StringProperty owner) {
        // The element is resolved once here for super, but each method below resolves it again
        // through owner.
        super(owner.getName(), ModelElementWrapper.create(owner.getOwnerElement().getElement()));
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return getItems();
    }

    @Override
    public void addItem(ModelObject element) {
        ModelNode owningElement = owner.getOwnerElement().getElement();
        ElementLinks.link(owningElement, null, ((ModelElementWrapper) element).getModel(), null);
    }

    @Override
    public void setItem(ModelObject value) {
        ModelNode owningElement = owner.getOwnerElement().getElement();
        // The argument order is the reverse of addItem: the given value comes first.
        ElementLinks.link(((ModelElementWrapper) value).getModel(), owningElement);
    }

    @Override
    public ModelObject[] getItems() {
        ModelNode owningElement = owner.getOwnerElement().getElement();
        ElementLink[] links = ElementLinks.getLinks(owningElement);
        Collection elements = new ArrayList();
        // No links is treated as an empty list.
        int count = links == null ? 0 : links.length;
        for (int i = 0; i < count; ++i) {
            ElementLink link = links[i];
            // Links without a model element are skipped, so getItems can be shorter than
            // getTypedItems.
            if (link.getElement() != null) {
                ModelObject element = ModelElementWrapper.create(link.getElement());
                elements.add(element);
            }
        }
        Object[] elementArray = new ModelObject[elements.size()];
        return (ModelObject[]) elements.toArray(elementArray);
    }

    @Override
    public ElementPair[] getTypedItems() {
        ModelNode owningElement = owner.getOwnerElement().getElement();
        ElementLink[] links = ElementLinks.getLinks(owningElement);
        Collection elements = new ArrayList();
        int count = links == null ? 0 : links.length;
        for (int i = 0; i < count; ++i) {
            ElementLink link = links[i];
            ModelElementWrapper first = null;
            // Every link yields a pair; either side may be null.
            if (link.getElement() != null) {
                first = ModelElementWrapper.create(link.getElement());
            }
            DiagramElementWrapper second = null;
            if (link.getDiagramElement() != null) {
                second = WrapperFactory.create(link.getDiagramElement());
            }
            elements.add(new ElementPair(first, second));
        }
        ElementPair[] elementArray = new ElementPair[elements.size()];
        return (ElementPair[]) elements.toArray(elementArray);
    }

    @Override
    public Iterator iterateItems() {
        // Iterates a fresh array, so later link changes are not seen.
        return Arrays.asList(getItems()).iterator();
    }

    @Override
    public Iterator iterateTypedItems() {
        return Arrays.asList(getTypedItems()).iterator();
    }
}
