package app.model;

import java.io.File;
import java.util.Arrays;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A file in a {@link TreeView}. A folder reads its children when they are first asked for.
 */
class FileNode extends DefaultMutableTreeNode
{
	private boolean loaded;

	FileNode(File file)
	{
		super(file);
	}

	File getFile()
	{
		return (File)getUserObject();
	}

	/** The tree's root stays as it is; any other file that can be written can be renamed. */
	boolean isRenamable()
	{
		return getParent() != null && getFile().canWrite();
	}

	boolean isDeletable()
	{
		return isRenamable();
	}

	public boolean isLeaf()
	{
		return !getFile().isDirectory();
	}

	public int getChildCount()
	{
		if(!loaded)
		{
			reload();
		}
		return super.getChildCount();
	}

	/** Reads the folder's children again, sorted by name. */
	void reload()
	{
		loaded = true;
		removeAllChildren();
		File[] files = getFile().listFiles();
		if(files != null)
		{
			Arrays.sort(files);
			for(int i = 0; i < files.length; i++)
			{
				add(new FileNode(files[i]));
			}
		}
	}

	public String toString()
	{
		String name = getFile().getName();
		return name.length() > 0 ? name : getFile().getPath();
	}
}
