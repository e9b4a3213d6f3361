/*
 * Models a menu as a model element with an optional mnemonic string and a collection of child menu
 * elements. Both are reachable through the string-keyed property API under "mnemonic" and
 * "menuElements", and each override passes other keys on to ModelElement35. Saving writes each
 * field only when it is non-null, and loading rebuilds the collection in a fresh ElementList3.
 * setMenuElements swaps the collection: it removes the cached listener from the old nodes and
 * releases the old reference, registers the listener on each new node, re-tracks nodes that have a
 * repository while keeping their views, attaches the new reference to this object and, when asked,
 * announces the change.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class MenuModel extends ModelElement35
        implements v.IUIMenu {

    public MenuModel(ElementType elementtype) {
        super(elementtype);
        // Both fields start null; getMenuElements creates an empty list on first read.
        mnemonic = null;
        menuElements = null;
        setTypeName("Menu");
    }

    @Override
    public PropertyDescriptor getProperty(String s) {
        if ("mnemonic".equals(s)) {
            // A new descriptor object is built on every call rather than cached.
            return new StringProperty(this, "mnemonic", "Mnemonic", true, null);
        }
        if ("menuElements".equals(s)) {
            // The allowed child types are listed here; menuElementsFactory is whatever onChange
            // last stored, and null until then.
            return new ElementCommand(this, "menuElements", "Menu Elements", true, new String[]{
                    "UIMenu", "UIMenuItem", "UICheckBoxMenuItem", "UIRadioButtonMenuItem", "UIMenuSeparator"
            }, menuElementsFactory);
        } else {
            return super.getProperty(s);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String s) {
        if ("menuElements".equals(s)) {
            // Created once and cached, because setMenuElements registers this same instance on
            // each element and later removes it by that instance.
            if (menuElementsProperty == null) {
                menuElementsProperty = new CollectionListener(this, "menuElements");
            }
            return menuElementsProperty;
        } else {
            return super.getReferenceProperty(s);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writecontext) throws IOException {
        XmlElement xmlelement = super.buildSaveStateInner(writecontext);
        // Null fields are left out of the saved element.
        if (mnemonic != null) {
            writeString(xmlelement, "mnemonic", mnemonic);
        }
        if (menuElements != null) {
            writeChild(xmlelement, writecontext, "menuElements", menuElements, true);
        }
        return xmlelement;
    }

    @Override
    protected void loadChildren(XmlElement xmlelement, ReadContext xmlreader, ReadOptions readoptions) throws IOException, ParseException {
        super.loadChildren(xmlelement, xmlreader, readoptions);
        // The current mnemonic is the fallback, so an absent attribute keeps it.
        setMnemonic(readString(xmlelement, "mnemonic", mnemonic));
        ModelNode2 nodes[] = readChildren(xmlelement, xmlreader, "menuElements", (ModelNode2[]) null, true, readoptions);
        // A null result clears the collection. Otherwise an empty ElementList3 is installed first
        // and then filled through menuElements.add, so the per-node steps in setMenuElements run
        // over zero nodes for this list.
        if (nodes == null) {
            setMenuElements((ElementReference) null);
        } else {
            int i = nodes.length;
            setMenuElements(new ElementList3());
            for (int j = 0; j < i; j++) {
                menuElements.add(nodes[j]);
            }

        }
    }

    @Override
    protected void loadExtras(XmlElement xmlelement, ReadContext xmlreader, ReadOptions readoptions) throws IOException, ParseException {
        super.loadExtras(xmlelement, xmlreader, readoptions);
    }

    @Override
    public boolean setStringProperty(String s, String s1) {
        if ("mnemonic".equals(s)) {
            setMnemonic(s1);
            return true;
        } else {
            return super.setStringProperty(s, s1);
        }
    }

    @Override
    public String getPropertyValue(String s) {
        if ("mnemonic".equals(s)) {
            return getMnemonic();
        } else {
            return super.getPropertyValue(s);
        }
    }

    @Override
    public boolean setCollectionProperty(String s, ElementReference elementreference) {
        if ("menuElements".equals(s)) {
            setMenuElements(elementreference);
            return true;
        } else {
            return super.setCollectionProperty(s, elementreference);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String s) {
        if ("menuElements".equals(s)) {
            return getMenuElements();
        } else {
            return super.getCollectionProperty(s);
        }
    }

    @Override
    public boolean addCollectionProperty(String s, ElementReference elementreference) {
        // Behaves like setCollectionProperty: the given reference replaces the current collection
        // rather than extending it.
        if ("menuElements".equals(s)) {
            setMenuElements(elementreference);
            return true;
        } else {
            return super.addCollectionProperty(s, elementreference);
        }
    }

    @Override
    public ElementReference getListProperty(String s) {
        if ("menuElements".equals(s)) {
            return getMenuElements();
        } else {
            return super.getListProperty(s);
        }
    }

    @Override
    public void onChange(String s, ElementFactory5 elementfactory5) {
        if ("menuElements".equals(s)) {
            // Stores the factory that getProperty passes to the menuElements descriptor.
            menuElementsFactory = elementfactory5;
        } else {
            super.onChange(s, elementfactory5);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as one element reports isOwnedByDiagram. Each element is cast to
        // ModelElement35, so any other element type throws ClassCastException; with no collection
        // or no match, the superclass decides.
        if (menuElements != null) {
            Iterator iterator = menuElements.iterator();
            while (iterator.hasNext()) {
                ModelElement35 modelelement35 = (ModelElement35) iterator.next();
                if (modelelement35.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    public void setMnemonic(String string) {
        // The identity test covers two nulls or the same instance, and equals then catches equal
        // but distinct strings. Example: null to "F" changes, "F" to null changes, null to null
        // does nothing.
        if (mnemonic != string && (mnemonic == null || !mnemonic.equals(string))) {
            String oldMnemonic = mnemonic;
            mnemonic = string;
            // commitChange runs before the event and registerChange after it; setMenuElements
            // keeps the same order.
            commitChange();
            fireChange("mnemonic", (Object) oldMnemonic, (Object) string);
            registerChange();
        }
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public void setMenuElements(ElementReference elementreference) {
        setMenuElements(elementreference, true);
    }

    public ElementReference getMenuElements() {
        // Passing true creates an empty list when none exists, so this never returns null, and
        // that creation fires no change event.
        return getMenuElementsOrCreate(true);
    }

    public void setMenuElements(ElementReference elementreference, boolean flag) {
        // The new reference is stored before the old one is cleaned up, so code reached from the
        // loops below already sees the new value.
        ElementReference oldMenuElements = menuElements;
        menuElements = elementreference;
        if (oldMenuElements != null) {
            // Old back references are removed only when a cached listener exists to remove.
            if (menuElementsProperty != null) {
                ModelNode2[] oldNodes = oldMenuElements.getElements();
                // A null array from getElements counts as zero nodes.
                int i = oldNodes == null ? 0 : oldNodes.length;
                for (int index = 0; index < i; index++) {
                    oldNodes[index].removeReferencedBy(menuElementsProperty);
                }

            }
            // The old reference is released only after its nodes have been detached.
            oldMenuElements.release();
        }
        if (elementreference != null) {
            ModelNode2[] newNodes = elementreference.getElements();
            int i = newNodes == null ? 0 : newNodes.length;
            // The listener is created only when there is at least one node to register it on, and
            // getReferenceProperty caches it in the same field.
            if (i > 0 && menuElementsProperty == null) {
                menuElementsProperty = getReferenceProperty("menuElements");
            }
            for (int index = 0; index < i; index++) {
                newNodes[index].addReferencedBy(menuElementsProperty);
                ChangeTracker changetracker = newNodes[index].getDirectRepository();
                // Nodes without a direct repository skip re-tracking and only get the back
                // reference.
                if (changetracker != null) {
                    // Re-register the node with its repository, then restore the views it had before.
                    Subscription[] views = null;
                    try {
                        views = newNodes[index].getModelViewArray();
                        changetracker.track(newNodes[index], false);
                        newNodes[index].setRepository(changetracker);
                    } finally {
                        // The finally block restores views even if track or setRepository throws;
                        // when views is null, nothing is restored.
                        if (views != null) {
                            // Clearing first makes the node's views exactly the saved array
                            // afterward.
                            newNodes[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                newNodes[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            // The reference is attached only after every node has been registered.
            elementreference.attach(this, "menuElements", true);
        } else {
            // Clearing the cached listener means the next non-empty collection gets a fresh one
            // from getReferenceProperty.
            menuElementsProperty = null;
        }
        // A false flag, as passed by getMenuElementsOrCreate, swaps the collection silently with
        // no commitChange, event or registerChange.
        if (flag) {
            commitChange();
            fireChange("menuElements", oldMenuElements, elementreference);
            registerChange();
        }
    }

    protected ElementReference getMenuElementsOrCreate(boolean flag) {
        if (flag && menuElements == null) {
            setMenuElements(new ElementList3(), false);
        }
        return menuElements;
    }

    public static final String mnemonicKey = "mnemonic";
    public static final String menuElementsKey = "menuElements";
    private String mnemonic;
    private ElementReference menuElements;
    /**
     * Listener registered on each menu element as its back reference; it is null whenever the
     * collection is null.
     */
    private ChangeListener2 menuElementsProperty;
    /**
     * Factory handed to the menuElements descriptor; it is set only through onChange.
     */
    private ElementFactory5 menuElementsFactory;
}
