package app.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The commands of a model element, kept by name. A command runs with what its caller hands over
 * (a context, an element); a name no command was added under runs nothing.
 */
public class ElementCommands {
	private final Map<String, Consumer<Object>> commands = new LinkedHashMap<String, Consumer<Object>>();

	/** Adds the command under the name, in place of one added before under it. */
	public void add(String name, Consumer<Object> command) {
		commands.put(name, command);
	}

	protected void run(String name, Object argument) {
		Consumer<Object> command = commands.get(name);
		if (command != null)
			command.accept(argument);
	}
}
