/*
 * Collects ModelTreeBinding entries in a pending list, and compile then freezes them into an array
 * of ReversibleStep that restore plays forward or backward. compile must run before restore,
 * because restore reads the array directly; release drops the array but keeps any pending list.
 */
package app.model;

import java.util.ArrayList;

public class DeferredActionQueue extends UndoState
{
    private ArrayList pending = null;
    private ReversibleStep compiled[] = null;
    /**
     * Starts true, so the first restore applies the steps, the second reverts them, and so on
     * alternately.
     */
    private boolean forward = true;

    @Override
    public void release()
    {
        compiled = null;
    }

    // Alternately applies and reverts all compiled steps on each call.
    @Override
    public void restore()
    {
        int length = compiled.length;
        if(forward){
	        for (int i = 0; i < length; i++)
	            compiled[i].apply();
        }else{
	        for (int i = 0; i < length; i++)
	            compiled[i].revert();        	
        }
        forward = !forward;
    }

    public void queueTransition(GuardedCountNode context, ModelNode2 transformer)
    {
        pendingList().add(new ModelTreeBinding(this, context, transformer));
    }

    public void queueEvent(ModelContainer2 context, GuardedCountNode action)
    {
        pendingList().add(new ModelTreeBinding(this, context, action));
    }

    private ArrayList pendingList()
    {
        // The list is created on the first queue call with room for 30 entries. compile sets it
        // back to null, so later queue calls start a fresh list.
        if(pending == null)
            pending = new ArrayList(30);
        return pending;
    }

    public boolean isCompiled()
    {
        return compiled != null;
    }

    public void compile()
    {
        // With nothing queued since the last compile, the previous array is kept. toArray throws
        // ArrayStoreException if a queued binding is not a ReversibleStep.
        if(pending != null)
        {
            compiled = (ReversibleStep[]) pending.toArray(new ReversibleStep[pending.size()]);
            pending = null;
        }
    }
}
