package app.model;

/**
 * Content-stream operators ContentWriter writes around appearances: graphics state save/restore
 * and the rotation matrices that turn a rotated page's content upright.
 */
public interface ContentOperators {

	String SAVE_STATE = "q\n";
	String RESTORE_STATE = "Q\n";
	/** The first four numbers of the matrices; the translation and " cm" follow. */
	String ROTATE_90 = "0 1 -1 0 ";
	String ROTATE_180 = "-1 0 0 -1 ";
	String ROTATE_270 = "0 -1 1 0 ";
	String CONCAT_MATRIX = " cm\n";
}
