/*
 * Tool registry whose constructor registers feature tools by level, and each group adds to those
 * of every lower level. A higher level therefore holds every tool of a lower one, except
 * ExtraFeature. A level below 1 registers nothing here beyond what ToolRegistry does with it.
 */
package app.model;

public class ComponentLevelList extends ToolRegistry {

    /**
     * The level also goes to ToolRegistry. For example, level 3 registers the 9 level-1 tools, the
     * 6 level-2 tools and the 9 level-3 tools in that order, 24 in all.
     */
    public ComponentLevelList(int level) {
        super(level);
        if (level >= 1) {
            this.addTool(new LineFeature());
            this.addTool(new FontCharacterRecord());
            this.addTool(new TextFeature());
            this.addTool(new ShapeFeature());
            this.addTool(new ColorFeature());
            this.addTool(new FillFeature());
            this.addTool(new ArrowFeature());
            this.addTool(new FontFeature());
            this.addTool(new ImageFeature());
        }
        if (level >= 2) {
            this.addTool(new ClassFeature());
            this.addTool(new PortFeature());
            this.addTool(new NodeFeature());
            this.addTool(new LinkFeature());
            this.addTool(new GroupFeature());
            this.addTool(new DigestedTag());
        }
        if (level >= 3) {
            this.addTool(new StyleFeature());
            this.addTool(new BorderFeature());
            this.addTool(new GridFeature());
            this.addTool(new LabelFeature());
            this.addTool(new ImageRaster());
            this.addTool(new RasterFeature());
            this.addTool(new LayoutSettings());
            this.addTool(new ShadowFeature());
            this.addTool(new ZoomFeature());
        }
        if (level >= 4) {
            this.addTool(new MetaFeature());
            this.addTool(new HandleFeature());
        }
        if (level >= 5) {
            this.addTool(new NameIndexRecord());
            this.addTool(new SpanFeature());
        }
        // Only registered at exactly this level
        if (level == 5) {
            this.addTool(new ExtraFeature());
        }
        // From level 6 up the process tools are added but ExtraFeature is not, so level 6 holds
        // every level-5 tool except that one.
        if (level >= 6) {
            this.addTool(new ProcessFeature());
            this.addTool(new StateFeature());
            this.addTool(new EventFeature());
            this.addTool(new TimerFeature());
            this.addTool(new MarkerFeature());
        }
    }
}
