/*
 * Before saving, hands siblings that name this element as their parent over to another
 * SharedLinkUpdater under the same parent, then continues with the superclass save preparation.
 */
package app.model;

public class SharedLinkUpdater extends StateConditionElement {

    public SharedLinkUpdater(ElementType type) {
        super(type);
    }

    @Override
    protected void prepareSave(ChangeListener3 owner) {
        // The handover runs only while FeatureFlags.isEnabled() returns false; otherwise only the
        // superclass step runs.
        if (!FeatureFlags.isEnabled()) {
            ModelNode2 owned = getParent();
            if (owned != null) {
                ModelNode2[] dependencies = owned.getChildArray();
                if (dependencies != null) {
                    SharedLinkUpdater parent = null;
                    boolean checkedParent = false;
                    for (int i = 0; i < dependencies.length; i++) {
                        if (dependencies[i] instanceof BaseModelElement2) {
                            BaseModelElement2 dep = (BaseModelElement2) dependencies[i];
                            if (dep.getParent() == this) {
                                // The replacement is searched for once, at the first dependent
                                // found, and is the first other SharedLinkUpdater among the
                                // siblings; with none, dependents get a null parent. Example:
                                // siblings [this, B whose parent is this, C an updater] leave B
                                // with parent C.
                                if (!checkedParent) {
                                    checkedParent = true;
                                    for (int j = 0; parent == null && j < dependencies.length; j++) {
                                        if (dependencies[j] instanceof SharedLinkUpdater) {
                                            if (dependencies[j] != this) {
                                                parent = (SharedLinkUpdater) dependencies[j];
                                            }
                                        }
                                    }
                                }
                                dep.setParent(parent);
                            }
                        }
                    }
                }
            }
        }
        super.prepareSave(owner);
    }

    public ChangeTracker getOwnerContext() { return getRepository(); }
}
