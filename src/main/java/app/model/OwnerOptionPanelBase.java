package app.model;

/** Base class with code common to all owner option panels.
*/
public abstract class OwnerOptionPanelBase extends LinkPersistence {

    /** Create element.
    */
    @Override
    protected DiagramElement2 createShape(final DataNode node) {
        // The node is ignored, so every subclass gets a PackageElement2 unless it overrides this.
        return new PackageElement2();
    }

    /** Initialize element.
    */
    @Override
    protected void configureShape(final DataNode node,
    final DiagramElement2 de,
    final DiagramOptions3 options,
    final ImportContext context) {
        super.configureShape(node, de, options, context);
        // This assumes the element is an OwnerOptionPanel. A createElement override that returns
        // anything else fails here with ClassCastException.
        final OwnerOptionPanel element = (OwnerOptionPanel)de;
        // Without a "showOwner" key, the element keeps its current setting.
        element.setShowOwner(node.getBoolean("showOwner", element.isShowOwner()));
    }
}
