/*
 * Copies a ReferenceEnd's title into its model whenever a "name" or "nickname" property change
 * arrives.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameChangeListener3 implements PropertyChangeListener
{
    final ReferenceEnd owner;

    NameChangeListener3(ReferenceEnd owner)
    {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        String propertyName = evt.getPropertyName();
        if ("name".equals(propertyName) || "nickname".equals(propertyName))
        {
            // The updating flag skips the write while NameSyncListener2 is pushing the model name
            // into the title, so the two listeners do not feed each other. A null model is
            // skipped.
            if (!owner.updating && owner.model != null)
            {
                owner.model.setName(owner.getTitle());
            }
        }
    }
}
