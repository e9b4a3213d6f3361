package app.model;

/**
 * A diagram shown as a part in the model tree: its part type and its order among the parts, and the
 * name of the fact it shows, kept as a diagram setting.
 */
public abstract class PartBase extends DiagramBase2 {

	private int partType;

	private int partOrder;

	public void setPartType(int partType) {
		this.partType = partType;
	}

	public void setPartOrder(int partOrder) {
		this.partOrder = partOrder;
	}

	public boolean isVisibleInTree() {
		return true;
	}

	public String getFactName() {
		return getString("_factName");
	}

	public void setFactName(String factName) {
		putSetting("_factName", factName);
	}
}
