package app.model;

// Holds a value on behalf of its owner.
class ObjectValueHolder extends HolderBase {

    final HolderOwner owner;
    /**
     * This field is assigned only in the constructor and has no setter here, so the value never
     * changes.
     */
    private Object value;

    public ObjectValueHolder(HolderOwner owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
