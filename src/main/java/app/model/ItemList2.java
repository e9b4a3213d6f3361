/*
 * Keeps an ordered, duplicate-free Vector of subscriptions and lazily drops entries whose
 * isValid() is false. Every read except indexOf first calls pruneInvalid, which scans only after
 * an addition has cleared the pruned flag. detachAll saves the current contents to snapshot and
 * empties the list, and restoreAll re-adds them once and then forgets the snapshot.
 */
package app.model;

import java.util.Iterator;
import java.util.Vector;

class ItemList2 implements SubscriptionList {
    private Vector items = new Vector();
    private Subscription[] snapshot;

    public ItemList2() {
    }

    public void addItem(Subscription item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
            // Clearing the flag makes the next read recheck validity, so an item that is invalid
            // when added is dropped before any reader sees it.
            pruned = false;
        }
    }

    public void removeItem(Subscription item) {
        if (item != null)
            items.remove(item);
    }

    public void removeByName(NamedElement element) {
        if (element != null)
            removeItem(findByName(element.getName()));
    }

    public void removeAt(int index) {
        removeItem(getAt(index));
    }

    public int size() {
        pruneInvalid();
        return items.size();
    }

    public Subscription getAt(int index) {
        pruneInvalid();
        try {
            return (Subscription) items.get(index);
        } catch (Exception ex) {
            // An out-of-range index is logged and yields null; removeAt then passes that null to
            // removeItem, which ignores it.
            Logger.error(ex);
            return null;
        }
    }

    public Iterator iterator() {
        pruneInvalid();
        return items.iterator();
    }

    public Subscription[] toArray() {
        pruneInvalid();
        Subscription[] subscriptions = new Subscription[items.size()];
        return (Subscription[]) items.toArray(subscriptions);
    }

    /**
     * Unlike the other reads this skips pruning, so the index may count entries that size() would
     * drop.
     */
    public int indexOf(Subscription item) {
        return items.indexOf(item);
    }

    public boolean isEmpty() {
        pruneInvalid();
        return items.isEmpty();
    }

    public Subscription findByName(String name) {
        pruneInvalid();
        if (name != null) {
            for (Subscription subscription : (Vector<Subscription>) items)
                if (name.equals(subscription.getName()))
                    return subscription;
        }
        return null;
    }

    public void detachAll() {
        Subscription[] subscriptions = toArray();
        snapshot = subscriptions;
        for (int i = subscriptions.length - 1; i >= 0; i--)
            removeItem(subscriptions[i]);
    }

    public void restoreAll() {
        if (snapshot != null) {
            int length = snapshot.length;
            for (int i = 0; i < length; i++)
                addItem(snapshot[i]);
            // Clearing the snapshot makes a second restoreAll do nothing until detachAll runs
            // again.
            snapshot = null;
        }
    }

    private boolean pruned = false;

    // Drops invalid entries once; the check runs again only after an item is added.
    private void pruneInvalid() {
        if (!pruned) {
            pruned = true;
            // Iterating over a copy keeps removals from shifting the positions still to be
            // visited.
            Subscription[] subscriptions = new Subscription[items.size()];
            items.toArray(subscriptions);
            int count = (subscriptions == null) ? 0 : subscriptions.length;
            for (int index = 0; index < count; ++index) {
                if (!subscriptions[index].isValid())
                    items.remove(subscriptions[index]);
            }
        }
    }
}
