/*
 * A tool whose only behaviour is setting its mode to 1 at construction.
 */
package app.model;

public class SelectionModeTool extends ToolBase
{
  public SelectionModeTool()
  {
    setMode(1);
  }
}
