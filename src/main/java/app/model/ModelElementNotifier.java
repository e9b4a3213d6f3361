/*
 * Static helpers for a project's context stack. Each helper can be called with a UmlProject
 * directly or with a ChangeTracker, whose getProject supplies the project, and a null tracker or
 * project makes the call do nothing. registerContext pushes a new ElementContext2, while
 * unregisterContext and clearContext both pop. Each registration should therefore be matched by
 * exactly one of those two calls. Flush and reset are passed straight to the stack.
 */
package app.model;

/**
 * Class for notifying elements that their contexts will be changed.
 * 
 */
public class ModelElementNotifier {
    /**
     * Register context.
     */
    public static void registerContext(ChangeTracker tracker) {
        if (tracker != null) {
            // The tracker overload only resolves the project and delegates; a tracker whose
            // getProject returns null also ends as a no-op.
            ModelElementNotifier.registerContext(tracker.getProject());
        }
    }

    /**
     * Register context.
     */
    public static void registerContext(UmlProject project) {
        if (project != null) {
            // Creates a fresh context for each call, so two registrations push two entries that
            // need two pops.
            project.getContextStack().push(new ElementContext2(project));
        }
    }

    /**
     * Unregister context.
     */
    public static void unregisterContext(ChangeTracker tracker) {
        if (tracker != null) {
            ModelElementNotifier.unregisterContext(tracker.getProject());
        }
    }

    /**
     * Unregister context.
     */
    public static void unregisterContext(UmlProject project) {
        if (project != null) {
            project.getContextStack().pop();
        }
    }

    /**
     * Clear element context.
     */
    public static void clearContext(ChangeTracker tracker) {
        if (tracker != null) {
            ModelElementNotifier.clearContext(tracker.getProject());
        }
    }

    /**
     * Clear element context.
     */
    public static void clearContext(UmlProject project) {
        if (project != null) {
            // Performs the same pop as unregisterContext.
            project.getContextStack().pop();
        }
    }

    /**
     * Flush element context.
     */
    public static void flushContext(ChangeTracker tracker) {
        if (tracker != null) {
            ModelElementNotifier.flushContext(tracker.getProject());
        }
    }

    /**
     * Flush element context.
     */
    public static void flushContext(UmlProject project) {
        if (project != null) {
            // Leaves the stack to decide what flushing means; nothing is popped here.
            project.getContextStack().flush();
        }
    }

    /**
     * Reset element context.
     */
    public static void resetContext(ChangeTracker tracker) {
        if (tracker != null) {
            ModelElementNotifier.resetContext(tracker.getProject());
        }
    }

    /**
     * Reset element context.
     */
    public static void resetContext(UmlProject project) {
        if (project != null) {
            project.getContextStack().reset();
        }
    }
}
