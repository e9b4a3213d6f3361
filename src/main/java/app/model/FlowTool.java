package app.model;

public class FlowTool extends DescriptorProperty {
   public FlowTool(TaggedValuesDescriptor var1) {
      // Only adds the fixed char 'f' to the DescriptorProperty setup.
      super(var1, 'f');
   }
}
