/*
 * Walks the steps of a flow recursively into text lines and caches each result in
 * contents.primaryMap under a key made of the flow, the procedure container and a tag. Repeated
 * calls for the same pair reuse the first text. build writes one line per step, with optional
 * numbers, procedure lines and sub-steps. buildExtension walks the same steps but writes only
 * extension lines, each followed by that extension's sub-steps.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the combined content of a flow of events as text: its steps numbered ("1.", "1.1.", ...),
 * and for a testing procedure container the procedure and expected results of each step under it;
 * the extension content lists each step's extensions ("1a.") with their sub-steps.
 */
public final class CombinedContentBuilder {

	private CombinedContentBuilder() {
	}

	public static String build(FlowOfEventWrapper flow, UmlProject project, ExportContext context, ExportFormatter formatter,
			ExportSession session, ExportSettings settings, FileExporter files, MapPair contents) {
		// Arrays.asList gives a list that is compared element by element, so an equal flow and
		// procedure find the cached text, and the tag keeps content and extension texts apart.
		List<Object> key = Arrays.asList(flow.getFlow(), flow.getProcedure(), "content");
		String text = (String) contents.primaryMap.get(key);
		if (text == null) {
			StringBuilder out = new StringBuilder();
			appendSteps(out, flow.getFlow().getSteps(), "", flow.getProcedure(), settings);
			text = out.toString();
			contents.primaryMap.put(key, text);
		}
		return text;
	}

	public static String buildExtension(FlowOfEventWrapper flow, UmlProject project, ExportContext context,
			ExportFormatter formatter, ExportSession session, ExportSettings settings, FileExporter files, MapPair contents,
			TestingProcedure2 procedure) {
		List<Object> key = Arrays.asList(flow.getFlow(), procedure, "extension");
		String text = (String) contents.primaryMap.get(key);
		if (text == null) {
			StringBuilder out = new StringBuilder();
			appendExtensions(out, flow.getFlow().getSteps(), "", procedure, settings);
			text = out.toString();
			contents.primaryMap.put(key, text);
		}
		return text;
	}

	private static void appendSteps(StringBuilder out, ElementList3 steps, String prefix, TestingProcedure2 procedure,
			ExportSettings settings) {
		if (steps == null)
			return;
		for (int i = 0; i < steps.size(); i++) {
			ModelNode2 step = steps.get(i);
			// The prefix carries the parent's number, so the second sub-step of step 1 becomes
			// "1.2."; the number is passed down even when settings.numbered hides it.
			String number = prefix + (i + 1) + ".";
			appendLine(out, settings.numbered ? number : "", step.getName());
			// Other nodes still get a line and use up an index, but get no procedures or
			// sub-steps.
			if (!(step instanceof AbstractStep))
				continue;
			AbstractStep s = (AbstractStep) step;
			if (procedure != null)
				appendProcedures(out, s.getTestingProcedures(), procedure);
			if (settings.includeSubSteps)
				appendSteps(out, s.getSteps(), number, procedure, settings);
		}
	}

	/** The testing procedures of a step that belong to the given container. */
	private static void appendProcedures(StringBuilder out, ElementList3 procedures, TestingProcedure2 container) {
		if (procedures == null)
			return;
		for (int i = 0; i < procedures.size(); i++) {
			ModelNode2 node = procedures.get(i);
			// Only procedures whose container is the very object passed in are written, two
			// indented lines each.
			if (node instanceof TestingProcedure && ((TestingProcedure) node).getTestingProcedureContainer() == container) {
				TestingProcedure procedure = (TestingProcedure) node;
				appendLine(out, "  Procedure:", procedure.getProcedure());
				appendLine(out, "  Expected results:", procedure.getExpectedResults());
			}
		}
	}

	private static void appendExtensions(StringBuilder out, ElementList3 steps, String prefix, TestingProcedure2 procedure,
			ExportSettings settings) {
		if (steps == null)
			return;
		for (int i = 0; i < steps.size(); i++) {
			// Skipped nodes still use up their index, so step numbers match the ones build writes.
			if (!(steps.get(i) instanceof AbstractStep))
				continue;
			AbstractStep step = (AbstractStep) steps.get(i);
			String number = prefix + (i + 1);
			ElementList3 extensions = step.getExtensions();
			for (int j = 0; extensions != null && j < extensions.size(); j++) {
				ModelNode2 extension = extensions.get(j);
				// The letter comes from the extension's index: the second extension of step 2 is
				// "2b.", and the first under sub-step 2.1 is "2.1a.". Extension labels are written
				// whether numbering is on or not.
				String label = number + (char) ('a' + j) + ".";
				appendLine(out, label, extension.getName());
				if (extension instanceof UseCaseExtension)
					appendSteps(out, ((UseCaseExtension) extension).getSubSteps(), label, procedure, settings);
			}
			if (settings.includeSubSteps)
				appendExtensions(out, step.getSteps(), number + ".", procedure, settings);
		}
	}

	private static void appendLine(StringBuilder out, String label, String text) {
		if (label.length() > 0)
			out.append(label).append(' ');
		out.append(text == null ? "" : text).append('\n');
	}
}
