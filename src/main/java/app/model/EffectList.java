package app.model;

/**
 * The effect nodes an element holds.
 */
public class EffectList extends ElementList3 {
	public EffectList() {
	}

	public EffectList(ElementList3 list) {
		super(list);
	}
}
