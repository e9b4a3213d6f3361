/*
 * Keeps RegistryListener objects in a HashSet, so adding an equal listener twice stores it only
 * once. snapshot hands out a separate copy: later adds do not show in it, and changes to the copy
 * do not reach the registry.
 */
package app.model;

import java.util.HashSet;

class ListenerRegistry2
{
    public ListenerRegistry2()
    {
        setListeners(new HashSet());
    }
    private void setListeners(HashSet theListeners)
    {
        listeners = theListeners;
    }
    private HashSet getListeners()
    {
        return listeners;
    }

    public void addListener(final RegistryListener theListener)
    {
        getListeners().add(theListener);
    }

    public HashSet snapshot()
    {
        return new HashSet(getListeners());
    }

    private HashSet listeners;
}
