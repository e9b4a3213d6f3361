/*
 * A plain holder for a name, a count, a value and an owner. The constructor sets the first three
 * through the public setters, and owner stays null until setOwner is called.
 */
package app.model;

public class ValueHolder4 {

    private ModelItem3 owner;
    private String name;
    private int count;
    private Object value;

    public ValueHolder4(String name, int count, Object value) {
        init(name, count, value);
    }

    /**
     * The setters called here are public and not final, so a subclass override runs during
     * construction, before that subclass's own fields are initialized.
     */
    private void init(String name, int count, Object value) {
        setName(name);
        setCount(count);
        setValue(value);
    }

    public void setOwner(ModelItem3 owner) {
        this.owner = owner;
    }

    public ModelItem3 getOwner() {
        return owner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
