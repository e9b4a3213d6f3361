package app.model;

/**
 * A reference to an indirect object, written as "N G R".
 */
public class PdfObjectReference extends PdfObject {

	private final int number;

	private final int generation;

	PdfObjectReference(PdfDocument owner, int number, int generation) {
		this.owner = owner;
		this.number = number;
		this.generation = generation;
	}

	public int getObjectNumber() {
		return number;
	}

	public int getGeneration() {
		return generation;
	}

	public String toPdf() {
		return number + " " + generation + " R";
	}
}
