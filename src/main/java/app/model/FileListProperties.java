/*
 * Model element holding a list of file objects and four integer column widths. Generic accessors
 * match a property name against the constants below and pass any other name to the superclass.
 * Saving writes only a non-null list and non-zero widths, and loading feeds values back through
 * the setters, which fire change events. Every list change goes through setFileObjects(value,
 * tracked): it unlinks the old children from the shared collection listener, links the new ones,
 * re-tracks children that have a repository, and attaches the list to this element.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class FileListProperties extends ModelElement35 {

	public static final String FILE_OBJECTS = "fileObjects";

	public static final String FILENAME_WIDTH = "filenameWidth";

	public static final String ICON_WIDTH = "iconWidth";

	public static final String FILEPATH_WIDTH = "filepathWidth";

	public static final String DESCRIPTION_WIDTH = "descriptionWidth";

	private FileObjectList fileObjects;

	/**
	 * Collection listener used as the back-reference on every current file object; created lazily
	 * and dropped when the list is cleared.
	 */
	private ChangeListener2 fileObjectsEditor;

	/**
	 * Element factory received through onChange and handed to the file-objects property
	 * descriptor.
	 */
	private ElementFactory5 fileObjectsType;

	private int filenameWidth;

	private int iconWidth;

	private int filepathWidth;

	private int descriptionWidth;

	public FileListProperties(ElementType et) {
		super(et);
		fileObjects = null;
		filenameWidth = 0;
		iconWidth = 0;
		filepathWidth = 0;
		descriptionWidth = 0;
	}

	/**
	 * Builds a new descriptor on each call; the four width descriptors all use 0 as their default.
	 */
	@Override
	public PropertyDescriptor getProperty(String propName) {
		if (FILE_OBJECTS.equals(propName))
			return new ElementCommand(this, FILE_OBJECTS, "File Objects", true, new String[] { "FileObject" }, fileObjectsType);
		if (FILENAME_WIDTH.equals(propName))
			return new IntPropertyDescriptor(this, FILENAME_WIDTH, "Filename Width", true, 0);
		if (ICON_WIDTH.equals(propName))
			return new IntPropertyDescriptor(this, ICON_WIDTH, "Icon Width", true, 0);
		if (FILEPATH_WIDTH.equals(propName))
			return new IntPropertyDescriptor(this, FILEPATH_WIDTH, "Filepath Width", true, 0);
		if (DESCRIPTION_WIDTH.equals(propName))
			return new IntPropertyDescriptor(this, DESCRIPTION_WIDTH, "Description Width", true, 0);
		else
			return super.getProperty(propName);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String propName) {
		if (FILE_OBJECTS.equals(propName)) {
			// Created once and reused, so removeReferencedBy later sees the same listener object
			// that addReferencedBy registered.
			if (fileObjectsEditor == null)
				fileObjectsEditor = new CollectionListener(this, FILE_OBJECTS);
			return fileObjectsEditor;
		} else {
			return super.getReferenceProperty(propName);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement result = super.buildSaveStateInner(ctx);
		// A null list and zero widths are skipped, so an element left at its defaults adds nothing
		// beyond the superclass state.
		if (fileObjects != null)
			writeChild(result, ctx, FILE_OBJECTS, fileObjects, true);
		if (filenameWidth != 0)
			writeInt(result, FILENAME_WIDTH, filenameWidth);
		if (iconWidth != 0)
			writeInt(result, ICON_WIDTH, iconWidth);
		if (filepathWidth != 0)
			writeInt(result, FILEPATH_WIDTH, filepathWidth);
		if (descriptionWidth != 0)
			writeInt(result, DESCRIPTION_WIDTH, descriptionWidth);
		return result;
	}

	@Override
	protected void loadChildren(XmlElement state, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(state, ctx, options);
		// A null result means no saved file-objects child, which clears the list.
		ModelNode2 nodes[] = readChildren(state, ctx, FILE_OBJECTS, (ModelNode2[]) null, true, options);
		if (nodes == null) {
			setFileObjects((FileObjectList) null);
		} else {
			int siz = nodes.length;
			// The empty list is installed and attached first, then each loaded node is appended to
			// it.
			setFileObjects(new FileObjectList());
			for (int i = 0; i < siz; i++)
				fileObjects.add(nodes[i]);

		}
		// The current value is the default, so an absent attribute leaves the width unchanged;
		// since setters ignore equal values, no event fires for it.
		setFilenameWidth(readInt(state, FILENAME_WIDTH, filenameWidth));
		setIconWidth(readInt(state, ICON_WIDTH, iconWidth));
		setFilepathWidth(readInt(state, FILEPATH_WIDTH, filepathWidth));
		setDescriptionWidth(readInt(state, DESCRIPTION_WIDTH, descriptionWidth));
	}

	@Override
	protected void loadExtras(XmlElement state, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(state, ctx, options);
	}

	@Override
	public boolean setCollectionProperty(String propName, ElementReference value) {
		if (FILE_OBJECTS.equals(propName)) {
			FileObjectList val = null;
			// The reference must be an ElementList3, or the cast throws ClassCastException; null
			// clears the list.
			val = value != null ? new FileObjectList((ElementList3) value) : null;
			setFileObjects(val);
			return true;
		} else {
			return super.setCollectionProperty(propName, value);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String propName) {
		if (FILE_OBJECTS.equals(propName))
			return getFileObjects();
		else
			return super.getCollectionProperty(propName);
	}

	@Override
	public boolean addCollectionProperty(String propName, ElementReference value) {
		if (FILE_OBJECTS.equals(propName)) {
			FileObjectList val = null;
			// Like setCollectionProperty, this wraps the given value as a new list and replaces
			// the whole list.
			val = value != null ? new FileObjectList((ElementList3) value) : null;
			setFileObjects(val);
			return true;
		} else {
			return super.addCollectionProperty(propName, value);
		}
	}

	@Override
	public ElementReference getListProperty(String propName) {
		if (FILE_OBJECTS.equals(propName))
			return getFileObjects();
		else
			return super.getListProperty(propName);
	}

	@Override
	public void onChange(String propName, ElementFactory5 et) {
		// Only records the factory for later use in getProperty; no change event fires.
		if (FILE_OBJECTS.equals(propName))
			fileObjectsType = et;
		else
			super.onChange(propName, et);
	}

	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any file object is owned by a diagram; otherwise the superclass
		// decides.
		if (fileObjects != null) {
			for (Iterator iter = fileObjects.iterator(); iter.hasNext();) {
				ModelElement35 child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram())
					return true;
			}

		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String propName, int value) {
		// Returns true when the name is one of the four widths, false or the superclass result
		// otherwise.
		if (FILENAME_WIDTH.equals(propName)) {
			setFilenameWidth(value);
			return true;
		}
		if (ICON_WIDTH.equals(propName)) {
			setIconWidth(value);
			return true;
		}
		if (FILEPATH_WIDTH.equals(propName)) {
			setFilepathWidth(value);
			return true;
		}
		if (DESCRIPTION_WIDTH.equals(propName)) {
			setDescriptionWidth(value);
			return true;
		} else {
			return super.setIntProperty(propName, value);
		}
	}

	@Override
	public int getIntProperty(String propName) {
		if (FILENAME_WIDTH.equals(propName))
			return getFilenameWidth();
		if (ICON_WIDTH.equals(propName))
			return getIconWidth();
		if (FILEPATH_WIDTH.equals(propName))
			return getFilepathWidth();
		if (DESCRIPTION_WIDTH.equals(propName))
			return getDescriptionWidth();
		else
			return super.getIntProperty(propName);
	}

	@Override
	public String getPropertyValue(String propName) {
		if (FILENAME_WIDTH.equals(propName))
			return String.valueOf(getFilenameWidth());
		if (ICON_WIDTH.equals(propName))
			return String.valueOf(getIconWidth());
		if (FILEPATH_WIDTH.equals(propName))
			return String.valueOf(getFilepathWidth());
		if (DESCRIPTION_WIDTH.equals(propName))
			return String.valueOf(getDescriptionWidth());
		else
			return super.getPropertyValue(propName);
	}

	public void setFileObjects(FileObjectList value) {
		// The public setter always fires change events.
		setFileObjects(value, true);
	}

	public FileObjectList getFileObjects() {
		// The public getter always returns a live list, creating an empty one on first use.
		return getFileObjects(true);
	}

	public void setFileObjects(FileObjectList value, boolean tracked) {
		FileObjectList oldValue = fileObjects;
		fileObjects = value;
		// The old children drop their back-reference to the listener before the old list is
		// released.
		if (oldValue != null) {
			if (fileObjectsEditor != null) {
				ModelNode2 oldChildArray[] = oldValue.getElements();
				int oldChildArraySize = oldChildArray != null ? oldChildArray.length : 0;
				for (int ii = 0; ii < oldChildArraySize; ii++)
					oldChildArray[ii].removeReferencedBy(fileObjectsEditor);

			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2 childArray[] = value.getElements();
			int childArraySize = childArray != null ? childArray.length : 0;
			// The listener is created only when the new list has children to link.
			if (childArraySize > 0 && fileObjectsEditor == null)
				fileObjectsEditor = getReferenceProperty(FILE_OBJECTS);
			for (int i = 0; i < childArraySize; i++) {
				childArray[i].addReferencedBy(fileObjectsEditor);
				// Each child that has a direct repository is re-tracked there. Its model views are
				// saved first and restored in the finally block, even if tracking throws.
				ChangeTracker repo = childArray[i].getDirectRepository();
				if (repo != null) {
					Subscription subscriptions[] = (Subscription[]) null;
					try {
						subscriptions = childArray[i].getModelViewArray();
						repo.track(childArray[i], false);
						childArray[i].setRepository(repo);
					} finally {
						if (subscriptions != null) {
							childArray[i].clearViewsNoCheck();
							for (int ii = 0; ii < subscriptions.length; ii++)
								childArray[i].addModelView(subscriptions[ii]);

						}
					}
				}
			}

			// Attaches the new list to this element under the file-objects name.
			value.attach(this, FILE_OBJECTS, true);
		} else {
			// Clearing the list also drops the listener, so a later list gets a new one.
			fileObjectsEditor = null;
		}
		// An untracked change, as made by getFileObjects when it creates the list lazily, skips
		// commit, events and registration.
		if (tracked) {
			commitChange();
			fireChange(FILE_OBJECTS, oldValue, value);
			registerChange();
		}
	}

	protected FileObjectList getFileObjects(boolean live) {
		// With live set, a missing list is created silently, so callers never get null; with live
		// false, null may be returned.
		if (live && fileObjects == null)
			setFileObjects(new FileObjectList(), false);
		return fileObjects;
	}

	public void setFilenameWidth(int value) {
		// Events fire only on a real change, in the order commit, fire, register. For example,
		// setting 120 when the width is already 120 does nothing.
		if (filenameWidth != value) {
			int oldValue = filenameWidth;
			filenameWidth = value;
			commitChange();
			fireIntChange(FILENAME_WIDTH, oldValue, value);
			registerChange();
		}
	}

	public int getFilenameWidth() {
		return filenameWidth;
	}

	public void setIconWidth(int value) {
		if (iconWidth != value) {
			int oldValue = iconWidth;
			iconWidth = value;
			commitChange();
			fireIntChange(ICON_WIDTH, oldValue, value);
			registerChange();
		}
	}

	public int getIconWidth() {
		return iconWidth;
	}

	public void setFilepathWidth(int value) {
		if (filepathWidth != value) {
			int oldValue = filepathWidth;
			filepathWidth = value;
			commitChange();
			fireIntChange(FILEPATH_WIDTH, oldValue, value);
			registerChange();
		}
	}

	public int getFilepathWidth() {
		return filepathWidth;
	}

	public void setDescriptionWidth(int value) {
		if (descriptionWidth != value) {
			int oldValue = descriptionWidth;
			descriptionWidth = value;
			commitChange();
			fireIntChange(DESCRIPTION_WIDTH, oldValue, value);
			registerChange();
		}
	}

	public int getDescriptionWidth() {
		return descriptionWidth;
	}

}
