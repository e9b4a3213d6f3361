/*
 * Keeps a named set of project resource entries and moves them between an opened ZIP archive on
 * disk, memory, per-entry disk files and nested sub-archives. Entries live in a registry, and
 * nearly every lookup first calls ensureLoaded, which re-reads the backing archive through
 * openFile unless a batch is active. readZip and openZip start a batch; endBatch, writeTo and
 * writeWithPatch end it. openZip reconciles archive entries with registered ones, while writeTo
 * and writeWithPatch stream every non-empty entry into a new archive, going through a temporary
 * file when overwriting the open one. mergeFrom, exportTree, addFromStream and exportSubtree pack
 * or unpack a folder of entries as an inner ZIP, using a temporary in-memory instance.
 */
package app.model;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import javax.swing.JOptionPane;

public class ProjectArchive2 {
	/**
	 * The three modes decide which ResourceFile class createEntry builds; only MODE_FILE makes
	 * ensureDirectory create folders.
	 */
	public static final int MODE_FILE = 1;
	public static final int MODE_MEMORY = 2;
	public static final int MODE_FOLDER = 3;
	
	private int storageMode;
	/**
	 * Directory that holds disk-backed entries; saveChanges sets it back to null, and openZip
	 * derives one next to the archive when it is null.
	 */
	private String location;
	private ResourceFileRegistry entries;
	
	/**
	 * Archive opened by openZip; it is committed after saves, resets and flushes.
	 */
	private ProjectArchive zipFile;
	/**
	 * Archive file on disk; while it is non-null and no batch is active, ensureLoaded re-opens it
	 * on every registry access.
	 */
	private File file;

	/**
	 * When true, ensureLoaded does not reload, so a bulk read or save is not interrupted by
	 * re-opening the archive.
	 */
	private boolean batching = false;
	/**
	 * True from the start of writeTo's entry loop until the next openZip finishes reconciling.
	 */
	private boolean saving = false;
	/**
	 * Entries recorded through addPending during a save; openZip refreshes them without updating
	 * their size.
	 */
	private ResourceFile[] pendingEntries = null;
	
	public ProjectArchive2() {
		this(MODE_MEMORY, null);
	}
	
	public ProjectArchive2(int mode) {
		this(mode, null);
	}
	
	/**
	 * Uses file mode, and the given location directory is created if it is missing.
	 */
	public ProjectArchive2(String location) {
		this(MODE_FILE, location);
	}
	
	/**
	 * The mode must be set before the location, because setLocation calls ensureDirectory, and
	 * that checks for MODE_FILE.
	 */
	private ProjectArchive2(int storageMode, String location) {
		this.setMode(storageMode);
		this.setLocation(location);
		this.entries = new ElementRegistry();
	}
	
	private void setMode(int mode) {
		this.storageMode = mode;
	}
	
	private int getMode() {
		return this.storageMode;
	}
	
	/**
	 * A null location leaves any earlier value in place, and no directory is created.
	 */
	private void setLocation(String location) {
		if (location != null) { // do nothing if location is null
			this.location = location;
			this.ensureDirectory(new File(this.getLocation()));
		}
	}
	
	private String getLocation() {
		return this.location;
	}
	
	/**
	 * Make sure an resource exists with a given name.
	 * If the resource file is not found, an new one is created.
	 * @param name the name of the resource file.
	 * @return the resource file.
	 */
	public ResourceFile getOrCreateEntry(String name) {
		ResourceFile file = this.findEntry(name);
		if (file != null) {
			return file;
		} else {
			file = this.createEntry(name);
			this.addEntry(file);
			return file;	
		}
	}
	
	/**
	 * Builds an entry for the current mode but does not register it; getOrCreateEntry does that.
	 * If the mode is none of the three constants, it returns null.
	 */
	ResourceFile createEntry(String name) {
		ResourceFile entry = null;
		int mode = this.getMode();
		// This one entry name is always stored on disk, whatever the archive's mode.
		if ("project/.modelModificationHistories".equals(name)) {
			mode = ProjectArchive2.MODE_FILE;
		}
		if (mode == ProjectArchive2.MODE_MEMORY) {
			entry = new MemoryResourceFile(this, name);
		} else if (mode == ProjectArchive2.MODE_FILE) {
			File loc;
			// Without a location, each disk entry gets its own temporary file; if creating it
			// throws, the entry is built with a null file.
			if (this.getLocation() == null) {
				try {
					loc = File.createTempFile("file", "TempFS");
					while (loc == null) {
						loc = File.createTempFile("file", "TempFS"); 
					}
				} catch (Exception e) {
					Logger.error(e);
					loc = null;
				}
			} else {
				File base = new File(this.getLocation());
				loc = new File(base, name);
				// Names that resolve outside the location directory are rejected, for example
				// "../x" or an absolute path.
				if (!isWithin(base, loc)) {
					throw new IllegalArgumentException("Invalid entry name: " + name);
				}
				// Any file left at that path is removed, so the new entry starts empty.
				if (loc.exists()) {
					loc.delete();
				}
			}
			entry = new DiskResourceFile(this, name, loc);
		} else if (mode == ProjectArchive2.MODE_FOLDER) {
			entry = new ExternalResourceFile(this, name);
		}
		
		return entry;
	}
		
	/**
	 * Compares canonical paths, with a separator appended to the base, so base "/p/a" does not
	 * accept "/p/ab/x" and the base itself does not count as inside; an IOException counts as
	 * outside.
	 */
	private static boolean isWithin(File base, File target) {
		try {
			String basePath = base.getCanonicalPath();
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return target.getCanonicalPath().startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
		
	public void discardEntry(ResourceFile entry) {
		entry.discard();
	}
	
	public boolean removeFile(String name) {
		return this.removeWithChildren(name);
	}
	
	public boolean removeFileOrFolder(String name) {
		return this.removeWithChildren(name);
	}	

	/**
	 * Accepts "a" or "a/". If an entry named exactly "a" exists, only that entry is discarded and
	 * the children are left alone. Otherwise every entry starting with "a/" is discarded.
	 */
	private boolean removeWithChildren(String name) {
		String dirName, childName;

		if (name.endsWith("/")) {
			dirName = name.substring(0, name.length() - 1);
			childName = name;
		} else {
			dirName = name;
			childName = name + "/";
		}
		
		ResourceFile entry = this.findEntry(dirName);
		if (entry != null) {
			this.discardEntry(entry);
			return true;
		} else {
			return removeChildren(childName);
		}
	}
	
	/**
	 * Returns true only when at least one entry with the prefix was discarded.
	 */
	private boolean removeChildren(String childName) {
		boolean hasChange = false;
		ResourceFile[] files = this.getEntries();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				ResourceFile entry = files[i];
				if (entry.getName().startsWith(childName)) {
					this.discardEntry(entry);
					hasChange = true;
				}
			}
		}
		return hasChange;
	}
	
	/**
	 * Treats the entry as a ZIP: it reads the entry into a temporary memory archive, discards the
	 * original, then copies each inner entry under name plus "/". For example, entry "lib" holding
	 * "a.txt" becomes "lib/a.txt". It returns false if the entry is missing or unreadable, or if
	 * any copy fails; copies made before a failure stay in place.
	 */
	public boolean mergeFrom(String name) {				
		ResourceFile entry = this.findEntry(name);
		
		if (entry != null) {		
			byte[] bytes;
			try {
				bytes = readBytes(entry);
			} catch (Exception e) {
				Logger.error(e);
				return false;
			}
			
			if (bytes != null) {
				ProjectArchive2 temp = new ProjectArchive2();
				try {
					temp.readZip(new ByteArrayInputStream(bytes));
					
					// The raw bytes are no longer needed once parsed, so the reference is dropped
					// before the copies allocate more.
					bytes = null;
					
					this.discardEntry(entry);
										
					ResourceFile[] files = temp.getEntries();
					if (files != null) {
						if (!name.endsWith("/")) {
							name = name + "/";
						}
						for (int i = 0; i < files.length; i++) {
							ResourceFile source = files[i];
							String srcName = source.getName();
							String destName = name + srcName;
							try {
								copyEntry(temp, srcName, this, destName);
							} catch (Exception e) {
								Logger.error(e);
								return false;
							}
						}
					}
					return true;
				} finally {
					// close flushes the temporary archive whether the copy loop succeeded or not.
					temp.close();
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}	

	/**
	 * The reverse of mergeFrom: every entry under name plus "/" is copied into a temporary archive
	 * with the prefix removed, the originals are removed, and the temporary archive is written as
	 * a ZIP into one entry named without the slash. For example, "lib/a.txt" ends up as "a.txt"
	 * inside entry "lib".
	 */
	public boolean exportTree(String name) {
		String subDirName, dirName;
		if (name.endsWith("/")) {
			dirName = name.substring(0, name.length() - 1);
			subDirName = name;
		} else {
			dirName = name;
			subDirName = name + "/";
		}
		
		ResourceFile[] files = this.getEntries();
		if (files != null) {
			ProjectArchive2 temp = new ProjectArchive2();
			try {
				int nameLength = subDirName.length();
				for (int i = 0; i < files.length; i++) {
					ResourceFile source = files[i];
					String srcName = source.getName();
					if (srcName.startsWith(subDirName)) {
						String destName = srcName.substring(nameLength);
						try {
							copyEntry(this, srcName, temp, destName);
						} catch (Exception e) {
							Logger.error(e);
							return false;
						}
					}
				}

				// With "lib/", a plain entry named "lib" that already exists is discarded instead
				// of the children. It returns false when nothing matched, so no packed entry is
				// written.
				if (this.removeFileOrFolder(subDirName)) {
					ResourceFile destFile = this.findEntry(dirName);
					if (destFile == null) {
						destFile = this.getOrCreateEntry(dirName);
					}
					
					OutputStream out = null;
					try {
						out = destFile.openOutputStream();
						temp.writeZip(out);
					} catch (Exception e) {
						Logger.error(e);
						return false;
					} finally {
						if (out != null) {
							try {
								out.close();
							} catch (Exception e1) {
								Logger.error(e1);
								return false;
							}
						}
					}					
					return true;
				} else {
					return false;
				}
			} finally {
				temp.close();
			}
		} else {
			return false;
		}
	}	
	
	/**
	 * Write failures propagate to the caller; failures while closing are only logged.
	 */
	private static void writeBytes(ResourceFile destEntry, byte[] bytes) throws Exception {
		OutputStream out = null;
		try {
			out = destEntry.openOutputStream();
			out.write(bytes);
			out.flush();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					Logger.error(e);
				}
			}
		}
	}
	
	/**
	 * Buffers the whole entry in memory in 1 KB reads; the loop ends when read returns 0 or -1.
	 */
	private static byte[] readBytes(ResourceFile srcEntry) throws Exception {
		InputStream in = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in = srcEntry.openInputStream();
			byte[] buffer = new byte[1024];
			int len = in.read(buffer); 
			while (len > 0) {
				out.write(buffer, 0, len);
				len = in.read(buffer);
			}
			out.close();
			return out.toByteArray();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					Logger.error(e);
				}
			}
		}
	}
	
	/**
	 * Does nothing if the source is missing. An existing destination entry is reused and
	 * overwritten through openOutputStream, and the full content is held in memory in between.
	 */
	public static void copyEntry(ProjectArchive2 srcZip, String srcName, ProjectArchive2 destZip, String destName) throws Exception {
		ResourceFile srcEntry = srcZip.findEntry(srcName);
		if (srcEntry != null) {
			ResourceFile destEntry = destZip.findEntry(destName);
			if (destEntry == null) {
				destEntry = destZip.getOrCreateEntry(destName);
			}
			byte[] bytes = readBytes(srcEntry);
			writeBytes(destEntry, bytes);
			bytes = null;
		}
	}
	
	/**
	 * Only checks that the entry starts with the ZIP signature; a missing entry or any exception
	 * gives false.
	 */
	public boolean importEntry(String name) {
		boolean success = false;
		ResourceFile entry = this.findEntry(name);
		if (entry != null) {
			try {
				success = ProjectArchive2.isZipStream(entry.openInputStream());
			} catch (Exception e) {
				Logger.error(e);
			}
		}			
		return success;
	}
	
	public static boolean isZipFile(File file) {
		try {
			return ProjectArchive2.isZipStream(new FileInputStream(file));
		} catch (Exception e) {
			Logger.error(e);
			return false;
		}
	}	
	
	public static boolean isZipBytes(byte[] bytes) {
		return ProjectArchive2.isZipStream(new ByteArrayInputStream(bytes));
	}
	
	/**
	 * Uses a single read of four bytes, so a shorter file, or a read returning fewer bytes, gives
	 * false even before any comparison. The stream is always closed.
	 */
	private static boolean isZipStream(InputStream in) {
		boolean isZip = false;
		// ZIP local file header signature "PK\3\4"
		byte[] expectedData = new byte[]{0x50, 0x4b, 0x03, 0x04};
		try {
			byte[] data = new byte[expectedData.length];
			int size = in.read(data);
			if (size == expectedData.length) {
				isZip = true;
				int i = 0;
				while (isZip && i < size) {
					isZip = (expectedData[i] == data[i]);
					i++;
				}
			}
		} catch (Exception e) {
			Logger.warn(e);
		} finally {
			try {
				in.close();
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		return isZip;
	}	
	
	/**
	 * One trailing slash is stripped, so "a/" finds entry "a".
	 */
	public boolean hasEntry(String name2) {
		String name = name2;
		if (name.endsWith("/")) {
			name = name.substring(0, name.length() - 1);
		}
		return this.findEntry(name) != null;
	}
	
	/**
	 * A plain entry with that name is never a directory. Otherwise the name counts as a directory
	 * if any entry starts with it plus "/"; with entry "img/a.png", "img" gives true and "im"
	 * gives false.
	 */
	public boolean isDirectory2(String name) {
		if (this.hasEntry(name)) {
			return false;
		} else {
			if (!name.endsWith("/")) {
				name = name + "/";
			}
			ResourceFile[] files = this.getEntries();
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					ResourceFile source = files[i];
					String srcName = source.getName();
					if (srcName.startsWith(name)) {
						return true;
					}
				}
			}
			return false;
		}
	}
	
	/**
	 * Parses the stream into a memory archive and copies each entry under destName plus "/". It
	 * returns true even when readZip reported errors, and false at the first failed copy, leaving
	 * earlier copies in place.
	 */
	public boolean addFromStream(String destName, InputStream importIn) {
		ProjectArchive2 temp = new ProjectArchive2();
		temp.readZip(importIn);

		ResourceFile[] files = temp.getEntries();
		if (files != null) {
			if (!destName.endsWith("/")) {
				destName = destName + "/";
			}
			for (int i = 0; i < files.length; i++) {
				ResourceFile source = files[i];
				String srcName = source.getName();
				String fullSrcName = destName + srcName;
				try {
					copyEntry(temp, srcName, this, fullSrcName);
				} catch (Exception e) {
					Logger.warn(e);
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Like exportTree, but it leaves this archive unchanged and returns the ZIP bytes; copy
	 * failures propagate as exceptions.
	 */
	public byte[] exportSubtree(String dir2) throws Exception {
		ProjectArchive2 temp = new ProjectArchive2();
		
		ResourceFile[] files = this.getEntries();
		if (files != null) {
			String dir = dir2;
			if (!dir.endsWith("/")) {
				dir = dir + "/";
			}
			int toSkip = dir.length();
			for (int i = 0; i < files.length; i++) {
				ResourceFile entry = files[i];
				String entryName = entry.getName();
				if (entryName.startsWith(dir)) {
					copyEntry(this, entryName, temp, entryName.substring(toSkip));
				}
			}
		}

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		temp.writeZip(os);
		temp.close();
		return os.toByteArray();
	}
	
	public void close() {
		this.flush();
	}
	
	/**
	 * Unloads every entry, replaces the registry, deletes the location directory tree and commits
	 * the archive; unlike saveChanges, it keeps the location.
	 */
	public void reset() {
		ResourceFile[] files = this.getEntries();
		for (int i = files.length - 1; i >= 0; i--) {
			files[i].setLoaded(false);
		}
		this.entries = new ElementRegistry();
		if (this.getLocation() != null) {
			this.deleteRecursive(new File(this.getLocation()));
		}
		if (this.zipFile != null) {
			try {
				this.zipFile.commit();
			} catch (IOException e) {
				Logger.error(e);
			}
		}
	}
	
	public void flush() {
		this.saveChanges(false);
	}

	/**
	 * Entries are released only when includeUnchanged is true or every entry is modified; with
	 * three entries and one unmodified, nothing is released. In all cases the archive is committed
	 * and the location is cleared, so later file-mode entries use temporary files.
	 */
	public void saveChanges(boolean includeUnchanged) {
		// false skips ensureLoaded, so the current registry is inspected without re-reading the
		// archive.
		ResourceFile[] files = this.listEntries(false);

		boolean releaseAll = true;
		for (int i = files.length - 1; i >= 0; i--) {
			if (includeUnchanged) {
				// With includeUnchanged the loop stops on its first pass, leaving releaseAll true.
				break;
			} else {
				ResourceFile file = files[i];
				if (!file.isModified()) {
					releaseAll = false;
					break;
				}
			}
		}
			
		if (releaseAll) {
			for (int i = files.length - 1; i >= 0; i--) {
				ResourceFile file = files[i];
				file.setLoaded(false);
			}
			this.entries = new ElementRegistry();
			if (this.getLocation() != null) {
				this.deleteRecursive(new File(this.getLocation()));
			}
		}

		if (this.zipFile != null) {
			try {
				this.zipFile.commit();
			} catch (IOException e) {
				Logger.error(e);
			}
		}
		this.location = null;
	}
	
	/**
	 * Gathers entries whose isModified is false into a fresh registry and returns them as an
	 * array.
	 */
	public ResourceFile[] getUnchangedEntries() {
		ResourceFileRegistry reg = new ElementRegistry();
		ResourceFile[] files = this.getEntries();
		for (int i = files.length - 1; i >= 0; i--) {
			ResourceFile file = files[i];
			if (!file.isModified()) {
				reg.register(file);
			}
		}
		return reg.toArray();
	}
	
	private void addEntry(ResourceFile file) {
		// Loading first means the archive's entries are registered before the new one is added.
		this.ensureLoaded();
		this.entries.register(file);
	}
	
	public ResourceFile getEntry(int index) {
		this.ensureLoaded();
		return entries.getElementAt(index);
	}
	
	public ResourceFile findEntry(String name) {
		this.ensureLoaded();
		return entries.getElementByName(name);
	}

	/**
	 * Unlike the other accessors, this does not trigger a reload before changing the registry.
	 */
	protected void removeEntryFromIndex(ResourceFile file) {
		entries.unregister(file);
	}
	
	public int getEntryCount() {
		this.ensureLoaded();
		return entries.size();
	}
	
	public Iterator iterateEntries() {
		this.ensureLoaded();
		return entries.iterator();
	}
	
	public ResourceFile[] getEntries() {
		return this.listEntries(true);
	}
	
	/**
	 * true calls ensureLoaded, which may re-read the archive; false returns the registry as it is.
	 */
	public ResourceFile[] listEntries(boolean useCache) {
		boolean loaded = false;
		if (useCache) {
			loaded = true;
		}
		if (loaded) {
			this.ensureLoaded();	
		}
		
		return entries.toArray();
	}
	
	/**
	 * Creates missing parents first by recursion; it acts only in MODE_FILE, and the result of
	 * mkdir is not checked.
	 */
	private void ensureDirectory(File dir) {
		if (this.getMode() == MODE_FILE
		&& dir != null
		&& !dir.exists()) {
			ensureDirectory(dir.getParentFile());
			dir.mkdir();
		}
	}
	
	/**
	 * Depth first: files are deleted, then subfolders, then the folder itself. If listFiles
	 * returns null, only the delete of dir itself is attempted.
	 */
	private void deleteRecursive(File dir) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				if (children[i].isDirectory()) {
					this.deleteRecursive(children[i]);
				} else {
					children[i].delete();
				}
			}
		}
		dir.delete();
	}
	
	/**
	 * Writes entries from last to first and skips entries of size zero. Errors are printed, not
	 * thrown. An exception outside the per-entry try, such as failing to open or close an input
	 * stream, ends the loop, and later entries are not written.
	 */
	public void writeZip(OutputStream out2) {
		ArchiveOutputStream out = new ArchiveOutputStream(out2);
		
		try {
			ResourceFile[] files = this.getEntries();
			for (int i = files.length - 1; i >= 0; i--) {
				ResourceFile entry = files[i];
				if (entry.getSize() > 0) {
					InputStream in = entry.openInputStream();
					
					try {
						ArchiveEntry zipEntry = new ArchiveEntry(entry.getName());
						out.putEntry(zipEntry);
						
						byte[] buffer = new byte[10240];
						
						int len = in.read(buffer);
						while (len > 0) {
							out.write(buffer, 0, len);
							len = in.read(buffer);
						}
						out.closeEntry();
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					in.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			out.close();
		} catch (Exception ioe) {
			ioe.printStackTrace();
		}
	}
	
	/**
	 * Sets batching so that getOrCreateEntry does not reload during the import; batching stays on
	 * after return until endBatch or a save. Each ZIP entry creates or overwrites the entry of the
	 * same name. Errors make the result false, but reading continues where possible.
	 */
	public boolean readZip(InputStream in2) {
		boolean result = true;
		
		batching = true;
		// For a stream from another entry, that entry's backing file is opened as an archive
		// instead of being streamed, and true is returned whatever openFile reports.
		if (in2 instanceof ResourceInputStream) {
			// open the backing file of the source entry directly
			ResourceInputStream rin = (ResourceInputStream) in2;
			ResourceFile source = rin.getSourceFile();
			DiskResourceFile disk = (DiskResourceFile) source;
			this.openFile(disk.getData());
			return true;
		}
		
		ZipInputStream in = new ZipInputStream(in2);
		try {
			ZipEntry entry = in.getNextEntry();
			while (entry != null) {
				ResourceFile dest = this.getOrCreateEntry(entry.getName());
				try {
					OutputStream out = dest.openOutputStream();
					try {
						byte[] buffer = new byte[10240];
						// ZipInputStream.read returns -1 at the end of the current entry, which
						// ends this loop before getNextEntry.
						int len = in.read(buffer);
						while (len > 0) {
							out.write(buffer, 0, len);
							len = in.read(buffer);
						}
					} catch (Exception e) {
						result = false;
						Logger.warn(e);
					}
					out.close();
				} catch (Exception e) {
					result = false;
					Logger.warn(e);
				}
				entry = in.getNextEntry();
			}
		} catch (Exception e) {
			result = false;
			Logger.warn(e);
		}
		
		try {
			in.close();
		} catch (Exception e) {
			result = false;
			Logger.warn(e);
		}
		
		return result;
	}		
	
	/**
	 * Keeps entries with exactly level separators, using File.separator as the delimiter. Where
	 * that is "/" and level is 1, "a/b" is kept, "a/b/c" is rejected because "b/c" still has a
	 * separator, and "a" is rejected because no segment can be stripped.
	 */
	public ResourceFile[] getTopLevelEntries(int level) {
		ResourceFileRegistry collection = new ElementRegistry();
		Iterator i = this.iterateEntries();
		while (i.hasNext()) {
			ResourceFile entry = (ResourceFile) i.next();
			String name = entry.getName();
			if (name != null) {
				boolean matched = true;
				int slashIndex;
				int j = 0;
				// The loop also stops if stripping leaves an empty name, as with "a/" at level 2;
				// the empty remainder is then rejected below.
				while (j < level && name.length() > 0) {
					slashIndex = name.indexOf(File.separator);
					if (slashIndex == -1) {
						matched = false;
						break;
					} else {
						name = name.substring(slashIndex + 1);
					}
					j++;
				}
				if (matched && name.length() > 0 && name.indexOf(File.separator) == -1) {
					collection.register(entry);
				}
			}
		}		
		return collection.toArray();
	}
	
	/* ZIP Access Routines */
	public synchronized boolean openFile(File file) {
		return openZip(file, true);
	}
	
	/**
	 * Sets the file and starts a batch before anything else, so later lookups inside this method
	 * do not recurse into openFile. It returns false for a null file or a ZIP or IO error; in that
	 * case the file and location have already been updated.
	 */
	public synchronized boolean openZip(File file, boolean preloadDB) {
		this.file = file;
		if (this.file == null) {
			return false;
		}
		this.batching = true;
		// Picks the first unused sibling "~" plus the name plus "." and a number; for "p.zip" this
		// is "~p.zip.0", then "~p.zip.1" if that exists. If the parent folder is not writable, the
		// location stays null.
		if (this.location == null) {
			File parentDir = this.file.getAbsoluteFile().getParentFile();
			if (parentDir.canWrite()) {
				String basename = '~' + this.file.getName() + '.';
				int i = 0;
				File testFile;
				while (true) {
					testFile = new File(parentDir, basename + i);
					if (!testFile.exists()) {
						break;
					}
					i++;
				}
				setLocation(testFile.getAbsolutePath());
			}
		}
		try {
			if (preloadDB) {
				ArchiveStream zipStream = new ArchiveStream(this.file);
				zipFile = new ProjectArchive(zipStream);
				zipStream.finish();
			} else {
				zipFile = new ProjectArchive(this.file);
			}
			Enumeration enumeration = zipFile.entries();
			ArchiveEntry zipEntry;
			// Starts with every registered archive-backed entry; each one found in the archive is
			// removed, so what remains was expected but is absent from the file.
			Set missedZipEntries = new HashSet();
			ResourceFile[] zfs = getEntries();
			if (zfs != null) {
				for (int i = 0, n = zfs.length; i < n; i++) {
					ResourceFile zf = zfs[i];
					if (zf instanceof ArchiveResourceFile) {
						missedZipEntries.add(zfs[i]);
					}
				}
			}
			while (enumeration.hasMoreElements()) {
				zipEntry = (ArchiveEntry)enumeration.nextElement();
				String entryName = zipEntry.getName();
				// Unknown names become new archive entries; a registered entry of another kind
				// with the same name is left untouched.
				ResourceFile entry = findEntry(entryName);
				if (entry == null) {
					this.addEntry(new ArchiveResourceFile(zipFile, this, zipEntry));
				} else {
					if (entry instanceof ArchiveResourceFile) {
						missedZipEntries.remove(entry);
						ArchiveResourceFile embeddedFile = (ArchiveResourceFile) entry;
						
						boolean updateSize = true;
						// Entries added through addPending during a save are refreshed without
						// updating their size.
						if (pendingEntries != null) {
							for (int i = pendingEntries.length - 1; i >= 0; i--) {
								if (pendingEntries[i] == entry) {
									updateSize = false;
									break;
								}
							}
						}
						
						embeddedFile.refresh(zipFile, zipEntry, updateSize);
					}
				}
			}
			saving = false;
			pendingEntries = null;
			
			// Missing entries are logged and an error dialog is shown; any Throwable from this,
			// such as in a headless environment, is ignored, and the method still returns true.
			if (missedZipEntries.size() > 0) {
				try {
					Logger.info("Missing entry when readFromZip():");
					for (Iterator it = missedZipEntries.iterator(); it.hasNext();) {
						ResourceFile embeddedFile  = (ResourceFile)it.next();
						Logger.info(embeddedFile.getName());	
					}
					
					JOptionPane.showMessageDialog(null, "Save/Open failed.\nProject file entry not match with memory. This problem could be caused by virus scanner. Please send project file, vp.log file and virus scanner log to support@vendor.example.", "Error", JOptionPane.ERROR_MESSAGE);
				}
				catch (Throwable t){
					
				}
			}
		} catch (ZipException ex) {
			Logger.error(ex);
			return false;
		} catch (IOException ex) {
			Logger.error(ex);
			return false;
		}				
		return true;
	}
	

	public synchronized void saveAs(File file) throws SaveException {
		this.writeTo(file, true);
	}
	
	/**
	 * When the target is the open archive, the data is written to an unused temporary name in the
	 * same folder and then renamed over it, so the archive is not overwritten while its entries
	 * are still being read. Every non-empty entry is written, last to first.
	 */
	public synchronized void writeTo(File file, boolean retargeting) throws SaveException {
		File tempFile;
		
		if (this.file != null && this.file.equals(file)) {
			tempFile = new File(file.getParentFile(), TempNameGenerator.nextName());
			while (tempFile.exists()) {
				tempFile = new File(file.getParentFile(), TempNameGenerator.nextName());
			}
		} else {
			tempFile = file;
		}
		
		ArchiveOutputStream out = null;
		boolean failed = false;
		boolean written = false;
		try {
			out = new ArchiveOutputStream(new BufferedOutputStream(new FileOutputStream(tempFile)));
			ResourceFile[] files = getEntries();
			// Starts a fresh pending list and marks saving; openZip clears both afterwards.
			pendingEntries = null;
			saving = true;
			for (int i = files.length - 1; i >= 0; i--) {
				ResourceFile entry = files[i];
				if (true || entry.isModified()) {
					if (entry.getSize() > 0) {
						InputStream in = null;
						try {
							if (entry instanceof ArchiveResourceFile) {
								ArchiveResourceFile zntry = (ArchiveResourceFile) entry;
								// Temporary archive entries that are still being written get up to
								// ten 100 ms waits; after that they are copied anyway and the
								// failure is logged.
								if (zntry.isTemporary()) {
									if (zntry.isWriting()) {
										for (int i2 = 0; i2 < 10; i2++) {
											if (zntry.isWriting()) {
												Thread.sleep(100);
											} else {
												break;
											}
										}
										if (zntry.isWriting()) {
											Logger.info("Failed to save temp file (isWriting): " + zntry.getName());
										}
									}
									in = zntry.openInputStream();
									ArchiveEntry zipEntry = new ArchiveEntry(entry.getName());
									out.putEntry(zipEntry);
								} else {
									in = zntry.openArchiveStream();
									ArchiveEntry zipEntry = new ArchiveEntry(zntry.getArchiveName());
									out.putEntry(zipEntry, false);
								}
							} else if (entry instanceof ExternalResourceFile) {
								ExternalResourceFile ezf = (ExternalResourceFile) entry;
								in = ezf.openStream();
								out.putEntry(ezf.getArchiveEntry(), false);
							} else {
								in = entry.openInputStream();
								ArchiveEntry zipEntry = new ArchiveEntry(entry.getName());
								out.putEntry(zipEntry);
							}
							
							try {
								byte[] buffer = new byte[10240];
								int len = in.read(buffer);
								while (len > 0) {
									out.write(buffer, 0, len);
									len = in.read(buffer);
								}
								out.closeEntry();
							} catch (Exception e) {
								failed = true;
								Logger.error(e);
							}
						} catch (Exception ex) {
							failed = true;
							Logger.info("Skipped " + entry.getName());
							Logger.error(ex);
						} finally {
							if (in != null) {
								in.close();
							}
						}
					}
				}
			}
			written = true;
		} catch (Exception ex) {
			Logger.error(ex);
			// Failures outside per-entry handling, such as creating the output file, throw at
			// once; the finally block below still closes, commits and clears the batch.
			throw new SaveException(this.buildWriteError(file), ex);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception ex) {
					failed = true;
					written = false;
					Logger.error(ex);
				}
			}
			if (zipFile != null) {
				try {
					zipFile.commit();
				} catch (IOException ex) {
					Logger.error(ex);
				}
			}
			// The temporary file replaces the target only after a complete write; a failed delete
			// or rename throws. When the target is written directly, retargeting makes it the file
			// that ensureLoaded reloads from.
			if (written && !tempFile.equals(file)) {
				boolean success = true;
				
				if (!file.delete()) {
					success = false;
				}
				if (!tempFile.renameTo(file)) {
					success = false;
				}
				
				if (!success) {
					throw new SaveException(this.buildWriteError(file));
				}				
			} else if (retargeting) {
				this.file = file;
			}
			
			// Ending the batch here means the next registry access re-reads the archive from disk.
			this.batching = false;
			if (failed) {
				throw new SaveException(this.buildWriteError(file));
			}
		}
	}

	private String buildWriteError(File file) {
		return "Error in writing to " + file.getAbsolutePath() + "\nThe problem could be caused by you have no write permission of " + file.getParentFile().getAbsolutePath();
	}
	
	/**
	 * Re-reads the whole archive on every call outside a batch.
	 */
	synchronized void ensureLoaded() {
		if (!this.batching && this.file != null) {
			this.openFile(this.file);
		}
	}
	
	public synchronized void endBatch() {
		if (batching && zipFile != null) {
			try {
				// If the commit throws, batching stays true and reloading remains suspended.
				zipFile.commit();
				// Only set to false after zipfile committed.
				batching = false;
			} catch (IOException ex) {
				Logger.warn(ex);
			}
		}
	}		
	
	/**
	 * Writes the full archive as writeTo does, plus a patch ZIP holding only changed entries, a
	 * checksum of the final file and a list of entry names that were deleted.
	 */
	synchronized void writeWithPatch(File file, File patchFile) throws SaveException {
		File tempFile;
		
		if (this.file != null && this.file.equals(file)) {
			tempFile = new File(file.getParentFile(), TempNameGenerator.nextName());
			while (tempFile.exists()) {
				tempFile = new File(file.getParentFile(), TempNameGenerator.nextName());
			}
		} else {
			tempFile = file;
		}
		
		ArchiveOutputStream out = null;
		ArchiveOutputStream out_patch = null;
		boolean written = false;
		boolean renamed = true;
		// Filled with every name in the opened archive; each registered name is removed in the
		// loop, so the names left over are archive entries that are no longer registered.
		Set deletedEntries = new HashSet();
		
		try {
			if (zipFile != null) {
				Enumeration zipEntries = zipFile.entries();
				while (zipEntries.hasMoreElements()) {
					ArchiveEntry zipEntry = (ArchiveEntry) zipEntries.nextElement();
					deletedEntries.add(zipEntry.getName());
				}
			}
		}catch (Exception ex) {
			Logger.warn(ex);
		}
		
		try {
			out = new ArchiveOutputStream(new BufferedOutputStream(new FileOutputStream(tempFile)));
			out_patch = new ArchiveOutputStream(new BufferedOutputStream(new FileOutputStream(patchFile)));
			ResourceFile[] files = getEntries();
			for (int i = files.length - 1; i >= 0; i--) {
				ResourceFile entry = files[i];
				deletedEntries.remove(entry.getName());
				if (entry.getSize() > 0) {
					InputStream in = null;
					boolean writePatch = true;
					try {
						if (entry instanceof ArchiveResourceFile) {
							ArchiveResourceFile zntry = (ArchiveResourceFile) entry;
							// Updated archive entries go to both outputs; unchanged ones go only
							// to the full archive, and writePatch is false for them.
							if (zntry.isUpdated()) {
								in = zntry.openInputStream();
								out.putEntry(new ArchiveEntry(entry.getName()));
								out_patch.putEntry(new ArchiveEntry(entry.getName()));
							} else {
								in = zntry.openArchiveStream();
								ArchiveEntry zipEntry = new ArchiveEntry(zntry.getArchiveName());
								out.putEntry(zipEntry, false);
								writePatch = false;
							}
						} else if (entry instanceof ExternalResourceFile) {
							ExternalResourceFile ezf = (ExternalResourceFile) entry;
							in = ezf.openStream();
							out.putEntry(ezf.getArchiveEntry(), false);
							out_patch.putEntry(ezf.getArchiveEntry(), false);
						} else {
							in = entry.openInputStream();
							out.putEntry(new ArchiveEntry(entry.getName()));
							out_patch.putEntry(new ArchiveEntry(entry.getName()));
						}
						
						try {
							byte[] buffer = new byte[10240];
							int len = in.read(buffer);
							while (len > 0) {
								out.write(buffer, 0, len);
								if (writePatch) {
									out_patch.write(buffer, 0, len);
								}
								len = in.read(buffer);
							}
							out.closeEntry();
							if (writePatch) {
								out_patch.closeEntry();
							}
						} catch (Exception e) {
							Logger.error(e);
							// Unlike writeTo, a failed entry aborts the whole save with a
							// SaveException.
							throw e;
						}
					} finally {
						if (in != null) {
							in.close();
						}
					}
				}
			}
			written = true;
		} catch (Exception ex) {			
			Logger.error(ex);
			throw new SaveException(this.buildWriteError(file), ex);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception ex) {
					Logger.error(ex);
				}
			}
			if (zipFile != null) {
				try {
					zipFile.commit();
				} catch (IOException ex) {
					Logger.error(ex);
				}
			}
			// Here, file is set whenever the temporary file was not used, whether the write
			// succeeded or not.
			if (written && !tempFile.equals(file)) {
				file.delete();
				renamed = tempFile.renameTo(file);
			} else {
				this.file = file;
			}
			
			this.batching = false;
			
			// The checksum is taken from the final file after the rename; a null result only omits
			// the checksum entry.
			byte[] checksum = Checksums.checksum(file);
			try {
				if (checksum != null) {
					ArchiveEntry zipEntry = new ArchiveEntry("patch_info_000/checksum.md5");
					out_patch.putEntry(zipEntry);
					out_patch.write(checksum);
					out_patch.closeEntry();
				}
				ArchiveEntry zipEntry = new ArchiveEntry("patch_info_000/deleted");
				out_patch.putEntry(zipEntry);
				StringBuffer deletedStr = new StringBuffer();
				// The deleted list is written as names separated by newlines, encoded with the
				// platform default charset.
				for (Iterator it=deletedEntries.iterator(); it.hasNext();) {
					String str = (String)it.next();
					deletedStr.append(str);
					deletedStr.append('\n');
				}
				out_patch.write(deletedStr.toString().getBytes());
				out_patch.closeEntry();
			} catch (Exception ex) {
				Logger.warn(ex);
			}
			if (out_patch != null) {
				try {
					out_patch.close();
				} catch (Exception ex) {
					Logger.error(ex);
				}
			}
			// Only a failed rename raises an error here; a failed delete of the old file is
			// ignored.
			if (!renamed) {
				throw new SaveException(this.buildWriteError(file));
			}
		}
	}

	public boolean isSaving() {
		return saving;
	}

	/**
	 * Grows the array by one copy per call; it keeps the order of addition and allows duplicates.
	 */
	public void addPending(ResourceFile pendingMod) {
		ResourceFile[] pendingMods = pendingEntries;
		if (pendingMods == null) {
			pendingMods = new ResourceFile[1];
		} else {
			ResourceFile[] newPendingMods = new ResourceFile[pendingMods.length + 1];
			System.arraycopy(pendingMods, 0, newPendingMods, 0, pendingMods.length);
			pendingMods = newPendingMods;
		}
		pendingMods[pendingMods.length - 1] = pendingMod;
		pendingEntries = pendingMods;
	}
}
