package app.model;

import java.util.ArrayList;

/**
 * The linked (referenced) projects of a project, in the order they were added.
 */
public class LinkedProjects {

	private final ArrayList links = new ArrayList();

	public LinkedProjects() {
	}

	public void add(LinkedProjectRef link) {
		links.add(link);
	}

	/**
	 * Returns the links, or null when there are none.
	 */
	public LinkedProjectRef[] getLinks() {
		int size = links.size();
		return size == 0 ? null : (LinkedProjectRef[]) links.toArray(new LinkedProjectRef[size]);
	}

	/**
	 * Returns the link with the given name (link id), or null.
	 */
	public LinkedProjectRef find(String name) {
		for (int i = 0, n = links.size(); i < n; i++) {
			LinkedProjectRef link = (LinkedProjectRef) links.get(i);
			if (name.equals(link.getName())) {
				return link;
			}
		}
		return null;
	}

	/**
	 * Returns the name (link id) under which the project with the given project id is linked, or null
	 * when it is not linked directly.
	 */
	public String findLinkId(String projectId) {
		for (int i = 0, n = links.size(); i < n; i++) {
			LinkedProjectRef link = (LinkedProjectRef) links.get(i);
			if (projectId.equals(link.getProjectId())) {
				return link.getName();
			}
		}
		return null;
	}
}
