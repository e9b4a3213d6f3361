package app.model;

public class ModelReferenceCopier extends SlotCopier {

    @Override
    public void copyReference(PropertyDescriptor target,
                              PropertyDescriptor source, ModelResolver2 resolver,
                              CopyContext2 context) {
        // Both descriptors must be TextReferencePropertyDescriptor, otherwise ClassCastException
        // is thrown.
        TextReferencePropertyDescriptor targetDescriptor = (TextReferencePropertyDescriptor) target;
        TextReferencePropertyDescriptor sourceDescriptor = (TextReferencePropertyDescriptor) source;
        if (sourceDescriptor.hasElement()) {
            ModelNode2 sourceNode = sourceDescriptor.getElement();
            ModelNode2 targetNode = targetDescriptor.getElement();
            // A target that already refers to a node with the same identifier is left as it is.
            // The target node's getIdentifier must not return null.
            if ((targetNode != null)
                    && (targetNode.getIdentifier().equals(sourceNode.getIdentifier())))
                return;
            ModelNode2 resolvedNode = resolver.resolve(sourceNode);
            if (resolvedNode == null) {
                // an unresolved node is registered as it is, by its kind
                resolvedNode = sourceNode;
                // Kind 2 goes to the package registry and every other kind to the class registry.
                // The target then holds the source node itself.
                if (resolvedNode.getKind() == 2)
                    resolver.getPackageRegistry()
                            .register(resolvedNode);
                else
                    resolver.getClassRegistry().register(resolvedNode);
            }
            targetDescriptor.setElement(resolvedNode);
        } else if (sourceDescriptor.isValue()) {
            targetDescriptor.setValue(sourceDescriptor.getValue());
        } else {
            // With neither an element nor a value, the target is cleared so nothing from an
            // earlier copy remains.
            targetDescriptor.setValue((String) null);
        }
    }

}
