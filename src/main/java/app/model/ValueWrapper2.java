/*
 * Wraps a MetadataTaggedElement node, forwarding its metadata tag and final flag.
 */
package app.model;

public class ValueWrapper2 extends ModelElement48 implements MetadataItem {
    protected final MetadataTaggedElement element;

    public ValueWrapper2(ModelNode2 element) {
        // The cast is eager, so a node that is not a MetadataTaggedElement fails at construction.
        this.element = (MetadataTaggedElement) element;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.element;
    }

    public void setTag(String tag) {
        // Both setters check modifiability before writing, while the getters read straight
        // through.
        checkModifiable();
        this.element.setMetadataTag(tag);
    }

    public String getTag() {
        return this.element.getMetadataTag();
    }

    public void setFinal(boolean isFinal) {
        checkModifiable();
        this.element.setFinal(isFinal);
    }

    public boolean isFinal() {
        return this.element.isFinal();
    }
}
