/*
 * Combines ServiceBase and ToolPanelModel and adds start and stop operations.
 */
package app.model;

public interface Lifecycle extends ServiceBase, ToolPanelModel {
   void start();

   void stop();
}
