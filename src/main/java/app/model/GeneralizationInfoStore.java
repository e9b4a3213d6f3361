/*
 * Keeps one shared list of pending generalization (type 1) and specialization (type 2) entries.
 * Each entry ties a model element to a superclass name and candidate package names. The add
 * methods replace any earlier entry with the same type, element and name. The get methods remove
 * the matching entries and return them resolved against a repository. save writes the list to an
 * "IrPersistentInfo.xml" entry in the project archive, and load replaces the list from it; errors
 * in either are logged rather than thrown.
 */
package app.model;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeneralizationInfoStore {

	private static final String FILE_NAME = "IrPersistentInfo.xml";

	private GeneralizationInfoStore() {
	}

	/**
	 * GeneralizationEntry objects, kept in the order they were added.
	 */
	private List entries = new ArrayList();

	private static GeneralizationInfoStore instance;

	static {
		instance = null;
	}

	/**
	 * Creates the shared store lazily on first use.
	 */
	public static GeneralizationInfoStore getInstance() {
		if (instance == null)
			instance = new GeneralizationInfoStore();
		return instance;
	}

	public void clearInstance() {
		// Drops only the shared reference; the next getInstance builds an empty store, while this
		// object keeps its own entries.
		instance = null;
	}

	public void addGeneralization(ModelNode2 element, String name, String packages[]) {
		int i;
		double d = entries.size();
		i = 0;
		do {
			// Scans until the first matching entry, removes it and stops, so at most one earlier
			// entry is replaced. For example, adding (elem, "Base") twice leaves a single entry,
			// placed at the end.
			if (i >= d)
				break;
			GeneralizationEntry generalizationentry = (GeneralizationEntry) entries.get(i);
			// The entry is resolved against the element's own repository and compared by identity,
			// not equality.
			if (generalizationentry.getType() == 1 && generalizationentry.getElement(element.getDirectRepository()) == element
					&& generalizationentry.getName().equals(name)) {
				entries.remove(generalizationentry);
				break;
			}
			i++;
		} while (true);
		entries.add(new GeneralizationEntry(1, element, name, packages));
	}

	public void addSpecialization(ModelNode2 element, String name, String packages[]) {
		int i;
		double d = entries.size();
		i = 0;
		do {
			if (i >= d)
				break;
			GeneralizationEntry generalizationentry = (GeneralizationEntry) entries.get(i);
			// Same replacement scan as for generalizations, restricted to type 2 entries.
			if (generalizationentry.getType() == 2 && generalizationentry.getElement(element.getDirectRepository()) == element
					&& generalizationentry.getName().equals(name)) {
				entries.remove(generalizationentry);
				break;
			}
			i++;
		} while (true);
		entries.add(new GeneralizationEntry(2, element, name, packages));
	}

	public ModelNode2[] getGeneralizations(String name, String packageName, ChangeTracker repository) {
		return takeEntries(1, name, packageName, repository);
	}

	public ModelNode2[] getSpecializations(String name, String packageName, ChangeTracker repository) {
		return takeEntries(2, name, packageName, repository);
	}

	public ModelNode2[] takeEntries(int type, String name, String packageName, ChangeTracker repository) {
		List l = new ArrayList();
		// Matches are collected first and removed in a second loop, so the list is not changed
		// while it is being iterated.
		for (Iterator iter = entries.iterator(); iter.hasNext();) {
			GeneralizationEntry entry = (GeneralizationEntry) iter.next();
			if (entry.getType() == type && entry.matches(name, packageName)) {
				l.add(entry);
			}
		}

		ModelNode2 mnArray[] = new ModelNode2[l.size()];
		for (int i = 0; i < mnArray.length; i++) {
			GeneralizationEntry generalizationentry1 = (GeneralizationEntry) l.get(i);
			// Each returned element is resolved against the caller's repository, in list order,
			// and its entry is consumed.
			mnArray[i] = generalizationentry1.getElement(repository);
			entries.remove(generalizationentry1);
		}

		return mnArray;
	}

	public void save(UmlProject project) {
		ProjectArchive2 resourceStore = project.getArchive();
		ResourceFile re = resourceStore.findEntry(FILE_NAME);
		if (re == null) {
			re = resourceStore.getOrCreateEntry(FILE_NAME);
		}
		try {
			ProjectFile modelFile = new ProjectFile();
			DataNode root = modelFile.getRootNode();
			root = root.addChild("IRPersistentInfo");
			ChangeTracker repository = project.getRepository();

			for (int i = 0, siz = entries.size(); i < siz; i++) {
				GeneralizationEntry entry = (GeneralizationEntry) entries.get(i);
				DataNode child = root.addChild("IrGeneralizationInfo");
				// The subclass is stored by its element id, which load uses to rebuild entries
				// without resolving them.
				child.setAttribute("Subclass", entry.getElement(repository).getElementId());
				child.setAttribute("SuperclassName", entry.getName());
				child.setInt("Type", entry.getType());
				String[] pkgs = entry.getPackages();
				if (pkgs != null) {
					for (int j = 0; j < pkgs.length; ++j) {
						DataNode pkgNode = child.addChild("PotentialSuperclassPackage");
						pkgNode.setAttribute("Name", pkgs[j]);
					}
				}
			}

			// The stream is closed in the finally block even if writing fails.
			OutputStream strm = re.openOutputStream();
			try {
				modelFile.writeTo(strm);
			} finally {
				strm.close();
			}
			modelFile.release();
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	public void load(UmlProject project) {
		// The list is cleared first, so a project without the file ends up with no pending
		// entries.
		entries.clear();

		ResourceFile re = project.getArchive().findEntry(FILE_NAME);
		if (re != null) {
			try {
				ProjectFile modelFile = new ProjectFile();
				InputStream strm = re.openInputStream();
				try {
					DataNode node = modelFile.parse(strm).getRootNode();
					// Only the first IRPersistentInfo child is read.
					node = node.getChild("IRPersistentInfo", 0);
					Iterator niter = node.getChildren("IrGeneralizationInfo");
					while (niter.hasNext()) {
						node = (DataNode) niter.next();
						int type = node.getInt("Type");
						String name = node.getAttribute("SuperclassName"), id = node.getAttribute("Subclass");
						Iterator piter = node.getChildren("PotentialSuperclassPackage");
						List pkgs = new ArrayList();
						while (piter.hasNext()) {
							// The node variable is reused for package children; this does not
							// affect the outer iterator, which has already moved on.
							node = (DataNode) piter.next();
							pkgs.add(node.getAttribute("Name"));
						}

						// Packages keep their file order; an entry with none gets an empty array.
						String darray[] = (String[]) pkgs.toArray(new String[pkgs.size()]);
						entries.add(new GeneralizationEntry(type, id, name, darray));
					}
				} finally {
					strm.close();
				}
				modelFile.release();
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}
}
