/*
 * Exposes a classifier element's names as a string array property by forwarding to getNames and
 * setNames.
 */
package app.model;

class NamesAccessor implements StringArrayProperty {
    final ClassifierElement target;

    NamesAccessor(ClassifierElement target) {
        this.target = target;
    }

    public String[] getValues() {
        return target.getNames();
    }

    public void setValues(String[] names) {
        target.setNames(names);
    }
}
