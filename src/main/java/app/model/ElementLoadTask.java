package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the rest of an address path from the store for a ModelLoader: one record a level, read
 * into its owner, each level's own index giving the next. The records' references are read when
 * the thread's LoadQueue is flushed, so that a reference may load further records; until then the
 * task is not done.
 */
class ElementLoadTask extends ReadContext {
	private final ModelLoader loader;
	private final List<ModelNode2> elements = new ArrayList<ModelNode2>();
	private final List<XmlElement> records = new ArrayList<XmlElement>();
	private boolean done;

	ElementLoadTask(ModelLoader loader) {
		this.loader = loader;
	}

	/**
	 * Loads ids[offset..] below parent (null for a top-level element), ids[offset] from the index.
	 * An element loaded while selected is kept as saved, so the loader may let go of it again.
	 *
	 * @param xmls when not null, xmls[0] is given the record of the last element.
	 * @param create the caller's: a record that is not in the store throws IndexLoadException, so
	 *            that the caller may look for the element otherwise.
	 * @return the element of the last id.
	 */
	ModelNode2 load(String[] ids, int offset, ModelHistory index, ModelNode2 parent,
			XmlElement[] xmls, boolean selected, boolean create)
			throws IOException, ParseException, IndexLoadException {
		ModelNode2 element = parent;
		for (int i = offset; i < ids.length; i++) {
			String path = index == null ? null : index.getEntryPath(ids[i]);
			XmlElement xml = path == null ? null : loader.readXml(index, path);
			ModelNode2 owner = element;
			element = xml == null ? null
					: loader.getChangeTracker().createNamed(xml.getType(), xml.getId(), xml.getName());
			if (element == null) {
				throw new IndexLoadException();
			}
			((ModelElement35) element).loadFrom(xml, this, null);
			if (owner != null) {
				owner.addChild(element);
			}
			loader.cacheElement(element, xml);
			if (selected) {
				loader.addSavedModel(element);
			}
			elements.add(element);
			records.add(xml);
			if (xmls != null) {
				xmls[0] = xml;
			}
			if (i < ids.length - 1) {
				String folder = index.lookupChild(ids[i]);
				index = folder == null ? null : loader.openIndex(index, ids[i], folder);
			}
		}
		return element;
	}

	/**
	 * A reference (an element id, or an address path, maybe in a linked project) to an element
	 * that is neither read by this task nor in the project yet is loaded through the loader, an id
	 * at the address the store's indexes give it.
	 */
	@Override
	public Object resolve(TypeRef ref) {
		String path = ref.getPath();
		Object element = super.resolve(ref);
		if (element == null) {
			element = loader.getChangeTracker().findElement(path);
		}
		if (element == null) {
			TypeRef address = path.indexOf(AddressUtil.PATH_SEPARATOR) < 0
					&& path.indexOf(AddressUtil.PROJECT_SEPARATOR) < 0
					? loader.addressFor(loader.getModelIndex(), path) : ref;
			try {
				element = address == null ? null : loader.loadElement(address, false);
			} catch (IOException | ParseException e) {
				Logger.error(e);
			}
		}
		return element;
	}

	/**
	 * Reads the references of the loaded elements; the task is done afterwards.
	 */
	void finish() throws IOException, ParseException {
		done = true;
		for (int i = 0; i < elements.size(); i++) {
			((ModelElement35) elements.get(i)).finishLoad(records.get(i), this, null);
		}
	}

	boolean isDone() {
		return done;
	}
}
