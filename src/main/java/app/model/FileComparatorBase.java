package app.model;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the files a file browser lists.
 */
abstract class FileComparatorBase implements Comparator<File> {
     protected final FileBrowser browser;

     FileComparatorBase(FileBrowser browser) {
          this.browser = browser;
     }
}
