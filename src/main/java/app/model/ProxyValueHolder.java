/*
 * Classifier feature that forwards item lookups and updates to the StereotypeList held in its
 * reference. Each lookup fetches the reference again; if it is not a StereotypeList, the method
 * answers false or null, or does nothing. The static helpers only forward to StereotypeListImpl.
 * The enabled flag goes to the delegate list given to the constructor, not to the reference. On
 * refresh the reference's items are copied into a new list, optionally resolved through the
 * element cache, and set on the target feature.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A classifier feature whose items are held by the {@link StereotypeList}
 * that its owner provides for it.
 */
public class ProxyValueHolder extends ClassifierFeature
{
    /**
     * Used only for the enabled flag. Lookups use getReference instead, and nothing here makes the
     * two the same object.
     */
    private final StereotypeList delegate;

    public static boolean isOneOrStar(String mult)
    {
        // True only for the exact strings "1" and "*"; null and values such as "0..*" give false.
        return "1".equals(mult) || "*".equals(mult);
    }

    public ProxyValueHolder(Documentable owner, String visibility, String typeName,
            boolean isStatic, String[] keywords, StereotypeList delegate)
    {
        super(owner, visibility, typeName, isStatic, keywords);
        this.delegate = delegate;
    }

    // looks the list up through the owner each time; null if it is not a stereotype list
    private StereotypeList lookupStereotypeList() {
        ElementReference tmp = getReference();
        if (tmp instanceof StereotypeList) {
            return (StereotypeList)tmp;
        }
        return null;
    }

    public boolean isEnabledFor(String item)
    {
        StereotypeList list = lookupStereotypeList();
        if (list != null) {
            return list.hasItem(item);
        }
        return false;
    }

    public ModelNode2 lookupItem(String item)
    {
        StereotypeList list = lookupStereotypeList();
        if (list != null) {
            return list.getItem(item);
        }
        return null;
    }

    public ModelNode2 lookupMember(String name)
    {
        StereotypeList list = lookupStereotypeList();
        if (list != null) {
            return list.getMember(name);
        }
        return null;
    }

    /**
     * Finds an item by name and index in the owner's stereotype list.
     */
    public ModelNode2 findWithIndex(String name, ChangeTracker owner, int idx)
    {
        StereotypeList list = lookupStereotypeList();
        if (list != null) {
            return list.findItemAt(name, owner, idx);
        }
        return null;
    }


    public static String getLabel(ModelNode2 item) {
        return StereotypeListImpl.labelOf(item);
    }
    
    public static ModelNode2 makeItem(ChangeTracker parent, String type, String label) {
        return StereotypeListImpl.createItem(parent, type, label);
    }
    
    public static ArrayList listItems(ChangeTracker parent, String attribute) {
        return StereotypeListImpl.collectItems(parent, attribute);
    }
    
    public static String getDisplayName(ModelNode2 item) {
        return StereotypeListImpl.displayNameOf(item);
    }

    public ModelNode2 findItem(String name, ChangeTracker owner)
    {
        // Passes a null attribute to resolveItem.
        return resolveItem(name, owner, null);
    }
    
    public ModelNode2 resolveItem(String name, ChangeTracker owner, String attribute)
    {
        StereotypeList list = lookupStereotypeList();
        if (list != null) {
            return list.resolve(name, owner, attribute);
        }
        return null;
    }

    public void applyToAll(String[] name, ChangeTracker newOwner)
    {
        // Passes null owners to applyValues.
        applyValues(name, newOwner, null);
    }
    
    public void applyValues(String[] name, ChangeTracker newOwner, ChangeTracker[] owners)
    {
        StereotypeList list = lookupStereotypeList();
        if (list != null) {
            list.apply(name, newOwner, owners);
        }
    }

    @Override
    protected void onRefresh(PropertyDescriptor feature, ElementCache c, boolean createLinks)
    {
        ElementReference ref = getReference();
        // A null reference is passed on as null. Otherwise the target gets a new ElementList3,
        // never the source reference itself.
        if (ref != null) {
            // clone the list values
            ElementList3 ctl = new ElementList3();
            Iterator it = ref.iterator();
            // A null iterator leaves the copy empty.
            if (it != null) {
                while (it.hasNext()) {
                    ModelNode2 tmp = (ModelNode2)it.next();
                    // With createLinks each item is replaced by what the cache resolves it to.
                    // Without it the copy holds the same item objects as the source.
                    if (createLinks) {
                        // resolve the item against the clone
                        tmp = c.resolveElement(tmp, true, true);
                    }
                    ctl.add(tmp);
                }
            }
            // The target then holds the copy. Casting feature below throws ClassCastException if
            // it is not a ProxyValueHolder.
            ref = ctl;
        }
        ((ProxyValueHolder)feature).setReference(ref);
    }

    public void setDelegateEnabled(boolean b)
    {
        delegate.setEnabled(b);
    }
    
    public boolean isDelegateEnabled()
    {
        return delegate.isEnabled();
    }


} /* End of class ProxyValueHolder */
