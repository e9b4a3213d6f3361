package app.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Maps model classes to the plugin wrapper classes that ModelElement48.create builds for them.
 * The pairs are read once from app/model/plugin-models.txt, "ModelClass WrapperClass" a line
 * (each wrapper's constructor casts its node to the model class); the diagram and diagram element
 * wrappers (ItemWrapper, DiagramElementWrapper) likewise from app/model/plugin-diagrams.txt.
 */
public class DiagramClassRegistry
{
	public static final DiagramClassRegistry instance = new DiagramClassRegistry();

	private final HashMap models = new HashMap();
	/** Diagram and diagram element classes to their wrappers, from app/model/plugin-diagrams.txt. */
	private final HashMap diagrams = new HashMap();

	private DiagramClassRegistry()
	{
		load("plugin-models.txt", models);
		load("plugin-diagrams.txt", diagrams);
	}

	private static void load(String name, HashMap pairs)
	{
		InputStream in = DiagramClassRegistry.class.getResourceAsStream(name);
		if (in == null)
		{
			Logger.warn("No plugin list " + name);
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8")))
		{
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				String[] pair = line.trim().split("\\s+");
				// The first wrapper listed for a model class wins.
				if (pair.length == 2 && !pairs.containsKey(pair[0]))
				{
					pairs.put(pair[0], pair[1]);
				}
			}
		}
		catch (IOException e)
		{
			Logger.warn(e);
		}
	}

	/**
	 * The wrapper class name for the model class, or for the nearest of its superclasses and
	 * interfaces that has one; null when none has.
	 */
	public String getPluginModel(String modelClass)
	{
		return find(models, modelClass);
	}

	/** The ItemWrapper class name for the diagram class (as getPluginModel), or null. */
	public String getPluginDiagram(String diagramClass)
	{
		return find(diagrams, diagramClass);
	}

	/** The DiagramElementWrapper class name for the diagram element class, or null. */
	public String getPluginDiagramElement(String elementClass)
	{
		return find(diagrams, elementClass);
	}

	/**
	 * The simple names of the registered diagram and diagram element classes; which of them are
	 * diagram types is not known here, so all are given.
	 */
	public String[] getAllDiagramTypes()
	{
		String[] types = new String[diagrams.size()];
		int i = 0;
		for (Object name : diagrams.keySet())
		{
			String className = (String) name;
			types[i++] = className.substring(className.lastIndexOf('.') + 1);
		}
		return types;
	}

	private static String find(HashMap pairs, String className)
	{
		try
		{
			return findWrapper(pairs, Class.forName(className));
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}

	private static String findWrapper(HashMap pairs, Class type)
	{
		for (; type != null; type = type.getSuperclass())
		{
			String wrapper = (String) pairs.get(type.getName());
			if (wrapper != null)
			{
				return wrapper;
			}
			Class[] interfaces = type.getInterfaces();
			for (int i = 0; i < interfaces.length; i++)
			{
				wrapper = findWrapper(pairs, interfaces[i]);
				if (wrapper != null)
				{
					return wrapper;
				}
			}
		}
		return null;
	}
}
