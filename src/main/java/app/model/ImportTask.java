package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A running import: the messages it gives the user, its progress, the annotations it could not
 * attach, and whether it has ended.
 */
public class ImportTask
{
	/**
	 * The message level of an error.
	 */
	public static final int ERROR = 3;

	public final ProgressListener progress = new ProgressListener();

	private final List<String> messages = new ArrayList<String>();
	private final List<UnattachedAnnotation> unattachedAnnotations = new ArrayList<UnattachedAnnotation>();
	private boolean finished;

	/**
	 * Adds a message for the user; an ERROR is also logged as one.
	 */
	public void addMessage(int level, String message)
	{
		messages.add(message);
		if (level >= ERROR)
		{
			Logger.error(message);
		}
		else
		{
			Logger.info(message);
		}
	}

	public String[] getMessages()
	{
		return messages.toArray(new String[messages.size()]);
	}

	public boolean isFinished()
	{
		return finished;
	}

	public void setFinished(boolean finished)
	{
		this.finished = finished;
	}

	/**
	 * Starts a new stretch of progress from minimum to maximum at value.
	 */
	public void startProgress(int minimum, int maximum, int value, String message)
	{
		progress.setMinimum(minimum);
		progress.setMaximum(maximum);
		progress.setValue(value);
		progress.setMessage(message);
	}

	public void updateProgress(int value, String message)
	{
		progress.setValue(value);
		progress.setMessage(message);
	}

	public void addUnattachedAnnotation(UnattachedAnnotation annotation)
	{
		unattachedAnnotations.add(annotation);
	}

	public UnattachedAnnotation[] getUnattachedAnnotations()
	{
		return unattachedAnnotations.toArray(new UnattachedAnnotation[unattachedAnnotations.size()]);
	}
}
