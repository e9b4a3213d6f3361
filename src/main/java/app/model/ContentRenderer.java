package app.model;

/**
 * Renders the combined content of a procedure as text: one line per step, sub-steps after their
 * step with a longer number ("1.", "1.1.", ...).
 */
public final class ContentRenderer {

	private ContentRenderer() {
	}

	/**
	 * The session and file arguments are only needed where a step embeds files; plain steps do
	 * not. A text already rendered for the same procedure in this export is reused from defaults.
	 */
	public static String render(ProcedureContent root, UmlProject project, ExportContext context, ExportOptions options,
			Object session, ExportSettings settings, Object files, ExportDefaults defaults) {
		Procedure procedure = root.getProcedure();
		if (defaults != null && defaults.primaryMap.containsKey(procedure))
			return (String) defaults.primaryMap.get(procedure);
		StringBuilder text = new StringBuilder();
		appendSteps(text, root.getSteps(), "", settings);
		String result = text.toString();
		if (defaults != null)
			defaults.primaryMap.put(procedure, result);
		return result;
	}

	private static void appendSteps(StringBuilder text, StepList steps, String prefix, ExportSettings settings) {
		if (steps == null)
			return;
		for (int i = 0; i < steps.size(); i++) {
			ModelNode2 step = steps.get(i);
			String number = prefix + (i + 1) + ".";
			if (settings == null || settings.numbered)
				text.append(number).append(' ');
			text.append(step.getName() == null ? "" : step.getName()).append('\n');
			if ((settings == null || settings.includeSubSteps) && step instanceof WorkflowStep)
				appendSteps(text, ((WorkflowStep) step).getSteps(), number, settings);
		}
	}
}
