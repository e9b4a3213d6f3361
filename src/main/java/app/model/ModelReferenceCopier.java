/*
 * Copies one value attribute onto another. A model reference is replaced by the resolver's
 * replacement, or registered as it is when there is none. A plain set value is copied across, and
 * anything else clears the target.
 */
package app.model;

public class ModelReferenceCopier extends SlotCopier {

    @Override
    public void copyValue(PropertyDescriptor target,
                              PropertyDescriptor source, MergeResolver resolver,
                              CopyContext context) {
        // Both descriptors must be ValueAttributes, or these casts throw ClassCastException.
        ValueAttribute targetDescriptor = (ValueAttribute) target;
        ValueAttribute sourceDescriptor = (ValueAttribute) source;
        if (sourceDescriptor.isModelReference()) {
            ModelNode2 sourceNode = sourceDescriptor.getModelReference();
            ModelNode2 targetNode = targetDescriptor.getModelReference();
            // When the target already refers to a node with the same identifier, the method
            // returns early, leaving both the target and the resolver untouched.
            if ((targetNode != null)
                    && (targetNode.getIdentifier().equals(sourceNode.getIdentifier())))
                return;
            ModelNode2 resolvedNode = resolver.findReplacement(sourceNode);
            if (resolvedNode == null) {
                // an unresolved node is registered as it is, by its kind
                resolvedNode = sourceNode;
                if (resolvedNode.getKind() == 2)
                    resolver.register(resolvedNode, true);
                else
                    resolver.register(resolvedNode, false);
            }
            targetDescriptor.setValue(resolvedNode);
        } else if (sourceDescriptor.isSet()) {
            targetDescriptor.setValue(sourceDescriptor.getValue());
        } else {
            // The String cast picks the String overload of setValue for the null.
            targetDescriptor.setValue((String) null);
        }
    }

}
