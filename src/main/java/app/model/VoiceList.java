package app.model;

/**
 * The voice nodes an element holds.
 */
public class VoiceList extends ElementList3 {
	public VoiceList() {
	}

	public VoiceList(ElementList3 list) {
		super(list);
	}
}
