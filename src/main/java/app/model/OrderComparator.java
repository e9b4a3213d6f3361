package app.model;

import java.util.Comparator;

/**
 * Orders child synchronizers by the order of their model elements; one without a model element
 * comes first.
 */
class OrderComparator implements Comparator {

    final DiagramElementSynchronizer owner;

    OrderComparator(DiagramElementSynchronizer owner) {
        this.owner = owner;
    }

    public int compare(Object o1, Object o2) {
        return orderOf((DiagramElementSynchronizer) o1) - orderOf((DiagramElementSynchronizer) o2);
    }

    private int orderOf(DiagramElementSynchronizer child) {
        ModelNode2 model = child.getModelElement();
        return model == null ? -1 : model.getOrder();
    }
}
