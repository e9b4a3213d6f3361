package app.model;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * The folders of a {@link FileRootComboBox}: the roots, and below them the chain of folders that
 * leads to the last file added.
 */
class FileRootModel extends AbstractListModel implements ComboBoxModel
{
	final FileRootComboBox combo;
	private final List entries = new ArrayList();
	private Object selected;

	FileRootModel(FileRootComboBox combo)
	{
		this.combo = combo;
		File[] roots = FileRootComboBox.getRootFiles();
		if(roots != null)
		{
			for(int i = 0; i < roots.length; i++)
			{
				entries.add(new FileEntry(roots[i], 0, false));
			}
		}
	}

	/**
	 * Puts the file and the folders above it that are not listed yet under the nearest listed
	 * one. The folders that an earlier call added are taken out first.
	 */
	void addFile(File file)
	{
		for(int i = entries.size() - 1; i >= 0; i--)
		{
			if(((FileEntry)entries.get(i)).added)
			{
				entries.remove(i);
			}
		}
		List chain = new ArrayList();
		int at = -1;
		for(File f = canonical(file); f != null && at < 0; f = f.getParentFile())
		{
			at = indexOf(f);
			if(at < 0)
			{
				chain.add(0, f);
			}
		}
		// A file under no root is listed at the end, at the top level.
		int depth = at < 0 ? 0 : ((FileEntry)entries.get(at)).depth + 1;
		int index = at < 0 ? entries.size() : at + 1;
		for(int i = 0; i < chain.size(); i++)
		{
			entries.add(index + i, new FileEntry((File)chain.get(i), depth + i, true));
		}
		fireContentsChanged(this, 0, entries.size());
	}

	private int indexOf(File file)
	{
		for(int i = 0; i < entries.size(); i++)
		{
			if(canonical(((FileEntry)entries.get(i)).getFile()).equals(file))
			{
				return i;
			}
		}
		return -1;
	}

	private static File canonical(File file)
	{
		try
		{
			return file.getCanonicalFile();
		}
		catch(IOException e)
		{
			return file.getAbsoluteFile();
		}
	}

	public int getSize()
	{
		return entries.size();
	}

	public Object getElementAt(int index)
	{
		return entries.get(index);
	}

	public void setSelectedItem(Object item)
	{
		selected = item;
		fireContentsChanged(this, -1, -1);
	}

	public Object getSelectedItem()
	{
		return selected;
	}
}
