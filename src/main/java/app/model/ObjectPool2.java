/*
 * Keeps a pool of PooledObject instances in a HashMap whose value records whether each key is
 * handed out (true) or free (false). acquire returns a free key and marks it taken, or creates and
 * registers a new DEFAULT object when no key is free. release marks an object free again. Both
 * methods lock on the pool instance, and getPool creates the map on first use.
 */
package app.model;

import java.util.HashMap;
import java.util.Iterator;

public class ObjectPool2 {
    final ElementFactory4 factory;
    private HashMap pool;

    protected ObjectPool2(ElementFactory4 factory) {
        this.factory = factory;
    }

    protected void setPool(HashMap pool) {
        this.pool = pool;
    }

    protected HashMap getPool() {
        if(this.pool == null) {
            this.setPool(new HashMap());
        }

        return this.pool;
    }

    public PooledObject acquire() {
        synchronized(this) {
            HashMap map = this.getPool();
            Iterator iterator = map.keySet().iterator();

            PooledObject candidate;
            // The loop keeps drawing keys while they are marked true; HashMap order decides which
            // free object is found first, and an exhausted iterator means every entry is in use.
            do {
                if(!iterator.hasNext()) {
                    PooledObject created = new PooledObject(PooledObjectKind.DEFAULT);
                    map.put(created, new Boolean(true));
                    return created;
                }

                candidate = (PooledObject)iterator.next();
            } while(((Boolean)map.get(candidate)).booleanValue());

            map.put(candidate, new Boolean(true));
            return candidate;
        }
    }

    /**
     * An object the map has never seen is simply added as free, so it becomes available to later
     * acquire calls.
     */
    public void release(PooledObject object) {
        synchronized(this) {
            this.getPool().put(object, new Boolean(false));
        }
    }
}
