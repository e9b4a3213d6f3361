/*
 * Runs reflective method calls with itself as the target and keeps the commands added to it in a
 * list.
 */
package app.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Owner of reflective commands: the commands' methods are its own methods, run on it.
 */
public abstract class CommandHandler implements CommandHost {

	public static final Object[] NO_ARGS = new Object[0];

	private final List<Command> commands = new ArrayList<Command>();

	public Object invoke(Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
		// The method must belong to this object's class; an exception thrown inside it arrives
		// wrapped in InvocationTargetException.
		return method.invoke(this, args);
	}

	public Object invokeWithArgs(Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
		return invoke(method, args);
	}

	public void addCommand(Command command) {
		commands.add(command);
	}
}
