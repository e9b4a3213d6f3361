/*
 * Keeps a filter combo in step with a file chooser. When the chooser's current filter or its list
 * of choosable filters changes, the combo's items are rebuilt and the chooser's current filter is
 * selected in the combo.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFileChooser;

class FileFilterChangeListener implements PropertyChangeListener{
     final ViewController combo;
     FileFilterChangeListener(ViewController _combo){
        combo = _combo;
     }

     public void propertyChange(PropertyChangeEvent evt) {
        String prop = evt.getPropertyName();
        if (JFileChooser.FILE_FILTER_CHANGED_PROPERTY.equals(prop) ||
            JFileChooser.CHOOSABLE_FILE_FILTER_CHANGED_PROPERTY.equals(prop)){
           combo.rebuildItems();
           combo.setSelectedItem(new FileFilterItem(combo.chooser.getFileFilter()));
        }
     }
}
