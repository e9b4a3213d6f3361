/*
 * Wraps an IntProperty so it can be read and written through PluginProperty's object-valued
 * getValue and setValue, boxing and unboxing the int.
 */
package app.model;

public class IntegerValueAdapter extends PluginProperty
{
    private final IntProperty target;
    
    public IntegerValueAdapter(final IntProperty target) {
        // The owner is cast to ModelNode2, so this throws ClassCastException for an IntProperty
        // owned by any other type.
        super(target.getName(), 'b', ModelElement48.create((ModelNode2) target.getOwner()));
        this.target = target;
    }
    
    @Override
    public void setValue(final Object o) {
        // Only Integer and null change the target, and null stores 0. Any other value, for example
        // the String "5", is silently ignored.
        if (o instanceof Integer) {
            this.target.setIntValue((int)Integer.class.cast(o));
        }
        else if (o == null) {
            this.target.setIntValue(0);
        }
    }
    
    @Override
    public Object getValue() {
        return new Integer(this.target.getIntValue());
    }
}
