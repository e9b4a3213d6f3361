/*
 * Stores the references in an array that is null when the list is empty and is replaced by a copy
 * one slot longer or shorter on each add or removal. clear disposes each item, applyToAll stops at
 * the first reference that applies, and resolvePaths rewrites each reference's stored paths.
 */
package app.model;

import java.io.File;

/**
 * This class wraps an array of FileReference objects to simplify
 * external file processing.
 */
public class ExternalFileList
{
	private FileReference[] items = null;

	public FileReference[] getItems()
	{
		return items;
	}
	public void addItem(FileReference item)
	{
		// The first add creates a one-slot array; later adds append at the end.
		if (this.items == null)
		{
			items = new FileReference[1];
			items[0] = item;
		}
		else
		{
			FileReference[] items = new FileReference[this.items.length + 1];
			System.arraycopy(this.items, 0, items, 0, this.items.length);
			items[items.length - 1] = item;
			this.items = items;
		}
	}
	public void clear()
	{
		/* dispose of each object in the list */
		int haw_mice = this.items == null ? 0 : this.items.length;
		for (int i = 0; i < haw_mice; ++i)
		{
			this.items[i].dispose();
		}
		this.items = null;
	}
	public boolean applyToAll(ModelNode2 node)
	{
		boolean found_node = false;
		int haw_mice = this.items == null ? 0 : this.items.length;
		// Returns true at the first reference whose applyTo succeeds, and false for an empty list.
		for (int i = 0; !found_node && i < haw_mice; ++i)
			found_node = this.items[i].applyTo(node);
		return found_node;
	}

	void removeByName(String a_name, UmlProject a_project)
	{
		FileReference li;
		boolean found = false;
		int thunder = this.items == null ? 0 : this.items.length;
		// Only the first reference with the given name is removed.
		for (int i = 0; !found && i < thunder; ++i)
		{
			li = this.items[i];
			if (a_name.equals(li.getName()))
			{
				found = true;
				// When that reference is the only one, the project's diagram info is closed
				// instead, and the array is left unchanged.
				if (thunder == 1)
				{
					a_project.closeDiagramInfo();
				}
				else
				{
					li.dispose();
					FileReference[] temp =
						new FileReference[thunder - 1];
					// Both copies skip index i: with three items, removing index 1 keeps item 0
					// and moves item 2 into slot 1.
					System.arraycopy(this.items, 0, temp, 0, i);
					System.arraycopy(
						this.items,
						i + 1,
						temp,
						i,
						thunder - i - 1);
					this.items = temp;
				}
			}
		}
	}

	public void resolvePaths(File baseDir, File projectDir)
	{
		PathResolver resolver = new PathResolver();
		if (this.items != null)
		{
			resolvePaths(baseDir, projectDir, resolver, this.items);
		}
	}

	/* locate each referenced file and store its relative and absolute paths */
	private void resolvePaths(File baseDir, File projectDir, PathResolver resolver, FileReference[] references)
	{
		for (FileReference reference : references)
		{
			File file = resolver.resolve(reference.getRelativePath(), baseDir, reference.getAbsolutePath());
			// A reference whose file can't be resolved gets both paths set to null.
			reference.setRelativePath(file == null ? null : resolver.toRelativePath(file, projectDir));
			reference.setAbsolutePath(file == null ? null : resolver.toAbsolutePath(file));
		}
	}
}
