/*
 * Exposes a classifier element's items as a string array property, forwarding reads and writes to
 * getItems and setItems.
 */
package app.model;

class ItemsAccessor implements StringArrayProperty {

    final ClassifierElement target;

    ItemsAccessor(ClassifierElement target) {
        this.target = target;
    }

    public String[] getValues() {
        return target.getItems();
    }

    public void setValues(String[] items) {
        target.setItems(items);
    }
}
