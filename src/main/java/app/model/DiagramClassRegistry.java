package app.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Maps model classes to the plugin wrapper classes that ModelElement48.create builds for them.
 * The pairs are read once from app/model/plugin-models.txt, "ModelClass WrapperClass" a line
 * (each wrapper's constructor casts its node to the model class).
 */
public class DiagramClassRegistry
{
	public static final DiagramClassRegistry instance = new DiagramClassRegistry();

	private final HashMap models = new HashMap();

	private DiagramClassRegistry()
	{
		InputStream in = DiagramClassRegistry.class.getResourceAsStream("plugin-models.txt");
		if (in == null)
		{
			Logger.warn("No plugin model list");
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8")))
		{
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				String[] pair = line.trim().split("\\s+");
				// The first wrapper listed for a model class wins.
				if (pair.length == 2 && !models.containsKey(pair[0]))
				{
					models.put(pair[0], pair[1]);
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
		try
		{
			return findWrapper(Class.forName(modelClass));
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}

	private String findWrapper(Class type)
	{
		for (; type != null; type = type.getSuperclass())
		{
			String wrapper = (String) models.get(type.getName());
			if (wrapper != null)
			{
				return wrapper;
			}
			Class[] interfaces = type.getInterfaces();
			for (int i = 0; i < interfaces.length; i++)
			{
				wrapper = findWrapper(interfaces[i]);
				if (wrapper != null)
				{
					return wrapper;
				}
			}
		}
		return null;
	}
}
