package app.model;

/**
 * A view that can be locked; while locked, its helper receives no events.
 */
public class LockableView extends BaseView{

	private ViewHelper helper = new ViewHelper(this);
	private boolean locked = false;

	/**
	 *  Changes the 'locked' state
	 */
	public void setLocked(boolean locked){
		this.locked = locked;
	}

	/**
	 *  Is this view locked?
	 */
	public boolean isLocked(){
		return locked;
	}



	/**
	 * Is a flag set for this view?
	 *
	 * @param flag_index The index of the flag
	 * @return              True if the helper reports the flag as set
	 */

	@Override
	public boolean isFlagSet(int flag_index)	{
		return helper.isFlagSet(flag_index);
	}

	/**
	 * Delegates to the helper.
	 */
	@Override
	public boolean isActive(){
		return helper.isActive();
	}

	/**
	 * Passes events to the helper only while unlocked; the superclass
	 * always receives them.
	 */
	@Override
	public void processEvent(ViewEvent event)	{
		// Only the helper call depends on the lock. Despite its indentation, super.processEvent
		// runs for every event, locked or not.
		if (!locked)
		    helper.processEvent(event);
			super.processEvent(event);
	}

	/**
	 *  Assign this view to a project. Notify helper.
	 */
	@Override
	public boolean attachProject(UmlProject project)	{
		// The superclass attaches first and its result is returned. The helper is told about the
		// project after that.
		boolean res = super.attachProject(project);
		helper.attachProject(project);
		return res;
	}

}
