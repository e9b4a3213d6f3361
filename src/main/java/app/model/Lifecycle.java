package app.model;

/**
 * Adds explicit start and stop hooks to ServiceBase.
 */
public interface Lifecycle extends ServiceBase {
   void start();

   void stop();
}
