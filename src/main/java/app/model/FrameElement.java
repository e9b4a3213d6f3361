package app.model;

import java.util.ArrayList;
import java.util.List;

public class FrameElement extends DiagramElement3 {

	public FrameElement() {
		super(ModelElementTypes.frame);
	}

	/** The ids of the gate shapes placed on the frame, in child order. */
	public String[] getGateShapeIds() {
		List<String> ids = new ArrayList<String>();
		DiagramElement3[] children = getChildren();
		for (int i = 0; children != null && i < children.length; i++) {
			if (ModelElementTypes.gate.equals(children[i].getName()))
				ids.add(children[i].getUniqueId());
		}
		return ids.toArray(new String[ids.size()]);
	}
}
