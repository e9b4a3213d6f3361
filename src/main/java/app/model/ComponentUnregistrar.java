/*
 * Removes the entry keyed by a component's getName() value from the owning ModelValidator's
 * tabsByKey map.
 */
package app.model;

import java.awt.Component;

class ComponentUnregistrar implements ComponentHandler {
    final ModelValidator owner;

    ComponentUnregistrar(ModelValidator outer) {
        this.owner = outer;
    }

    public void unregisterComponent(Component comp) {
        this.owner.tabsByKey.remove(comp.getName());
    }
}
