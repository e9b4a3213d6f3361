/*
 * Serves named resources from a data.zip file inside a given directory, opening the archive lazily
 * on first use and keeping it until release. Lookups and listing log any exception and return null
 * instead of throwing.
 */
package app.model;

import java.io.File;
import java.io.InputStream;

/**
 * Provides support for resources and data loaded from a zip file.
 */
public class ZipModelRepository implements ResourceProvider
{
  private final File dataDirectory;
  private ProjectArchive2 archive;

  public ZipModelRepository(File datadir)
  {
    this.dataDirectory = datadir;
  }

  /**
   * Runs its body once: afterwards archive is non-null even when data.zip was absent, so later
   * calls do not look for the file again.
   */
  private void loadArchive()
  {
    if (this.archive == null)
    {
      this.archive = new ProjectArchive2();
      File file = new File(this.dataDirectory, "data.zip");
      if (file.exists()) this.archive.openFile(file);
    }
  }

  public InputStream openResource(String name)
  {
    try
    {
      loadArchive();
      ResourceFile entry = this.archive.findEntry(name);
      if (entry == null) return null;
      return entry.openInputStream();
    }
    catch (Exception exc)
    {
      Logger.error(exc.toString());
      return null;
    }
  }

  public String[] listResources()
  {
    try
    {
      loadArchive();

      ResourceFile[] items = this.archive.getEntries();
      // A null entry array yields an empty name array rather than null.
      int length = (items == null) ? 0 : items.length;
      String[] rc = new String[length];
      for (int i=0; i<length; i++) rc[i] = items[i].getName();
      return rc;
    }
    catch (Exception exc)
    {
      Logger.error(exc.toString());
      return null;
    }
  }

  public void release()
  {
    if (this.archive != null)
    {
      this.archive.close();
    }
  }

}
