package app.model;

/**
 * The "BPMIFlowConditionComplex" model element: a complex flow condition, from ExtendedModelElement2, as described by FlowConditionComplexDescriptor.
 */
public class Condition3 extends ExtendedModelElement2 implements v.IBPMIFlowConditionComplex {

	public Condition3(ElementType elementType) {
		super(elementType);
	}
}
