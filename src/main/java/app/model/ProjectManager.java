package app.model;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipException;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The project open in a ModelValidator: the project file as an archive of entries (shown in the
 * trees and editor tabs) and as a loaded model (for the checks). Finds entries by address, id,
 * path or name for the window's GoTo and Find menus.
 */
public class ProjectManager {
	private static final String MODEL = "model";
	private static final String DIAGRAM = "diagram";
	private static final String INDEX = "/.modelIndices";

	private final ModelValidator frame;
	private File currentFile;
	private ProjectArchive archive;
	private UmlProject model;
	private ArchiveEntry activeEntry;

	public ProjectManager(ModelValidator frame) {
		this.frame = frame;
	}

	public ModelValidator getFrame() {
		return frame;
	}

	public File getCurrentFile() {
		return currentFile;
	}

	/**
	 * The loaded project, null while none is open or when it could not be loaded.
	 */
	public UmlProject getModel() {
		return model;
	}

	/** The repository of the loaded project. */
	public ChangeTracker getRegistry() {
		return model.getChangeTracker();
	}

	public ProjectArchive getArchive() {
		return archive;
	}

	/**
	 * The entry of the selected editor tab.
	 */
	public ArchiveEntry getActiveEntry() {
		return activeEntry;
	}

	/**
	 * Opens the file in place of the current project; with reset the tabs of the old one close. A
	 * file that is no archive, or an archive with no project inside, throws and leaves the current
	 * project open.
	 */
	public void openModel(File file, boolean reset) throws IOException {
		ProjectArchive opened = new ProjectArchive(file);
		if (opened.getEntry("project/.project") == null) {
			opened.commit();
			throw new ZipException("Not a project archive");
		}
		release();
		archive = opened;
		currentFile = file;
		UmlProject project = new UmlProject(true);
		if (project.open(file, false)) {
			model = project;
		} else {
			Logger.error("Cannot load project " + file.getPath());
		}
		frame.setTitle("Model Validator - " + file.getPath());
		frame.resetAll(reset);
	}

	/**
	 * Writes the model back to its file; with reload the entries are read again from it.
	 */
	public void save(boolean reload) throws IOException {
		saveTo(currentFile);
		if (reload) {
			archive.commit();
			archive = new ProjectArchive(currentFile);
			frame.resetAll(false);
		}
	}

	public void saveTo(File file) throws IOException {
		if (model == null || !model.save(file, null)) {
			throw new IOException("Cannot save " + file);
		}
	}

	public void close() {
		release();
		frame.setTitle("Model Validator");
		frame.resetAll(true);
	}

	private void release() {
		if (model != null) {
			model.dispose();
			model = null;
		}
		if (archive != null) {
			try {
				archive.commit();
			} catch (IOException e) {
				Logger.error(e);
			}
			archive = null;
		}
		currentFile = null;
		activeEntry = null;
	}

	/**
	 * Shows the entry's text in its editor tab, read from the archive when the tab is new.
	 */
	public void openEntry(ArchiveEntry entry) {
		boolean shown = frame.hasTabFor(entry);
		JTextArea area = frame.showTabFor(entry);
		if (!shown) {
			area.setText(readText(entry));
			area.setCaretPosition(0);
		}
	}

	/**
	 * Reads the entry of an open editor tab again.
	 */
	public void refreshTab(String key) {
		ArchiveEntry entry = findEntry(key);
		if (entry != null && frame.hasTab(key)) {
			frame.showTab(key).setText(readText(entry));
		}
	}

	/**
	 * Called when an editor tab is selected: its entry is selected in the tree that shows it.
	 */
	public void activate(ArchiveEntry entry) {
		activeEntry = entry;
		if (!select(frame.getModelTree(), entry)) {
			select(frame.getDiagramTree(), entry);
		}
		frame.getModelTree().repaint();
		frame.getDiagramTree().repaint();
	}

	private boolean select(JTree tree, ArchiveEntry entry) {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
		for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
			Object node = e.nextElement();
			if (node instanceof EntryTreeNode && ((EntryTreeNode) node).getEntry().getName().equals(entry.getName())) {
				TreePath path = new TreePath(((DefaultMutableTreeNode) node).getPath());
				tree.setSelectionPath(path);
				tree.scrollPathToVisible(path);
				frame.onTreeSelected(tree);
				return true;
			}
		}
		return false;
	}

	public void gotoPath(String path) {
		ArchiveEntry entry = findEntry(path.trim());
		if (entry == null) {
			JOptionPane.showMessageDialog(frame, "File not found: " + path);
		} else {
			openEntry(entry);
		}
	}

	public void gotoModelAddress(String address) {
		gotoAddress(MODEL, address);
	}

	public void gotoDiagramAddress(String address) {
		gotoAddress(DIAGRAM, address);
	}

	/**
	 * Follows the address "id1/id2/.../idN" down the folder's indices and opens the file of the
	 * deepest id that has one: an element kept inside its owner's file (a diagram element in its
	 * diagram) opens that file.
	 */
	private void gotoAddress(String folder, String address) {
		String path = null;
		try {
			ModelHistory index = readIndex(null, "", folder);
			String[] ids = AddressUtil.splitPath(address);
			for (int i = 0; index != null && i < ids.length; i++) {
				if (index.getEntryPath(ids[i]) != null) {
					path = index.pathOf(index.getEntryPath(ids[i]));
				}
				String child = index.lookupChild(ids[i]);
				index = child == null ? null : readIndex(index, ids[i], child);
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		if (path == null) {
			JOptionPane.showMessageDialog(frame, "Address not found: " + address);
		} else {
			gotoPath(path);
		}
	}

	/**
	 * Opens the file of the element with the id: found through the model and diagram indices, or
	 * with noIndex by looking for the id in every entry.
	 */
	public void findById(String id, boolean noIndex) {
		String path = null;
		try {
			if (noIndex) {
				ArchiveEntry[] found = findEntries(id, true);
				path = found.length > 0 ? found[0].getName() : null;
			} else {
				path = findInIndex(readIndex(null, "", MODEL), id);
				if (path == null) {
					path = findInIndex(readIndex(null, "", DIAGRAM), id);
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		if (path == null) {
			JOptionPane.showMessageDialog(frame, "Id not found: " + id);
		} else {
			gotoPath(path);
		}
	}

	private String findInIndex(ModelHistory index, String id) throws IOException {
		if (index == null) {
			return null;
		}
		if (index.getEntryPath(id) != null) {
			return index.pathOf(index.getEntryPath(id));
		}
		String[] children = index.getChildNames();
		for (int i = 0; i < children.length; i++) {
			String path = findInIndex(readIndex(index, children[i], index.lookupChild(children[i])), id);
			if (path != null) {
				return path;
			}
		}
		return null;
	}

	/**
	 * Finds where the element of a model address "id1/.../idN" is saved, through the cache of
	 * earlier answers: the file of the deepest id that has one, and the element in it.
	 */
	public ElementDescriptor findDescriptor(String address, Map cache) {
		return find(MODEL, address, cache);
	}

	/**
	 * As findDescriptor, for the address of a diagram or diagram element.
	 */
	public ElementDescriptor findElement(String address, Map cache) {
		return find(DIAGRAM, address, cache);
	}

	/**
	 * As findElement, or as findDescriptor for an address that leads to no diagram element.
	 */
	public ElementDescriptor findFirstDescriptor(String address, Map cache) {
		ElementDescriptor found = findElement(address, cache);
		if (found == null) {
			cache.remove(address);
			found = findDescriptor(address, cache);
		}
		return found;
	}

	private ElementDescriptor find(String folder, String address, Map cache) {
		if (!cache.containsKey(address)) {
			try {
				cache.put(address, locate(folder, address));
			} catch (Exception e) {
				Logger.error(e);
				cache.put(address, null);
			}
		}
		return (ElementDescriptor) cache.get(address);
	}

	/**
	 * The answer findDescriptor gave for the address, without reading the archive.
	 */
	public ElementDescriptor lookupDescriptor(String address, Map cache) {
		return (ElementDescriptor) cache.get(address);
	}

	private ElementDescriptor locate(String folder, String address) throws IOException, ParseException {
		String[] ids = AddressUtil.splitPath(address);
		ModelHistory index = readIndex(null, "", folder);
		ElementDescriptor found = new ElementDescriptor();
		int depth = -1;
		for (int i = 0; index != null && i < ids.length; i++) {
			if (index.getEntryPath(ids[i]) != null) {
				found.history = index;
				found.entryName = index.pathOf(index.getEntryPath(ids[i]));
				depth = i;
			}
			String child = index.lookupChild(ids[i]);
			index = child == null ? null : readIndex(index, ids[i], child);
		}
		if (depth < 0) {
			return null;
		}
		InputStream in = archive.openStream(archive.getEntry(found.entryName));
		try {
			found.element = new XmlReader(in, "UTF-8").read();
		} finally {
			in.close();
		}
		// ids below the one with the file are kept as property values inside its root
		ElementPath last = null;
		for (int i = depth + 1; found.element != null && i < ids.length; i++) {
			XmlElement owner = found.element;
			found.element = null;
			PropertyValue[] properties = owner.getProperties();
			for (int j = 0; found.element == null && j < properties.length; j++) {
				XmlElement[] values = properties[j].elementArray();
				for (int k = 0; found.element == null && k < values.length; k++) {
					if (ids[i].equals(values[k].getId())) {
						found.element = values[k];
						ElementPath step = new ElementPath(found.entryName, properties[j].getName(), values[k].getName());
						if (last == null) {
							found.path = step;
						} else {
							last.next = step;
						}
						last = step;
					}
				}
			}
		}
		if (found.element == null) {
			return null;
		}
		if (found.path != null) {
			found.history = null;
		}
		found.id = found.element.getId();
		found.name = found.element.getName();
		return found;
	}

	private ModelHistory readIndex(ModelHistory parent, String key, String name) throws IOException {
		ArchiveEntry entry = findEntry((parent == null ? name : parent.pathOf(name)) + INDEX);
		if (entry == null) {
			return null;
		}
		InputStream in = archive.openStream(entry);
		try {
			return HistoryWriter.getInstance().read(in, parent, key, name);
		} finally {
			in.close();
		}
	}

	public void findModelByName(String name) {
		frame.showFindModelByName(createResultList(findByName(MODEL + "/", name)));
	}

	public void findDiagramByName(String name) {
		frame.showFindDiagramByName(createResultList(findByName(DIAGRAM + "/", name)));
	}

	/**
	 * Lists the entries that mention the id without being the file of that element; the project's
	 * own entries (its journal) are left out.
	 */
	public void findReferencedModel(String id) {
		List defining = Arrays.asList(findEntries(id, true));
		List result = new ArrayList();
		ArchiveEntry[] found = findEntries(id, false);
		for (int i = 0; i < found.length; i++) {
			if (!defining.contains(found[i]) && !found[i].getName().startsWith("project/")) {
				result.add(found[i]);
			}
		}
		frame.showFindReferencedModel(createResultList((ArchiveEntry[]) result.toArray(new ArchiveEntry[result.size()])));
	}

	private JScrollPane createResultList(ArchiveEntry[] entries) {
		JList list = new JList(entries);
		list.addMouseListener(new EntryListListener(this, list));
		return new JScrollPane(list);
	}

	/**
	 * The XML entries under the prefix with an element of that name or title.
	 */
	private ArchiveEntry[] findByName(String prefix, String name) {
		List result = new ArrayList();
		for (Enumeration e = archive.entries(); e.hasMoreElements();) {
			ArchiveEntry entry = (ArchiveEntry) e.nextElement();
			if (entry.getName().startsWith(prefix) && !entry.getName().endsWith(INDEX)) {
				try {
					InputStream in = archive.openStream(entry);
					try {
						if (hasName(new XmlReader(in, "UTF-8").read(), name)) {
							result.add(entry);
						}
					} finally {
						in.close();
					}
				} catch (Exception ex) {
					Logger.warn(entry.getName() + ": " + ex);
				}
			}
		}
		return (ArchiveEntry[]) result.toArray(new ArchiveEntry[result.size()]);
	}

	private static boolean hasName(XmlElement element, String name) {
		// a diagram's title is saved in its "title" property; its name is its type
		if (name.equals(element.getName()) || element.hasProperty("title") && name.equals(element.getProperty("title").stringValue())) {
			return true;
		}
		Object[] children = element.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof XmlElement && hasName((XmlElement) children[i], name)) {
				return true;
			}
		}
		// embedded elements are kept as property values
		PropertyValue[] properties = element.getProperties();
		for (int i = 0; i < properties.length; i++) {
			XmlElement[] values = properties[i].elementArray();
			for (int j = 0; j < values.length; j++) {
				if (hasName(values[j], name)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The entries (indices left out) whose text holds the id; with defining only those holding an
	 * element of that id.
	 */
	private ArchiveEntry[] findEntries(String id, boolean defining) {
		String text = defining ? XmlWriter.ID + "=\"" + id + "\"" : id;
		List result = new ArrayList();
		for (Enumeration e = archive.entries(); e.hasMoreElements();) {
			ArchiveEntry entry = (ArchiveEntry) e.nextElement();
			if (!entry.getName().endsWith(INDEX) && readText(entry).indexOf(text) > -1) {
				result.add(entry);
			}
		}
		return (ArchiveEntry[]) result.toArray(new ArchiveEntry[result.size()]);
	}

	private ArchiveEntry findEntry(String path) {
		if (archive == null) {
			return null;
		}
		for (Enumeration e = archive.entries(); e.hasMoreElements();) {
			ArchiveEntry entry = (ArchiveEntry) e.nextElement();
			if (entry.getName().equals(path)) {
				return entry;
			}
		}
		return null;
	}

	private String readText(ArchiveEntry entry) {
		try {
			InputStream in = archive.openStream(entry);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[10240];
				for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
					out.write(buffer, 0, count);
				}
				return new String(out.toByteArray(), StandardCharsets.UTF_8);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Logger.error(e);
			return "";
		}
	}

	/*
	 * The window's Check menu: each check runs on the saved project file (ModelChecks) and shows
	 * what it finds in the check's result tab.
	 */
	public void runRelationshipCheck() {
		frame.showRelationships(new ModelChecks(currentFile).relationships());
	}

	public void runNoUsedModelsCheck() {
		frame.showNoUsedModels(new ModelChecks(currentFile).noUsedModels());
	}

	public void runGenericShapeCheck() {
		frame.showGenericShapes(new ModelChecks(currentFile).genericShapes());
	}

	public void runNoReferenceFkCheck() {
		frame.showNoReferenceFk(new ModelChecks(currentFile).noReferenceFk());
	}

	public void runNoUserTypeCheck() {
		frame.showNoUserType(new ModelChecks(currentFile).noUserType());
	}

	public void runNoModelShapesCheck() {
		frame.showNoModelShapes(new ModelChecks(currentFile).noModelShapes());
	}

	public void runNoModelShapeCountCheck() {
		frame.showNoModelShapeCount(new ModelChecks(currentFile).noModelShapeCount());
	}
}
