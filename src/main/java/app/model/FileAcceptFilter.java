/*
 * Adapts FileFilter by delegating each acceptance check to FileFilters.accept.
 */
package app.model;

import java.io.File;
import java.io.FileFilter;

final class FileAcceptFilter implements FileFilter {
  @Override
  public boolean accept(final File file) {
    return FileFilters.accept(file);
  }
}
