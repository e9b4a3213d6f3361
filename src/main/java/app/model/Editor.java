package app.model;

import javax.swing.JPanel;

/**
 * An editor pane that its menu and button listeners drive: it runs its first, second and third
 * command, and keeps a set of option flags and a toggled state. Each change of the flags or of
 * the toggled state is reported as a property change ("flags", "toggled").
 */
public class Editor extends JPanel
{
	private final Runnable firstCommand;
	private final Runnable secondCommand;
	private final Runnable thirdCommand;
	private int flags;
	private boolean toggled;

	public Editor( Runnable firstCommand, Runnable secondCommand, Runnable thirdCommand )
	{
		this.firstCommand = firstCommand;
		this.secondCommand = secondCommand;
		this.thirdCommand = thirdCommand;
	}

	public void runFirstCommand()
	{
		firstCommand.run();
	}

	public void runSecondCommand()
	{
		secondCommand.run();
	}

	public void runThirdCommand()
	{
		thirdCommand.run();
	}

	public int getFlags()
	{
		return flags;
	}

	public void setFlags( int flags )
	{
		int old = this.flags;
		this.flags = flags;
		firePropertyChange( "flags", old, flags );
	}

	public boolean isToggled()
	{
		return toggled;
	}

	public void setToggled( boolean toggled )
	{
		boolean old = this.toggled;
		this.toggled = toggled;
		firePropertyChange( "toggled", old, toggled );
	}
}
