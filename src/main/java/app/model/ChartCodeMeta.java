package app.model;

/**
 * Descriptor that registers ChartCode under the type name ChartCode (a code that chart relationships connect).
 */
public class ChartCodeMeta extends ClassDescriptor {
	public ChartCodeMeta() {
		super(ChartCode.class, "ChartCode", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
