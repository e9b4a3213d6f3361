package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A shape made of member shapes, which are copied along with it.
 */
public class CompositeShape extends DiagramElement3 {

	private final List<DiagramElement3> members = new ArrayList<DiagramElement3>();

	public CompositeShape(String key) {
		super(key);
	}

	public Iterator memberIterator() {
		return new ArrayList<DiagramElement3>(members).iterator();
	}

	public void addMember(DiagramElement3 member) {
		if (!members.contains(member))
			members.add(member);
	}
}
