/*
 * Wraps a JavaClassDetail node and exposes its default operation, boolean flags, label, tooltip
 * and parameter list through the element API. Every setter and parameter mutation runs
 * checkModifiable before changing the node, and element arguments are unwrapped to their nodes
 * while results are wrapped again through create.
 */
package app.model;

public class ModelOperationWrapper extends ModelElement48 implements OperationModel, OwnerElement {

    protected final JavaClassDetail target;

    /**
     * Casts the node to JavaClassDetail, so any other node class fails with ClassCastException at
     * construction.
     */
    public ModelOperationWrapper(final app.model.ModelNode2 node) {
        target = (JavaClassDetail) node;
    }

    @Override
    public app.model.ModelNode2 getModel2() {
        return target;
    }

    /**
     * Unwraps the argument's node and casts it to Operation; null clears the default operation.
     */
    public void setDefaultValue(final app.model.ModelElementAccessors2 operation) {
        checkModifiable();
        if (operation != null) {
            target.setDefaultOperation((app.model.Operation) ((ModelElement48) operation).getModel2());
        } else {
            target.setDefaultOperation((app.model.Operation) null);
        }
    }

    public app.model.ModelElementAccessors2 getDefaultValue() {
        return (app.model.ModelElementAccessors2) create(target.getDefaultOperation());
    }

    public void setFinal(final boolean value) {
        checkModifiable();
        target.setFinal(value);
    }

    public boolean isFinal() {
        return target.isFinal();
    }

    public void setLeaf(final boolean value) {
        checkModifiable();
        target.setLeaf(value);
    }

    public boolean isLeaf() {
        return target.isLeaf();
    }

    public void setStatic(final boolean value) {
        checkModifiable();
        target.setStatic(value);
    }

    public boolean isStatic() {
        return target.isStatic();
    }

    public void setLabel(final String value) {
        checkModifiable();
        target.setLabel(value);
    }

    public String getLabel() {
        return target.getLabel();
    }

    public void setTooltip(final String value) {
        checkModifiable();
        target.setTooltip(value);
    }

    public String getTooltip() {
        return target.getTooltip();
    }

    public void addParameter(final app.model.ModelElementProperties16 value) {
        checkModifiable();
        target.parameters().addNode(((ModelElement48) value).getModel2());
    }

    public void removeParameter(final app.model.ModelElementProperties16 value) {
        checkModifiable();
        target.parameters().removeNode(((ModelElement48) value).getModel2());
    }

    /**
     * index is a position in the parameters list; the node found is wrapped by create.
     */
    public app.model.ModelElementProperties16 getParameter(final int index) {
        return (app.model.ModelElementProperties16) create(target.parameters().nodeAt(index));
    }

    /**
     * removeParameter performs the checkModifiable step, after the index has been resolved.
     */
    public void removeParameterAt(final int index) {
        removeParameter(getParameter(index));
    }

    public int countParameters() {
        return target.parameters().nodeCount();
    }

    public java.util.Iterator parameterIterator() {
        return new ElementIterator(target.parameters().nodeIterator());
    }

    /**
     * Returns null when the parameters list has no node array, otherwise one wrapper per node in
     * list order.
     */
    public app.model.ModelElementProperties16[] getParameters() {
        final app.model.ModelNode2[] modelNodes = target.parameters().nodes();
        if (modelNodes == null) {
            return null;
        }
        final int size = modelNodes.length;
        final app.model.ModelElementProperties16[] result = new app.model.ModelElementProperties16[size];
        for (int i = 0; i < size; ++i) {
            result[i] = (app.model.ModelElementProperties16) create(modelNodes[i]);
        }
        return result;
    }
}
