package app.model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

/**
 * Cleans a saved project archive: the element files and indices under "model" and "diagram" that
 * no ".modelIndices" reaches any more are left out of the archive, which is written anew in
 * place. The removed entries are listed to the user.
 */
class GarbageCollector
{
	private static final String INDEX = ".modelIndices";
	private static final String[] ROOTS = { "model", "diagram" };

	GarbageCollector(File file, ModelValidator owner) throws IOException
	{
		List<String> removed = new ArrayList<String>();
		File temp = new File(file.getParentFile(), file.getName() + ".gc");
		ZipFile zip = new ZipFile(file);
		try {
			Set<String> reachable = new HashSet<String>();
			for( int i = 0; i < ROOTS.length; i++ ) {
				collect(zip, null, "", ROOTS[i], reachable);
			}
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(temp));
			try {
				byte[] buffer = new byte[10240];
				for( Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
					ZipEntry entry = e.nextElement();
					if( isGarbage(entry, reachable) ) {
						removed.add(entry.getName());
						continue;
					}
					out.putNextEntry(new ZipEntry(entry.getName()));
					InputStream in = zip.getInputStream(entry);
					try {
						for( int count = in.read(buffer); count > 0; count = in.read(buffer) ) {
							out.write(buffer, 0, count);
						}
					}
					finally {
						in.close();
					}
					out.closeEntry();
				}
			}
			finally {
				out.close();
			}
		}
		finally {
			zip.close();
		}
		if( removed.isEmpty() ) {
			temp.delete();
		}
		else if( !file.delete() || !temp.renameTo(file) ) {
			throw new IOException("Cannot replace " + file.getPath() + " by " + temp.getPath());
		}
		StringBuffer text = new StringBuffer(removed.size() + " entries removed");
		for( int i = 0; i < removed.size() && i < 50; i++ ) {
			text.append('\n').append(removed.get(i));
		}
		JOptionPane.showMessageDialog(owner, text.toString(), "Garbage Collection", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Adds the index of the folder, its entry files and, recursively, its sub-folders' indices.
	 * A root without an index reaches nothing and its files are kept as they are.
	 */
	private void collect(ZipFile zip, ModelHistory parent, String key, String folder, Set<String> reachable)
	        throws IOException
	{
		String path = parent == null ? folder : parent.pathOf(folder);
		ZipEntry indexEntry = zip.getEntry(path + "/" + INDEX);
		if( indexEntry == null ) {
			return;
		}
		reachable.add(indexEntry.getName());
		ModelHistory history;
		InputStream in = zip.getInputStream(indexEntry);
		try {
			history = HistoryWriter.getInstance().read(in, parent, key, folder);
		}
		finally {
			in.close();
		}
		if( parent == null ) {
			// a root index marks its tree as managed by indices
			reachable.add(folder + "/");
		}
		String[] ids = history.getEntryNames();
		for( int i = 0; i < ids.length; i++ ) {
			reachable.add(history.pathOf(history.getEntryPath(ids[i])));
		}
		ids = history.getChildNames();
		for( int i = 0; i < ids.length; i++ ) {
			collect(zip, history, ids[i], history.lookupChild(ids[i]), reachable);
		}
	}

	private boolean isGarbage(ZipEntry entry, Set<String> reachable)
	{
		String name = entry.getName();
		if( entry.isDirectory() || reachable.contains(name) ) {
			return false;
		}
		for( int i = 0; i < ROOTS.length; i++ ) {
			if( name.startsWith(ROOTS[i] + "/") && reachable.contains(ROOTS[i] + "/") ) {
				return name.endsWith(".xml") || name.endsWith(INDEX);
			}
		}
		return false;
	}
}
