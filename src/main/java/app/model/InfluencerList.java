package app.model;

/**
 * The influencer category nodes an element holds.
 */
public class InfluencerList extends ElementList3 {
	public InfluencerList() {
	}

	public InfluencerList(ElementList3 list) {
		super(list);
	}
}
