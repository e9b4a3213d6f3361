/*
 * Holds one shared ModelContext in a static field; getInstance returns null until setInstance has
 * been called.
 */
package app.model;

public abstract class ContextHolder {
    private static ModelContext instance;

    public static void setInstance(ModelContext instance) {
        ContextHolder.instance = instance;
    }

    public static ModelContext getInstance() {
        return instance;
    }
}
