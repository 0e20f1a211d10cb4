package app.evaluation;

import app.expression.c_2;

/**
 * The one expression evaluator the milestone conditions share.
 */
public final class EvaluatorHolder {
    public static final c_2 evaluator = new c_2();

    private EvaluatorHolder() {
    }
}
