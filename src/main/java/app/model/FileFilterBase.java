package app.model;

import java.io.File;

/**
 * File chooser filter by file name extension, optionally narrowed by a wrapped filter. Folders
 * always pass, so the chooser can still move through them; while the filter is not enabled every
 * file passes.
 */
public class FileFilterBase extends javax.swing.filechooser.FileFilter implements java.io.FileFilter
{
	final Object owner;
	private final java.io.FileFilter filter;

	public FileFilterBase()
	{
		this(null, null);
	}

	public FileFilterBase(Object owner, java.io.FileFilter filter)
	{
		this.owner = owner;
		this.filter = filter;
	}

	/** The accepted extensions, each with its leading dot; none means any name. */
	protected String[] extensions()
	{
		return new String[0];
	}

	protected boolean isEnabled()
	{
		return true;
	}

	public boolean accept(File file)
	{
		if(!isEnabled() || file.isDirectory())
		{
			return true;
		}
		if(filter != null && !filter.accept(file))
		{
			return false;
		}
		String[] extensions = extensions();
		String name = file.getName().toLowerCase();
		for(int i = 0; i < extensions.length; i++)
		{
			if(name.endsWith(extensions[i]))
			{
				return true;
			}
		}
		return extensions.length == 0;
	}

	/** The extensions as patterns, such as "*.gif, *.png". */
	public String getDescription()
	{
		StringBuilder text = new StringBuilder();
		String[] extensions = extensions();
		for(int i = 0; i < extensions.length; i++)
		{
			text.append(i > 0 ? ", *" : "*").append(extensions[i]);
		}
		return text.toString();
	}
}
