/*
 * Overrides the start and end time setters so that, when FeatureFlags reports disabled, a change
 * listener is cleared after the base class stores the value: the listener on this element when the
 * stored time is null, otherwise the listener on the time value itself if it has a parent.
 */
package app.model;

public class ValueUpdater
  extends ProjectModelElement3
{

  public ValueUpdater (ElementType type)
  {
    super(type);
  }

  /**
   * Sets the value for the start time
   */
  @Override
  public void setStartTime (BaseModelElement2 value)
  {
    super.setStartTime(value);
    if ( !FeatureFlags.isEnabled() )
    {
      // Reads the value back through the getter instead of using the argument, so the check sees
      // what the base class actually stored.
      BaseModelElement2 startTime = getStartTime();
      if ( startTime == null )
        setChangeListener((ChangeListener3)null);
      else
      {
        if ( startTime.getParent() != null )
          startTime.setChangeListener((ChangeListener3)null);
      }
    } // not enabled
  }

  /**
   * Sets the value for the end time
   */
  @Override
  public void setEndTime (BaseModelElement2 value)
  {
    super.setEndTime(value);
    if ( !FeatureFlags.isEnabled() )
    {
      BaseModelElement2 endTime = getEndTime();
      // Same rule as setStartTime, applied to the end time.
      if ( endTime == null )
        setChangeListener((ChangeListener3)null);
      else
      {
        if ( endTime.getParent() != null )
          endTime.setChangeListener((ChangeListener3)null);
      }
    } // not enabled
  }
}
