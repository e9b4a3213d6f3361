/*
 * Hands out PooledActionDispatcher instances, reusing one marked free before creating another. The
 * HashMap maps each dispatcher to true while it is in use and to false once it is released.
 */
package app.model;

import java.util.HashMap;
import java.util.Iterator;

public class ObjectPool {
   private HashMap pool;
   final DispatcherManager owner;


   protected ObjectPool(DispatcherManager obj) {
      this.owner = obj;
   }

   protected void setPool(HashMap map) {
      this.pool = map;
   }

   protected HashMap getPool() {
      if(this.pool == null) {
         this.setPool(new HashMap());
      }

      return this.pool;
   }

   /**
    * Scans for an entry marked false. If none is found, it creates a dispatcher with a new
    * ActionQueue and a DispatcherReleaser bound to this pool. For example, {A:true, B:false}
    * returns B, which is then marked true.
    */
   public PooledActionDispatcher acquire() {
      synchronized(this) {
         HashMap map = this.getPool();
         Iterator iterator = map.keySet().iterator();

         PooledActionDispatcher dispatcher;
         do {
            if(!iterator.hasNext()) {
               dispatcher = new PooledActionDispatcher(new ActionQueue(), new DispatcherReleaser(this));
               map.put(dispatcher, new Boolean(true));
               return dispatcher;
            }

            dispatcher = (PooledActionDispatcher)iterator.next();
         } while(((Boolean)map.get(dispatcher)).booleanValue());

         map.put(dispatcher, new Boolean(true));
         return dispatcher;
      }
   }

   public void release(PooledActionDispatcher dispatcher) {
      // A dispatcher that did not come from this pool is added as a new free entry.
      this.getPool().put(dispatcher, new Boolean(false));
   }
}
