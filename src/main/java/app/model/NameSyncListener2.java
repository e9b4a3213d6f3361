/*
 * Copies the model's name into the owning ReferenceEnd's title when a "name" or "nickname"
 * property changes.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameSyncListener2 implements PropertyChangeListener
{
    final ReferenceEnd owner;

    NameSyncListener2(ReferenceEnd owner)
    {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        String propertyName = evt.getPropertyName();
        if ("name".equals(propertyName) || "nickname".equals(propertyName))
        {
            if (!owner.updating)
            {
                // Raising updating before setTitle makes NameChangeListener3 ignore the change
                // events this write triggers, which stops the name bouncing back into the model.
                // The flag is cleared afterwards.
                owner.updating = true;
                owner.setTitle(owner.model.getName());
                owner.updating = false;
            }
        }
    }
}
