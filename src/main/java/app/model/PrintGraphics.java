/*
 * Printable graphics that also keeps its PrinterJob, so code holding a PrinterGraphics can ask
 * which job it is drawing for.
 */
package app.model;

import java.awt.print.PrinterGraphics;
import java.awt.print.PrinterJob;

public class PrintGraphics extends PrintableGraphics implements PrinterGraphics {
	
	private PrinterJob printerJob;
	
	public PrintGraphics(FigureElement element, float width, float height,
			FontMapping fontMapping, boolean firstOption, boolean secondOption, float factor, PrinterJob job) {
		super(element, width, height, fontMapping, firstOption, secondOption, factor);
		this.printerJob = job;
	}

	public PrinterJob getPrinterJob() {
		return this.printerJob;
	}

}
