/*
 * Filter that forwards each call to owner.filter. It reads the field on every call, so a filter
 * set or replaced later is picked up. When the field is null, the setters do nothing and the
 * getters return fixed defaults.
 */
package app.model;

/**
 * Forwards all calls to the filter of the owning tracker, if it has one.
 */
class ListenerDelegate implements Filter {

    /**
     * The tracker whose filter field every method checks.
     */
    private ChangeTracker owner;

    final ChangeTracker outer;

    public ListenerDelegate(ChangeTracker outer, ChangeTracker owner) {
        this.outer = outer;
        this.owner = owner;
    }

    @Override
	public void reset() {
        if (owner.filter != null) {
            owner.filter.reset();
        }
    }

    @Override
	public void setValue(Object value) {
        if (owner.filter != null) {
            owner.filter.setValue(value);
        }
    }

    @Override
	public boolean isActive() {
        if (owner.filter != null) {
            return owner.filter.isActive();
        } else {
            // No filter counts as inactive.
            return false;
        }
    }

    @Override
	public void setCount(long count) {
        if (owner.filter != null) {
            owner.filter.setCount(count);
        }
    }

    @Override
	public long getCount() {
        if (owner.filter != null) {
            return owner.filter.getCount();
        } else {
            // No filter reports a count of 0.
            return 0L;
        }
    }

    @Override
	public Object getValue() {
        if (owner.filter != null) {
            return owner.filter.getValue();
        } else {
            // No filter reports a null value.
            return null;
        }
    }

    @Override
	public void setEnabled(boolean enabled) {
        if (owner.filter != null) {
            owner.filter.setEnabled(enabled);
        }
    }

    @Override
    public boolean isEnabled() {
        // Stays false unless a filter exists and reports itself enabled.
        boolean bool = false;
        if (owner.filter != null) {
            bool = owner.filter.isEnabled();
        }
        return bool;
    }
}
