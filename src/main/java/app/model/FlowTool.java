package app.model;

public class FlowTool extends DescriptorProperty {
   public FlowTool(TaggedValuesDescriptor target) {
      // Only adds the fixed char 'f' to the DescriptorProperty setup.
      super(target, 'f');
   }
}
