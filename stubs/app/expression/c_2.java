/**
 * Stand-in for JEval's Evaluator under the obfuscated name the code uses; hands on to
 * net.sourceforge.jeval.Evaluator. b is its function map, c its variable map, e() and f() reload
 * the built-in functions and variables, d() checks a variable name, a() evaluates.
 */
package app.expression;

import java.util.Map;

import net.sourceforge.jeval.EvaluationException;
import net.sourceforge.jeval.Evaluator;

public class c_2 extends Evaluator {
    public final Map b = getFunctions();
    public final Map c = getVariables();

    @SuppressWarnings("unchecked")
    public void e() {
        b.putAll(new Evaluator().getFunctions());
    }

    @SuppressWarnings("unchecked")
    public void f() {
        c.putAll(new Evaluator().getVariables());
    }

    public void d(String name) {
        isValidName(name);
    }

    public String a(String expression, boolean keepQuotes) throws EvaluationException {
        return evaluate(expression, keepQuotes, false);
    }
}
