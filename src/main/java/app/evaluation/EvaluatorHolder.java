package app.evaluation;

import net.sourceforge.jeval.Evaluator;

/**
 * The one expression evaluator the milestone conditions share.
 */
public final class EvaluatorHolder {
    public static final Evaluator evaluator = new Evaluator();

    private EvaluatorHolder() {
    }
}
