package app.model;

public class FlowTool extends ToolDefinition {
   public FlowTool(TaggedValuesDescriptor var1) {
      // Only adds the fixed char 'f' to the ToolDefinition setup.
      super(var1, 'f');
   }
}
