package app.model;

import java.io.FileFilter;

/** Toggleable generic file filter.
 */
public class ToggleFileFilter extends FileFilterBase
{
  /**
   * Starts false, so the filter reports itself disabled until setEnabled(true) is called.
   */
  private boolean enabled;

  /** Construct ToggleFileFilter.
    */
  public ToggleFileFilter(Object owner, FileFilter filter)
  {
    super(owner, filter);
  }

  /** @return true if enabled
    */
  @Override
  protected boolean isEnabled()
  {
    return this.enabled;
  }

  /** Controls filter enabledness.
    */
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
}
