/*
 * Exposes a classifier element's values as a string array property by forwarding to getValues and
 * setValues.
 */
package app.model;

class ValuesAccessor implements StringArrayProperty {

    final ClassifierElement target;

    ValuesAccessor(ClassifierElement target) {
        this.target = target;
    }

    public String[] getValues() {
        return target.getValues();
    }

    public void setValues(String[] values) {
        target.setValues(values);
    }
}
