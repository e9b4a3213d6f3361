package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the view changes made for one element between begin and end: the views created and the
 * views removed. The changes of the last transaction are kept until the next one begins.
 */
public class TransactionManager
{
	private static final TransactionManager instance = new TransactionManager();

	private TypeRef element;
	private final List<UndoableChange> created = new ArrayList<UndoableChange>();
	private final List<UndoableChange> removed = new ArrayList<UndoableChange>();

	public static TransactionManager getInstance()
	{
		return instance;
	}

	/**
	 * Opens the transaction of the element; the changes of the previous one are dropped.
	 */
	public void begin(TypeRef element)
	{
		this.element = element;
		for (UndoableChange change : created)
			change.dispose();
		for (UndoableChange change : removed)
			change.dispose();
		created.clear();
		removed.clear();
	}

	public void addCreated(UndoableChange change)
	{
		created.add(change);
	}

	public void addRemoved(UndoableChange change)
	{
		removed.add(change);
	}

	/**
	 * Closes the transaction when it is the element's.
	 */
	public void end(TypeRef element)
	{
		if (this.element != null && this.element.getPath().equals(element.getPath()))
			this.element = null;
	}
}
