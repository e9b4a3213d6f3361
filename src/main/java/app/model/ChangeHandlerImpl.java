package app.model;

/**
 * Listens to a synchronizer's shape: incoming connectors (top shapes) give its children, outgoing
 * ones (bottom shapes) its parent, so a change of either binds that side again; a new model
 * element binds everything again. Other changes leave the tree as it is.
 */
class ChangeHandlerImpl implements ShapeListener {

    final DiagramElementSynchronizer owner;

    ChangeHandlerImpl(DiagramElementSynchronizer owner) {
        this.owner = owner;
    }

    public void topShapeAdded(DiagramElement2 element, Connector shape) {
        owner.bindChildren(true);
    }

    public void topShapeRemoved(DiagramElement2 element, Connector shape) {
        owner.bindChildren(true);
    }

    public void bottomShapeAdded(DiagramElement2 element, Connector shape) {
        owner.bindConnectors(true);
    }

    public void bottomShapeRemoved(DiagramElement2 element, Connector shape) {
        owner.bindConnectors(true);
    }

    public void childAdded(DiagramElement2 element, DiagramElement3 child) {
    }

    public void childRemoved(DiagramElement2 element, DiagramElement3 child) {
    }

    public void shapeRemoved(DiagramElement2 element) {
    }

    public void shapeAttached(DiagramElement2 element, AttachContext context) {
    }

    public void shapeDetached(DiagramElement2 element, AttachContext context) {
    }

    public void shapeDisposed(DiagramElement2 element) {
    }

    public void handleEvent(DiagramEvent event) {
    }

    public void styleChanged(DiagramElement2 element, String code) {
    }

    public void propertyChanged(DiagramElement2 element, String code, Object oldValue) {
    }

    public void modelChanged(ModelNode2 oldModel, ModelNode2 newModel) {
        owner.bindAll(true);
    }
}
