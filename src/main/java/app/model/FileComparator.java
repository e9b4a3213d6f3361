/*
 * Orders files through FileOrder, using the natural-order setting read from SortSettings once,
 * when the comparator is created.
 */
package app.model;

import java.io.File;

class FileComparator extends FileComparatorBase{
     private boolean useNaturalOrder = SortSettings.isNaturalOrder();
     final FileBrowser owner;
     FileComparator(FileBrowser ownerw){
          super(ownerw);
          owner = ownerw;
     }
     @Override
     public int compare(File a, File b) {
          return FileOrder.compare(a, b, useNaturalOrder);
     }
}
