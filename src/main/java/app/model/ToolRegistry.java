/*
 * Fills a tool list according to a numeric level and remembers that level.
 */
package app.model;

public class ToolRegistry extends ToolList
{
  private int level;

  public ToolRegistry(int paramInt)
  {
    this.level = paramInt;
    // Levels 1 and above add the eight standard tools, and level 0 or below leaves the list empty.
    if (paramInt >= 1)
    {
      add(new FirstStandardTool());
      add(new SecondStandardTool());
      add(new ThirdStandardTool());
      add(new FourthStandardTool());
      add(new FifthStandardTool());
      add(new SixthStandardTool());
      add(new SeventhStandardTool());
      add(new EighthStandardTool());
    }
    // Level 2 gives the same tools as level 1. From level 3 up, three more tools follow, for
    // eleven in all.
    if (paramInt >= 3)
    {
      add(new FirstAdvancedTool());
      add(new DepthRecord());
      add(new SecondAdvancedTool());
    }
  }

  public int getLevel()
  {
    return this.level;
  }
}
