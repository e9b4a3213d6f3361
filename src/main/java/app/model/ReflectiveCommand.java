/*
 * A command whose execute and apply steps run methods of a CommandHandler through reflection. The
 * constructor makes both methods accessible and carries on silently if that is refused. execute
 * invokes the execute method with no arguments, and applyTo passes the ApplyResult to the optional
 * undo method and records failure on it. register adds the command to its handler.
 */
package app.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveCommand implements Command
{
    private Method executeMethod;
    private Method undoMethod;
    
    ReflectiveCommand(CommandHandler cmdHandler, Method execMethod, Method uMethod)
    {
        super();

        owner = cmdHandler;
        executeMethod = execMethod;
        undoMethod  = uMethod;

        try
        {
            executeMethod.setAccessible(true);
            if (undoMethod != null)
                undoMethod.setAccessible(true);
        }
        catch (SecurityException ex)
        {
            // Ignored
        }
    }

    final CommandHandler owner;

    public CommandHost getOwner()
    {
        return owner;
    }

    public void execute()
        throws CommandException
    {
        try
        {
            owner.invoke(executeMethod, CommandHandler.NO_ARGS);
        }
        catch (IllegalAccessException accessEx)
        {
            throw new RuntimeException
                ("IllegalAccessException during command invocation");
        }
        catch (InvocationTargetException targetEx)
        {
            // The cause thrown by the invoked method is unwrapped and rethrown as a
            // CommandException, while an access failure above becomes an unchecked
            // RuntimeException.
            Throwable tex = targetEx.getTargetException();
            throw new CommandException(tex);
        }
    }

    public void applyTo(ApplyResult context)
    {
        if (undoMethod == null)
        {
            context.setSuccess(true);
            return; // Always success
        }

        Object[] applyParam = new Object[] {context};
        try
        {
            owner.invokeWithArgs(undoMethod, applyParam);
        }
        catch (IllegalAccessException ex)
        {
            // Reflective failures only mark the result as unsuccessful; on a normal return,
            // setting success is left to the undo method itself.
            context.setSuccess(false);
        }
        catch (InvocationTargetException ex)
        {
            context.setSuccess(false);
        }
    }

    public void register()
    {
        owner.addCommand(this);
    }
}
