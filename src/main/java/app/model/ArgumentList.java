/*
 * Holds an array of argument values and returns one by its position.
 */
package app.model;

public class ArgumentList {
    private Object[] values;

    public ArgumentList(Object[] values) {
        this.values = values;
    }

    public Object get(int index) {
        return this.values[index];
    }
}
